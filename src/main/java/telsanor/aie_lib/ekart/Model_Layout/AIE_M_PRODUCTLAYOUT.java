package telsanor.aie_lib.ekart.Model_Layout;

/**
 * Plain holder for one product row. Every numeric field is an int and stays 0 until set. The
 * fields are package-private, so code in this package can bypass the accessors.
 */
public class AIE_M_PRODUCTLAYOUT {
	
	int productId; 
	String title;
	
	public int getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}

	int imageHeight;
	
	public void setTitle(String title) {
		this.title = title;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	int imageWidth;
	
	public int getPrice() {
		return price;
	}

	/**
	 * quantity, taxRate and volume have setters but no getters, so outside this package they can
	 * be written but never read back.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getStock() {
		return stock;
	}

	public void setTaxRate(int taxRate) {
		this.taxRate = taxRate;
	}

	/**
	 * categoryId and maxQuantity have getters but no setters, so outside this package they always
	 * read as 0.
	 */
	public int getMaxQuantity() {
		return maxQuantity;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getProductId() {
		return productId;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getTitle() {
		return title;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public int getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(int reviewCount) {
		this.reviewCount = reviewCount;
	}

	public int getCategoryId() {
		return categoryId;
	}

	int price;
	int stock;
	int brandId;
	int volume;
	int weight;
	int length;
	int width;
	int depth;
	int rating;
	int reviewCount ;
	
	
	int categoryId;
	int maxQuantity;
	public void setPosition(int position) {
		this.position = position;
	} 

	int position;
	public int getPosition() {
		return position;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	} 

	int discount;
	public int getDiscount() {
		return discount;
	}
	
	int taxRate;
	int quantity;




}
