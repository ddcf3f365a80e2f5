/*
 * Holds one slogan record as a plain bean: model and brand names, an invoice number, an IMEI
 * number, the slogan text and a customer id. It has no logic or validation.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_SLOGAN {
    private String model_name, brand_name, invoice_no, imei_number, slogan;
    /**
     * customer_id is a primitive int, so it reads 0 until set, while the String fields read null.
     */
    private int customer_id;

    public String getBrand_name() {
        return brand_name;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getImei_number() {
        return imei_number;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setImei_number(String imei_number) {
        this.imei_number = imei_number;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
