/*
 * Holds the data for one catalogue product as a serializable bean, with no logic beyond reading
 * and writing fields. Many fields have two accessor pairs: a getAie_/setAie_ pair and a plain
 * pair, and both pairs read and write the same field. For example, setAie_product_title and
 * setName both write name. The five lists start empty and are handed out and taken in by
 * reference, so a caller that holds a list shares it with this object. Nothing is validated, and
 * every setter stores its argument as given.
 */
package telsanor.aie_lib.ekart.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every field, including the five lists, so each element held in a list
 * must itself be serializable; otherwise writing the object fails with NotSerializableException.
 */
public class AIE_M_PRODUCT_LIST implements Serializable {

    /**
     * weight is stored as text while length, width and height are Integer, so any caller doing
     * arithmetic on weight must parse it first.
     */
    private String weight;
    /**
     * Integer fields such as this one stay null until set, and a caller that unboxes a getter
     * result to int gets a NullPointerException for an unset value.
     */
    private Integer tax_class_id;
    private Integer quantity;
    /**
     * subtract is a primitive int, but the getAie_/setAie_ pair exposes it as Integer, which boxes
     * on read and unboxes on write.
     */
    private int subtract;
    private Integer stock_status_id;
    private Integer minimum;
    private String product_price_suffix;
    /**
     * special, pl_rank and category_id have package access, so other classes in this package can
     * change them directly without going through their setters.
     */
    int special;
    private int sort_order;
    private String image;
    private Integer length_class_id;
    private Integer length;
    private Integer language_id;
    private String extra_text;
    private String created_at;
    private Integer width;
    private Integer height;
    private String description;
    private String craft_value;
    private String color_value;
    private String shirt_size_value;
    private String type;
    private String type_value;
    private String size_value;
    private String length_value;
    private String contrast_ratio_value;
    private String border_length_value;
    private String occasion_value;
    private String fabric_value;
    private String fit_value;
    private String ship_time_value;
    private Integer weight_class_id;
    private String tag;
    /**
     * price can be reached through getAie_product_price/setAie_product_price and through
     * getPrice/setPrice. It reads 0.0 until set, because it is a primitive double.
     */
    private double price;
    private String product_image_link;
    int pl_rank;
    /**
     * product_discount_price and dprice are separate fields. For example, setDprice(80.0) leaves
     * getAie_product_discount_price() at 0.0 if that field was never set.
     */
    private double product_discount_price;
    /**
     * name holds what the getAie_product_title/setAie_product_title pair calls the title, and the
     * same field is also behind getName/setName.
     */
    private String name;
    private Integer points;
    private Integer product_id;
    private double dprice;
    int category_id;


    /**
     * Each list starts empty rather than null, so a fresh object returns usable lists. Adding to a
     * list returned by a getter changes this object. After a setter call, this object and the
     * caller share the caller's list, and a setter given null makes the matching getter return
     * null.
     */
    ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS> options = new ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS>();
    /**
     * optionstitle, optionsprice and options are three unrelated lists here, and nothing in this
     * class keeps their sizes or their order in step.
     */
    ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle> optionstitle = new ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle>();
    ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice> optionsprice = new ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice>();
    ArrayList<AIE_M_PRODUCT_DETAIL_images> images = new ArrayList<AIE_M_PRODUCT_DETAIL_images>();
    ArrayList<AIE_M_PRODUCT_DETAIL_features> features = new ArrayList<AIE_M_PRODUCT_DETAIL_features>();


    /**
     * From here to getAie_width, each getAie_ method reads the same field as a plain getter
     * further down. For example, after setAie_height(5), getHeight() returns 5.
     */
    public String getAie_description() {
        return description;
    }

    public String getAie_extra_text() {
        return extra_text;
    }

    public Integer getAie_height() {
        return height;
    }

    public String getAie_image() {
        return image;
    }

    public Integer getAie_language_id() {
        return language_id;
    }

    public Integer getAie_length() {
        return length;
    }

    public Integer getAie_length_class_id() {
        return length_class_id;
    }

    public Integer getAie_minimum() {
        return minimum;
    }

    public Integer getAie_points() {
        return points;
    }

    /**
     * This returns 0.0, never null, when the value was never set, so an unset discount cannot be
     * told apart from a real zero.
     */
    public double getAie_product_discount_price() {
        return product_discount_price;
    }

    public Integer getAie_product_id() {
        return product_id;
    }

    public String getAie_product_image_link() {
        return product_image_link;
    }

    public double getAie_product_price() {
        return price;
    }

    public String getAie_product_price_suffix() {
        return product_price_suffix;
    }

    public String getAie_product_title() {
        return name;
    }

    public Integer getAie_quantity() {
        return quantity;
    }

    public Integer getAie_stock_status_id() {
        return stock_status_id;
    }

    /**
     * The int field is boxed on return, so this never returns null and gives 0 when subtract was
     * never set.
     */
    public Integer getAie_subtract() {
        return subtract;
    }

    public String getAie_tag() {
        return tag;
    }

    public Integer getAie_tax_class_id() {
        return tax_class_id;
    }

    public Integer getAie_weight_class_id() {
        return weight_class_id;
    }

    public Integer getAie_width() {
        return width;
    }

    /**
     * neck_value is an ordinary instance field even though it is declared among the methods.
     * Setting it to null explicitly matches the default, and only setNeck_value changes it.
     */
    private String neck_value = null;


    public String getBorder_length_value() {
        return border_length_value;
    }

    /**
     * category_id is a primitive int, so an unset id reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    public int getCategory_id() {
        return category_id;
    }

    public String getColor_value() {
        return color_value;
    }

    public String getContrast_ratio_value() {
        return contrast_ratio_value;
    }

    public String getCraft_value() {
        return craft_value;
    }

    public String getCreated_at() {
        return created_at;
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

    public String getFabric_value() {
        return fabric_value;
    }

    /**
     * These list getters return the stored reference, not a copy, so sorting or clearing the
     * result changes this object.
     */
    public ArrayList<AIE_M_PRODUCT_DETAIL_features> getFeatures() {
        return features;
    }

    public String getFit_value() {
        return fit_value;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_images> getImages() {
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

    public String getLength_value() {
        return length_value;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public String getName() {
        return name;
    }

    public String getNeck_value() {
        return neck_value;
    }

    public String getOccasion_value() {
        return occasion_value;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS> getOptions() {
        return options;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice> getOptionsprice() {
        return optionsprice;
    }

    public ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle> getOptionstitle() {
        return optionstitle;
    }

    /**
     * pl_rank reads 0 until setPl_rank is called or package code assigns it directly.
     */
    public int getPl_rank() {
        return pl_rank;
    }

    public Integer getPoints() {
        return points;
    }

    public double getPrice() {
        return price;
    }

    public double getProduct_discount_price() {
        return product_discount_price;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public String getProduct_image_link() {
        return product_image_link;
    }

    public String getProduct_price_suffix() {
        return product_price_suffix;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getShip_time_value() {
        return ship_time_value;
    }

    public String getShirt_size_value() {
        return shirt_size_value;
    }

    public String getSize_value() {
        return size_value;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getSpecial() {
        return special;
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

    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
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

    /**
     * Each setAie_ method from here to setAie_width writes the same field as the matching plain
     * setter below, so the last write through either pair wins.
     */
    public void setAie_description(String description) {
        this.description = description;
    }

    public void setAie_extra_text(String extra_text) {
        this.extra_text = extra_text;
    }

    public void setAie_height(Integer height) {
        this.height = height;
    }

    public void setAie_image(String image) {
        this.image = image;
    }

    public void setAie_language_id(Integer language_id) {
        this.language_id = language_id;
    }

    public void setAie_length(Integer length) {
        this.length = length;
    }

    public void setAie_length_class_id(Integer length_class_id) {
        this.length_class_id = length_class_id;
    }

    public void setAie_minimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setAie_points(Integer points) {
        this.points = points;
    }

    public void setAie_product_discount_price(double product_discount_price) {
        this.product_discount_price = product_discount_price;
    }

    public void setAie_product_id(Integer product_id) {
        this.product_id = product_id;
    }

    public void setAie_product_image_link(String product_image_link) {
        this.product_image_link = product_image_link;
    }

    public void setAie_product_price(double price) {
        this.price = price;
    }

    public void setAie_product_price_suffix(String product_price_suffix) {
        this.product_price_suffix = product_price_suffix;
    }

    public void setAie_product_title(String name) {
        this.name = name;
    }

    public void setAie_quantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setAie_stock_status_id(Integer stock_status_id) {
        this.stock_status_id = stock_status_id;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException, while setSubtract(int) writes the same field without that risk.
     */
    public void setAie_subtract(Integer subtract) {
        this.subtract = subtract;
    }

    public void setAie_tag(String tag) {
        this.tag = tag;
    }

    public void setAie_tax_class_id(Integer tax_class_id) {
        this.tax_class_id = tax_class_id;
    }

    public void setAie_weight_class_id(Integer weight_class_id) {
        this.weight_class_id = weight_class_id;
    }

    public void setAie_width(Integer width) {
        this.width = width;
    }



    public void setBorder_length_value(String border_length_value) {
        this.border_length_value = border_length_value;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public void setContrast_ratio_value(String contrast_ratio_value) {
        this.contrast_ratio_value = contrast_ratio_value;
    }

    public void setCraft_value(String craft_value) {
        this.craft_value = craft_value;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public void setFabric_value(String fabric_value) {
        this.fabric_value = fabric_value;
    }

    /**
     * This stores the caller's list as it is, so later changes the caller makes to that list show
     * up in getFeatures().
     */
    public void setFeatures(ArrayList<AIE_M_PRODUCT_DETAIL_features> features) {
        this.features = features;
    }

    public void setFit_value(String fit_value) {
        this.fit_value = fit_value;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(ArrayList<AIE_M_PRODUCT_DETAIL_images> images) {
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

    public void setLength_value(String length_value) {
        this.length_value = length_value;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeck_value(String neck_value) {
        this.neck_value = neck_value;
    }

    public void setOccasion_value(String occasion_value) {
        this.occasion_value = occasion_value;
    }

    /**
     * options is replaced by reference here, so a list passed in is shared with the caller from
     * then on.
     */
    public void setOptions(ArrayList<AIE_M_PRODUCT_DETAIL_OPTIONS> options) {
        this.options = options;
    }

    public void setOptionsprice(ArrayList<AIE_M_PRODUCT_DETAIL_optionsprice> optionsprice) {
        this.optionsprice = optionsprice;
    }

    public void setOptionstitle(ArrayList<AIE_M_PRODUCT_DETAIL_optionstitle> optionstitle) {
        this.optionstitle = optionstitle;
    }

    public void setPl_rank(int pl_rank) {
        this.pl_rank = pl_rank;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct_discount_price(double product_discount_price) {
        this.product_discount_price = product_discount_price;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public void setProduct_image_link(String product_image_link) {
        this.product_image_link = product_image_link;
    }

    public void setProduct_price_suffix(String product_price_suffix) {
        this.product_price_suffix = product_price_suffix;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShip_time_value(String ship_time_value) {
        this.ship_time_value = ship_time_value;
    }

    public void setShirt_size_value(String shirt_size_value) {
        this.shirt_size_value = shirt_size_value;
    }

    public void setSize_value(String size_value) {
        this.size_value = size_value;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    /**
     * special is an int with no range check, so any value, including negatives, is kept.
     */
    public void setSpecial(int special) {
        this.special = special;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    /**
     * The weight text is stored unparsed, so formats such as "1.5" or "1,5" are kept exactly as
     * given.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeight_class_id(Integer weight_class_id) {
        this.weight_class_id = weight_class_id;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }


}
