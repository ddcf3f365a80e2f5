/*
 * Getters only, with no constructor arguments, so the ids stay 0 and targetActivity stays null
 * unless the fields are filled by field access.
 */
package telsanor.aie_lib.ekart.Model_Layout;

/**
 * The ids of a category row for AIE_M_CATEGORY_ADAPTER: item layout, title view, image view and
 * the activity a tap opens.
 */
public class AIE_M_CATEGORYLAYOUT {
    private int rowLayoutId;
    private int titleViewId;
    private int imageViewId;
    private String targetActivity;

    public int getRowLayoutId() {
        return rowLayoutId;
    }

    public int getTitleViewId() {
        return titleViewId;
    }

    public int getImageViewId() {
        return imageViewId;
    }

    public String getTargetActivity() {
        return targetActivity;
    }
}
