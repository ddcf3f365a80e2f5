/*
 * Carries one customer's profile and address as a mutable bean. It implements Serializable, and
 * every field is a String or int, so default Java serialization covers all of them. No
 * serialVersionUID is declared, so the runtime derives one from the class shape: adding or
 * changing a field changes it, and objects serialized before then fail to read back.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

/**
 * A customer of the store, as the store server sends and takes it.
 */
public class AIE_M_CUSTOMER implements Serializable {
    /**
     * customer_id is public with a getter but no setter, so it is set by direct assignment; it
     * defaults to 0.
     */
    public int customer_id;
    private String firstname;
    private String lastname;
    private String email;
    private String mobile_number;
    /**
     * password is not transient, so it is serialized along with the other fields.
     */
    private String password;
    /**
     * cust_DOB is plain text, held in whatever format the caller passes.
     */
    private String cust_DOB;
    private String gender;
    private String state;
    private String ip;
    private String postcode;
    private String country;
    private String address_1;
    private String land_mark;
    private String address_2;
    private String city;
    private String area;
    /**
     * store_id is an int here, but AIE_M_DISCOUNT and AIE_M_FEEDBACK hold store_id as a String.
     */
    private int store_id;

    public int getCustomer_id() {
        return customer_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCust_DOB(String cust_DOB) {
        this.cust_DOB = cust_DOB;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public void setLand_mark(String land_mark) {
        this.land_mark = land_mark;
    }

    public void setAddress_2(String address_2) {
        this.address_2 = address_2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
