/*
 * Holds one order's header values and its product lines as mutable fields, filled and read through
 * getters and setters with no checks. Several values have two accessor pairs over one field:
 * getEmail and getEmail_address, getStore_name and getStorename, and getAie_m_product_list and
 * getAie_m_productlist. A write through either name is therefore seen by both. Nothing here
 * computes totals, taxes or discounts; each is stored exactly as set.
 */
package telsanor.aie_lib.ekart.Model;

import java.util.ArrayList;

public class AIE_M_ORDER {

    /**
     * No constructor is declared, so a new order starts with numeric fields at 0 and String fields
     * and the product list null.
     */
    private int order_id;
    private String order_status;
    private String order_type;
    /**
     * invoice_no and invoice_prefix are separate fields; nothing here joins them into one invoice
     * label.
     */
    private int invoice_no;
    private String invoice_prefix;
    private String email_address;
    /**
     * Quantity is held as a String, unlike the numeric ids, so callers must parse it before doing
     * arithmetic.
     */
    private String order_quantity;
    private int store_id;
    private String store_url;
    private String storename;
    private int customer_id;
    private int customer_group_id;
    private String mobile_number;
    /**
     * order_status_id and the order_status text are set independently, so nothing keeps the two in
     * step.
     */
    private int order_status_id;
    /**
     * A double, so sums of amounts can carry binary rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004. total is not recomputed from tax or the discounts.
     */
    private double total;
    private String custom_field;
    private String dining_method;
    private int address_id;
    /**
     * Both dates are raw Strings with no parsing, so their format is whatever the setter received.
     */
    private String date_added;
    private String date_modified;
    private String coupon_code;
    /**
     * Each discount is a double paired with its own code String; a code without a discount, or a
     * discount without a code, is accepted.
     */
    private double coupon_discount;
    private String voucher_code;
    private double voucher_discount;
    private String redeem_code;
    private double redeem_discount;
    /**
     * tax, tax1 and tax2 are three independent amounts; no method adds them or checks them against
     * total.
     */
    private double tax;
    private double tax1;
    private double tax2;
    private int language_id;
    /**
     * A plain String with no format check.
     */
    private String ip;
    private String comment;
    private String deliveryDate;
    private String payment_method;
    /**
     * payment_id is an int stored apart from the payment_method text; nothing here links the two.
     */
    private int payment_id;
    private String tracking;
    /**
     * Package-private and not initialised here, so other classes in this package can read or
     * replace it directly. It is null until a setter runs.
     */
    ArrayList<AIE_M_PRODUCT_LIST> aie_m_productlist;

    public int getAddress_id() {
        return address_id;
    }

    /**
     * Returns the stored list itself, the same one getAie_m_productlist returns, so changes made
     * through it change this order.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> getAie_m_product_list(){
        return aie_m_productlist;
    }

    public ArrayList<AIE_M_PRODUCT_LIST> getAie_m_productlist() {
        return aie_m_productlist;
    }

    public String getComment(){
        return comment;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public double getCoupon_discount() {
        return coupon_discount;
    }

    public String getCustom_field() {
        return custom_field;
    }

    public int getCustomer_group_id() {
        return customer_group_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDining_method() {
        return dining_method;
    }

    public String getEmail() {
        return email_address;
    }

    public String getEmail_address() {
        return email_address;
    }

    public int getInvoice_no() {
        return invoice_no;
    }

    public String getInvoice_prefix() {
        return invoice_prefix;
    }

    public String getIp() {
        return ip;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_quantity() {
        return order_quantity;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getOrder_status_id() {
        return order_status_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public double getRedeem_discount() {
        return redeem_discount;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return storename;
    }

    public String getStore_url() {
        return store_url;
    }

    public String getStorename() {
        return storename;
    }

    public double getTax() {
        return tax;
    }

    public double getTax1() {
        return tax1;
    }

    public double getTax2() {
        return tax2;
    }

    public double getTotal() {
        return total;
    }

    public String getTracking() {
        return tracking;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public double getVoucher_discount() {
        return voucher_discount;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    /**
     * Stores the reference passed in without copying, so later changes to the caller's list show
     * up in this order. Passing null clears it.
     */
    public void setAie_m_product_list(ArrayList<AIE_M_PRODUCT_LIST> aie_m_product_list) {
        this.aie_m_productlist = aie_m_product_list;
    }

    public void setAie_m_productlist(ArrayList<AIE_M_PRODUCT_LIST> aie_m_productlist) {
        this.aie_m_productlist = aie_m_productlist;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_discount(double coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCustom_field(String custom_field) {
        this.custom_field = custom_field;
    }

    public void setCustomer_group_id(int customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDining_method(String dining_method) {
        this.dining_method = dining_method;
    }

    /**
     * Writes email_address, the same field setEmail_address writes, so the last call of either
     * wins.
     */
    public void setEmail(String email_address) {
        this.email_address = email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setInvoice_no(int invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setInvoice_prefix(String invoice_prefix) {
        this.invoice_prefix = invoice_prefix;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_quantity(String order_quantity) {
        this.order_quantity = order_quantity;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public void setRedeem_discount(double redeem_discount) {
        this.redeem_discount = redeem_discount;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    /**
     * Writes storename, the field setStorename also writes, so whichever runs last sets the name.
     */
    public void setStore_name(String storename) {
        this.storename = storename;
    }

    public void setStore_url(String store_url) {
        this.store_url = store_url;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTax1(double tax1) {
        this.tax1 = tax1;
    }

    public void setTax2(double tax2) {
        this.tax2 = tax2;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public void setVoucher_discount(double voucher_discount) {
        this.voucher_discount = voucher_discount;
    }
}
