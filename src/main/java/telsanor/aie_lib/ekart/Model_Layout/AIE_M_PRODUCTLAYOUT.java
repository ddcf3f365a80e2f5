package telsanor.aie_lib.ekart.Model_Layout;

/**
 * The row layout, view ids and description activity of one product row. Every numeric field is an int and stays 0 until set. The
 * fields are package-private, so code in this package can bypass the accessors.
 */
public class AIE_M_PRODUCTLAYOUT {
	
	int nonVegIconId; 
	String descriptionActivity;
	
	public int getDiscountLabelViewId() {
		return discountLabelViewId;
	}

	public void setDiscountLabelViewId(int discountLabelViewId) {
		this.discountLabelViewId = discountLabelViewId;
	}

	int discountLabelViewId;
	
	public void setDescriptionActivity(String descriptionActivity) {
		this.descriptionActivity = descriptionActivity;
	}

	public int getDeleteViewId() {
		return deleteViewId;
	}

	public void setDeleteViewId(int deleteViewId) {
		this.deleteViewId = deleteViewId;
	}

	int deleteViewId;
	
	public int getWeightViewId() {
		return weightViewId;
	}

	/**
	 * wishlistViewId, descriptionViewId and pageIndex have setters but no getters, so outside
	 * this package they can be written but never read back.
	 */
	public void setWishlistViewId(int wishlistViewId) {
		this.wishlistViewId = wishlistViewId;
	}

	public int getDiscountPriceViewId() {
		return discountPriceViewId;
	}

	public void setDescriptionViewId(int descriptionViewId) {
		this.descriptionViewId = descriptionViewId;
	}

	/**
	 * vegIndicatorViewId, vegIconId and nonVegIconId have getters but no setters, so outside this
	 * package they always read as 0.
	 */
	public int getVegIconId() {
		return vegIconId;
	}

	public void setWeightViewId(int weightViewId) {
		this.weightViewId = weightViewId;
	}

	public int getNonVegIconId() {
		return nonVegIconId;
	}

	public void setDiscountPriceViewId(int discountPriceViewId) {
		this.discountPriceViewId = discountPriceViewId;
	}

	public String getDescriptionActivity() {
		return descriptionActivity;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getRowLayoutId() {
		return rowLayoutId;
	}

	public void setRowLayoutId(int rowLayoutId) {
		this.rowLayoutId = rowLayoutId;
	}

	public int getNameViewId() {
		return nameViewId;
	}

	public void setNameViewId(int nameViewId) {
		this.nameViewId = nameViewId;
	}

	public int getImageViewId() {
		return imageViewId;
	}

	public void setImageViewId(int imageViewId) {
		this.imageViewId = imageViewId;
	}

	public int getPriceViewId() {
		return priceViewId;
	}

	public void setPriceViewId(int priceViewId) {
		this.priceViewId = priceViewId;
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

	public int getQuantityViewId() {
		return quantityViewId;
	}

	public void setQuantityViewId(int quantityViewId) {
		this.quantityViewId = quantityViewId;
	}

	public int getVegIndicatorViewId() {
		return vegIndicatorViewId;
	}

	int weightViewId;
	int discountPriceViewId;
	int plusViewId;
	int pageIndex;
	int rowLayoutId;
	int nameViewId;
	int imageViewId;
	int priceViewId;
	int minusViewId;
	int quantityViewId ;
	
	
	int vegIndicatorViewId;
	int vegIconId;
	public void setCartCountViewId(int cartCountViewId) {
		this.cartCountViewId = cartCountViewId;
	} 

	int cartCountViewId;
	public int getCartCountViewId() {
		return cartCountViewId;
	}

	public void setAddViewId(int addViewId) {
		this.addViewId = addViewId;
	} 

	int addViewId;
	public int getAddViewId() {
		return addViewId;
	}
	
	int descriptionViewId;
	int wishlistViewId;




}
