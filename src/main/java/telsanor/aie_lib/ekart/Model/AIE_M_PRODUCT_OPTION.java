/*
 * Carries one product option as a serializable bean of plain fields with getters and setters, and
 * has no logic or validation. Ids and counts are split across types: attribute_id and id are ints,
 * while category_id, product_id, quantity and stock are Strings, so comparing or adding those four
 * needs parsing by the caller.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

public class AIE_M_PRODUCT_OPTION implements Serializable{

    /**
     * The String fields stay null until set, while the int fields and price default to 0 and 0.0.
     */
    private String attribute_code, category_id,frontend_label,option_frontend_label, product_id,quantity,stock,type,value;
    private int attribute_id,id;
    private double price;

    public String getAttribute_code() {
        return attribute_code;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getFrontend_label() {
        return frontend_label;
    }

    public int getId() {
        return id;
    }

    public String getOption_frontend_label() {
        return option_frontend_label;
    }

    /**
     * price is a primitive double, so an option with no price set reads as 0.0 rather than null.
     */
    public double getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * quantity comes back as text, and a caller needing a number must parse it and handle
     * non-numeric or null values.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getStock() {
        return stock;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setFrontend_label(String frontend_label) {
        this.frontend_label = frontend_label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption_frontend_label(String option_frontend_label) {
        this.option_frontend_label = option_frontend_label;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
