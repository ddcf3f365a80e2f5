package stubs;

/**
 * Stand-in for the online payment SDK (billing, not rebuilt): no payment is ever made, so every
 * payment answers unpaid.
 */
public class PaymentGateway {

    public static boolean pay(double amount) {
        return false;
    }
}
