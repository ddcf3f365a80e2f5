package telsanor.aie_lib.ekart.Model;

/**
 * One tax of the store: its type and its rate in percent.
 */
public class AIE_M_TAX {
    private String type;
    private double rate;

    public String getType() {
        return type;
    }

    public double getRate() {
        return rate;
    }
}
