/*
 * Holds one past order's summary as a Serializable bean whose twelve fields are all Strings,
 * including order_id and total. Callers must parse those values before any numeric use. It has
 * getters and setters only, with no checks or derived values.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * Every field is a String, so serializing this object needs no other type to be serializable.
 */
public class AIE_M_ORDERHISTORY implements Serializable {
    /**
     * A String id, so a value like "0042" keeps its leading zeros, unlike an int.
     */
    private String order_id;
    private String firstname;
    private String address_1;
    private String land_mark;
    private String city;
    private String postcode;
    private String order_status;
    /**
     * A text amount, so comparing two totals as Strings orders "100" before "99"; parse before
     * comparing.
     */
    private String total;
    /**
     * Kept as given with no parsing, so its format is whatever the setter received.
     */
    private String date_added;
    private String mobile_number;
    private String order_type;
    private String payment_method;

    public String getAddress_1() {
        return address_1;
    }

    public String getCity() {
        return city;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLand_mark() {
        return land_mark;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTotal() {
        return total;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLand_mark(String land_mark) {
        this.land_mark = land_mark;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
