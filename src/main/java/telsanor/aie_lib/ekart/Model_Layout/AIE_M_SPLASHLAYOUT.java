package telsanor.aie_lib.ekart.Model_Layout;

import java.io.Serializable;

/**
 * Serializable so it can be passed whole in a Bundle or Intent extra; no field is transient, so
 * all three are kept.
 */
public class AIE_M_SPLASHLAYOUT implements Serializable{
	public int getFadeDuration() {
		return fadeDuration;
	}
	public void setFadeDuration(int fadeDuration) {
		this.fadeDuration = fadeDuration;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public int getDisplaySeconds() {
		return displaySeconds;
	}

	public void setDisplaySeconds(int displaySeconds) {
		this.displaySeconds = displaySeconds;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	int displaySeconds;
	String imageUrl;
	int fadeDuration;

}
