/*
 * One cart line: the five-argument constructor fills the ids, quantity, option, offer and amount,
 * and the product details are attached afterwards through setProduct_lists. Id and quantity are
 * boxed Integers, so after the no-arg constructor they are null, and unboxing them throws
 * NullPointerException.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * One cart row: the product, its quantity and unit price, and the product's stored details.
 */
public class AIE_M_Cart {
    private Integer product_id;
    private Integer product_qty;
    private int product_option;
    private int product_offer;
    private double product_amount;
    /**
     * Null until setProduct_lists is called, since neither constructor sets it.
     */
    private AIE_M_PRODUCT_LIST product_lists;

    public AIE_M_Cart() {
    }

    public AIE_M_Cart(int product_id, int product_qty, int product_option, int product_offer, double product_amount) {
        this.product_id = product_id;
        this.product_qty = product_qty;
        this.product_option = product_option;
        this.product_offer = product_offer;
        this.product_amount = product_amount;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    /**
     * Parses the text with Integer.valueOf: "12" gives 12, while null or non-numeric text throws
     * NumberFormatException.
     */
    public void setProduct_id(String product_id) {
        this.product_id = Integer.valueOf(product_id);
    }

    public Integer getProduct_qty() {
        return product_qty;
    }

    public int getProduct_option() {
        return product_option;
    }

    public int getProduct_offer() {
        return product_offer;
    }

    public double getProduct_amount() {
        return product_amount;
    }

    public AIE_M_PRODUCT_LIST getProduct_lists() {
        return product_lists;
    }

    public void setProduct_lists(AIE_M_PRODUCT_LIST product_lists) {
        this.product_lists = product_lists;
    }
}
