/*
 * AIE_D_TAX_QRY builds it from a type and a rate; there are no setters, so both values stay fixed
 * after construction.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * One tax of the store: its name (VAT, CST, Service Tax), how it applies (type: "" for a
 * percentage of the cart total) and its rate.
 */
public class AIE_M_TAX {
    private String name;
    private String type;
    private double rate;

    public AIE_M_TAX(String type, double rate) {
        this.type = type;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public double getRate() {
        return rate;
    }
}
