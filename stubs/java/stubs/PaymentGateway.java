package stubs;

/**
 * Stand-in for the online payment SDK (billing, not rebuilt): every payment is unpaid. Only a
 * test's own call to answerPaidForTest() makes it answer paid.
 */
public class PaymentGateway {
    private static boolean answerPaid;

    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public static boolean pay(double amount) {
        return answerPaid;
    }
}
