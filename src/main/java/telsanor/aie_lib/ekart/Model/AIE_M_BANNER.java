/*
 * Banner bean: status and image have setters, but name and type have getters only, so on an object
 * filled through its methods they stay null.
 */
package telsanor.aie_lib.ekart.Model;

/**
 * A banner of the store's slider: caption, image file and whether it shows (status 1).
 */
public class AIE_M_BANNER {
    /**
     * status is an int, so a new banner holds 0 until set.
     */
    private int status;
    private String name;
    private String image;
    private String type;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }
}
