/*
 * Holds one delivery address as a mutable bean that callers fill through setters. Only the id,
 * first name, mobile number and city have getters; the other fields are written here and read by
 * no method of this class.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A customer's delivery address, as the store server sends and takes it.
 */
public class AIE_M_ADDRESS {
    /**
     * address_id is an int, so it is 0 until set and can't be null.
     */
    private int address_id;
    /**
     * customer_id is a String here, while AIE_M_CUSTOMER holds it as an int.
     */
    private String customer_id;
    private String firstname;
    private String lastname;
    private String mobile_number;
    private String state;
    private String postcode;
    private String country;
    /**
     * address_1 is public, unlike the other fields, so code can read it directly, as no getter
     * exists for it.
     */
    public String address_1;
    private String land_mark;
    private String address_2;
    private String city;
    private String area;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
