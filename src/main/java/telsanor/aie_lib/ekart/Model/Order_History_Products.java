/*
 * Read-only order line: price and quantity are Strings while total is a double, so the line total
 * can go into sums without parsing.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A product line of an order in the customer's history.
 */
public class Order_History_Products {
    private int order_id;
    private String name;
    private String price;
    private String quantity;
    private double total;

    public int getOrder_id() {
        return order_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public double getTotal() {
        return total;
    }
}
