/*
 * Holds Android resource ids that let a cart list draw its rows with the caller's own layout: the
 * item layout id plus one view id per part of a row. The layout and the six row views have
 * setters. The image, label, icon and caption ids have getters only, so they always stay 0.
 */
package telsanor.aie_lib.ekart.Model_Layout;

/**
 * The ids of a cart row: its layout and the views for name, price, quantity, row total, plus and
 * minus. An id of 0 means the row has no such view.
 */
public class AIE_M_CARTPRODUCT_LAYOUT {
    private int layoutId;
    private int nameId;
    private int priceId;
    private int quantityId;
    private int totalId;
    private int plusViewId;
    private int minusViewId;
    /**
     * networkImageId, labelId, iconId and captionId have no setter, so they keep 0.
     */
    private int networkImageId;
    private int labelId;
    private int iconId;
    private int captionId;

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Setter names differ from their getters (setItemLayout pairs with getLayoutId, setNameViewId
     * with getNameId, setRowTotalViewId with getTotalId), so search by field when renaming one.
     */
    public void setItemLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameViewId(int nameId) {
        this.nameId = nameId;
    }

    public int getPriceId() {
        return priceId;
    }

    public void setPriceViewId(int priceId) {
        this.priceId = priceId;
    }

    public int getQuantityId() {
        return quantityId;
    }

    public void setQuantityViewId(int quantityId) {
        this.quantityId = quantityId;
    }

    public int getTotalId() {
        return totalId;
    }

    public void setRowTotalViewId(int totalId) {
        this.totalId = totalId;
    }

    public int getPlusViewId() {
        return plusViewId;
    }

    public void setPlusViewId(int plusViewId) {
        this.plusViewId = plusViewId;
    }

    public int getMinusViewId() {
        return minusViewId;
    }

    public void setMinusViewId(int minusViewId) {
        this.minusViewId = minusViewId;
    }

    public int getNetworkImageId() {
        return networkImageId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getCaptionId() {
        return captionId;
    }
}
