package telsanor.aie_lib.ekart.Model_Layout;

/**
 * The ids of a category row for AIE_M_CATEGORY_ADAPTER: item layout (imageWidth), title view
 * (price), image view (stock) and the activity a tap opens (imageHeight).
 */
public class AIE_M_CATEGORYLAYOUT {
    private int imageWidth;
    private int price;
    private int stock;
    private String imageHeight;

    public int getImageWidth() {
        return imageWidth;
    }

    public int getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getImageHeight() {
        return imageHeight;
    }
}
