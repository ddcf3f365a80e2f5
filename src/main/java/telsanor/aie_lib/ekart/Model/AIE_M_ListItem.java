package telsanor.aie_lib.ekart.Model;

import telsanor.aie_lib.ekart.Constants.AIE_C_URL;

public class AIE_M_ListItem {

    private String imageUrl;
    private String title;
    /**
     * Field initializers run before the constructor body, so hostname is already set when imageUrl
     * is built below.
     */
    private String hostname  = AIE_C_URL.getImageUrl(); //Base URL the image name is appended to
    private int catId; // This will hold the category Id

    public AIE_M_ListItem(String imageName,String title){

        // imageUrl is hostname, "/" and the name. A hostname "h" and the name "a.png" give
        // "h/a.png". A null name gives "h/null".
        this.imageUrl = hostname +"/"+imageName;
        this.title = title;
        // imageUrl is already built above, so this assignment only affects later setImageUrl
        // calls.
        hostname  = AIE_C_URL.getImageUrl(); //This will set the correct URL of current application

    }

    public AIE_M_ListItem(String imageName,String title,int catId){

        this.imageUrl = hostname +"/"+imageName;
        this.title = title;
        this.hostname  = AIE_C_URL.getImageUrl(); //This will set the correct URL of current application
        this.catId = catId;

    }

    public int getCatId() {
        return catId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    /**
     * Takes a file name, not a full URL, and prefixes hostname and "/".
     */
    public void setImageUrl(String imageName) {
        this.imageUrl = hostname +"/"+imageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
