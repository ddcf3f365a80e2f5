/*
 * Read-only order line with getters only; quantity and total are Strings, so any sum over them
 * needs parsing first.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A product line of an order: name, quantity and line total.
 */
public class AIE_M_ORDERPRODUCT {
    private String name;
    private String quantity;
    private String total;

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }
}
