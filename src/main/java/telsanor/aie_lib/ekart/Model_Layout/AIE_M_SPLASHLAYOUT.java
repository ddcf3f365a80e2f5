/*
 * Holds the splash screen's layout resource id, text view id and the name of the activity to open
 * next. It implements Serializable, so Java serialization can store or pass it whole.
 */
package telsanor.aie_lib.ekart.Model_Layout;

import java.io.Serializable;

public class AIE_M_SPLASHLAYOUT implements Serializable{
	public int getTextViewId() {
		return textViewId;
	}
	public void setTextViewId(int textViewId) {
		this.textViewId = textViewId;
	}
	public void setNextActivity(String nextActivity) {
		this.nextActivity = nextActivity;
	}
	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	public String getNextActivity() {
		return nextActivity;
	}
	
	int layoutId;
	String nextActivity;
	int textViewId;

}
