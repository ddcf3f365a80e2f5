/*
 * Holds one wish-list entry as a plain bean of customer, store, product and quantity values, with
 * no logic or checks.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_WISH_LIST {

    private String customer_id,   quantity;
    private Integer store_id;
    private Integer product_id;

    /**
     * The String argument is ignored, and the stored customer_id is returned whatever value is
     * passed, including null.
     */
    public String getCustomer_id(String s) {
        return customer_id;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public Integer getStore_id() {
        return store_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }
}
