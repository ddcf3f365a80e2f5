/*
 * Holds one category record as plain fields with getters and setters, with no validation or
 * derived values. The parent_id field is exposed through getParentId and setParentId.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_CATEGORY {

    private int category_id;
    private String image;
    private int parent_id;
    /**
     * top, column, sortOrder and status are plain ints with no range check, so any value,
     * including a negative one, is kept.
     */
    private int top;
    private  int column;
    private int sortOrder;
    private int status;
    /**
     * Kept as the raw String it was given; nothing here parses or checks its format.
     */
    private String lastUpdated;
    private String title;
    private int languageId;
    /**
     * The ten-argument constructor does not set it, so it stays 0 until setStore_id is called.
     */
    private int store_id;

    /**
     * Leaves every int field at 0 and every String field null until the setters fill them.
     */
    public AIE_M_CATEGORY(){

    }

    /**
     * Copies each argument into its field as given; store_id is the one field it skips.
     */
    public  AIE_M_CATEGORY(
            int category_id, String image, int parent_id, int top,
            int column, int sortOrder, int status, String lastUpdated,
            String title, int languageId){

        this.category_id = category_id;
        this.image = image;
        this.parent_id = parent_id;
        this.top = top;
        this.column = column;
        this.sortOrder = sortOrder;
        this.status = status;
        this.lastUpdated = lastUpdated;
        this.title = title;
        this.languageId = languageId;


    }

    public int getCategory_id() {
        return category_id;
    }

    public int getColumn() {
        return column;
    }

    public String getImage() {
        return image;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public int getParentId() {
        return parent_id;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setParentId(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
