/*
 * Coupon-check bean with setters and no getters, so other code can read its private fields only
 * through reflection.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

/**
 * A coupon check: the code, the cart total and products, the store and the customer.
 */
public class AIE_M_DISCOUNT {
    private String voucher_code;
    private double total_amount;
    /**
     * store_id is held as a String here.
     */
    private String store_id;
    /**
     * Starts as an empty list, not null; the setter stores the caller's list without copying, so
     * later changes to that list show here.
     */
    private ArrayList<Integer> aie_m_productlist = new ArrayList<>();
    private int customer_id;

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setAie_m_productlist(ArrayList<Integer> aie_m_productlist) {
        this.aie_m_productlist = aie_m_productlist;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
}
