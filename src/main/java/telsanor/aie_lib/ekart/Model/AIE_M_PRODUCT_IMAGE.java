/*
 * Holds one product image row: a nullable Integer id, the owning product_id and the image name as
 * Strings, and a String sort order. It is Serializable and has no logic.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;

public class AIE_M_PRODUCT_IMAGE implements Serializable{

    private Integer product_image_id;
    private String product_id;
    private String image;
    /**
     * Text, so sorting images by it as Strings puts "10" before "9".
     */
    private String sort_order;

    public String getImage() {
        return image;
    }

    public String getProduct_id() {
        return product_id;
    }

    public Integer getProduct_image_id() {
        return product_image_id;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_image_id(Integer product_image_id) {
        this.product_image_id = product_image_id;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }
}
