/*
 * Holds one product's catalogue data, its image list and its option list as a Serializable bean of
 * getters and setters, with no checks or derived values. Numeric values mix nullable wrappers,
 * such as quantity, minimum and tax_class_id, with primitive ints and doubles that default to 0. A
 * missing value therefore reads as null for the wrappers and 0 for the primitives. The images and
 * options lists start empty, while custom_field starts null.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing a product also serializes the elements of images and aie_m_product_options, so their
 * types must be serializable; AIE_M_PRODUCT_IMAGE implements Serializable.
 */
public class AIE_M_PRODUCT implements Serializable {
    private String product_id;
    private  String category_id;
    private  String name;
    private  String model;
    /**
     * An Integer, so it may be null; unboxing a null into an int, as in int q = getQuantity(),
     * throws NullPointerException.
     */
    private  Integer quantity;
    /**
     * price and dprice are separate doubles; nothing here derives one from the other.
     */
    private  double price;
    private  String image;
    private  Integer points;
    private  String title;
    private  String description;
    private  String tag;
    private  Integer minimum;
    /**
     * sort_order is an int here, while AIE_M_PRODUCT_IMAGE keeps its sort_order as a String.
     */
    private  int sort_order;
    /**
     * weight is text while weight_class_id is numeric; they are stored separately with no unit
     * conversion.
     */
    private  String weight;
    private  int subtract;
    private  Integer stock_status_id;
    private  String extra_text;
    private  int status;
    /**
     * A nullable Double, unlike price, so an unset shipping rate reads as null rather than 0.0.
     */
    private  Double shipping_rate;
    private  Integer tax_class_id;
    /**
     * special and wishlist are ints with no range check, so any int is kept.
     */
    private  int special;
    private  int wishlist;
    private  Integer length_class_id;
    private  Integer width;
    private  Integer length;
    private  Integer height;
    private  Integer weight_class_id;
    private String price_suffix;
    /**
     * custom_field_json and custom_field are independent: setting one does not parse into or
     * update the other.
     */
    private String custom_field_json;
    private Integer language_id;
    private String currency;
    /**
     * Starts null, unlike images and aie_m_product_options, so callers must check it before
     * iterating.
     */
    private ArrayList<String> custom_field;
    /**
     * Package-private and created empty, so other classes in this package can add to it directly.
     * getImages returns null only if setImages is given null.
     */
    ArrayList<AIE_M_PRODUCT_IMAGE> images = new ArrayList<AIE_M_PRODUCT_IMAGE>();
    /**
     * Created empty so a new product's options can be iterated without a null check.
     */
    private ArrayList<AIE_M_PRODUCT_OPTION> aie_m_product_options = new ArrayList<>();
    private String SKU;
    private double dprice;


    /**
     * Returns the live list, not a copy, so adding to it changes this product.
     */
    public ArrayList<AIE_M_PRODUCT_OPTION> getAie_m_product_options() {
        return aie_m_product_options;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCurrency() {
        return currency;
    }

    public ArrayList<String> getCustom_field() {
        return custom_field;
    }

    public String getCustom_field_json() {
        return custom_field_json;
    }

    public String getDescription() {
        return description;
    }

    public double getDprice() {
        return dprice;
    }

    public String getExtra_text() {
        return extra_text;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<AIE_M_PRODUCT_IMAGE> getImages() {
        return images;
    }

    public Integer getLanguage_id() {
        return language_id;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getLength_class_id() {
        return length_class_id;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    public double getPrice() {
        return price;
    }

    public String getPrice_suffix() {
        return price_suffix;
    }

    public String getProduct_id() {
        return product_id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSKU() {
        return SKU;
    }

    public Double getShipping_rate() {
        return shipping_rate;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getSpecial() {
        return special;
    }

    public int getStatus() {
        return status;
    }

    public Integer getStock_status_id() {
        return stock_status_id;
    }

    public int getSubtract() {
        return subtract;
    }

    public String getTag() {
        return tag;
    }

    public Integer getTax_class_id() {
        return tax_class_id;
    }

    public String getTitle() {
        return title;
    }

    public String getWeight() {
        return weight;
    }

    public Integer getWeight_class_id() {
        return weight_class_id;
    }

    public Integer getWidth() {
        return width;
    }

    public int getWishlist() {
        return wishlist;
    }

    /**
     * Replaces the list reference with the argument, dropping the initial empty list; passing null
     * makes the getter return null.
     */
    public void setAie_m_product_options(ArrayList<AIE_M_PRODUCT_OPTION> aie_m_product_options) {
        this.aie_m_product_options = aie_m_product_options;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustom_field(ArrayList<String> custom_field) {
        this.custom_field = custom_field;
    }

    public void setCustom_field_json(String custom_field_json) {
        this.custom_field_json = custom_field_json;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public void setExtra_text(String extra_text) {
        this.extra_text = extra_text;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this product.
     */
    public void setImages(ArrayList<AIE_M_PRODUCT_IMAGE> images) {
        this.images = images;
    }

    public void setLanguage_id(Integer language_id) {
        this.language_id = language_id;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setLength_class_id(Integer length_class_id) {
        this.length_class_id = length_class_id;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrice_suffix(String price_suffix) {
        this.price_suffix = price_suffix;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public void setShipping_rate(Double shipping_rate) {
        this.shipping_rate = shipping_rate;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock_status_id(Integer stock_status_id) {
        this.stock_status_id = stock_status_id;
    }

    public void setSubtract(int subtract) {
        this.subtract = subtract;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTax_class_id(Integer tax_class_id) {
        this.tax_class_id = tax_class_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeight_class_id(Integer weight_class_id) {
        this.weight_class_id = weight_class_id;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setWishlist(int wishlist) {
        this.wishlist = wishlist;
    }
}
