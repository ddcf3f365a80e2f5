/*
 * Read-only order bean with getters only; total and order_status_id are Strings, so any sum or
 * numeric status check must parse them first.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * An order of the customer's history: id, total, status and date.
 */
public class Order_History {
    private String order_id;
    private String total;
    private String order_status_id;
    private String date_added;

    public String getOrder_id() {
        return order_id;
    }

    public String getTotal() {
        return total;
    }

    public String getOrder_status_id() {
        return order_status_id;
    }

    public String getDate_added() {
        return date_added;
    }
}
