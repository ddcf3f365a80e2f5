/*
 * Base activity that routes the action bar's home button and the hardware back key through an
 * optional sliding menu. Subclasses override isHomeUpEnabled or isSlidingMenuEnabled to turn on
 * the up arrow, and they set slidingMenuInitialiser. While that menu is open, back closes it
 * instead of leaving the activity.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

public class ActivityBase extends Activity {

	protected SlidingMenuInitialiser slidingMenuInitialiser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The up arrow is shown when either flag is on, because the home button then either
		// toggles the menu or acts as back.
		if (isHomeUpEnabled() || isSlidingMenuEnabled()) {

			ActionBar actionBar = getActionBar();

			if (actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(true);
			}
		}

	}

	public boolean isHomeUpEnabled() {
		return false;
	}

	public boolean isSlidingMenuEnabled() {
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Home toggles the menu when sliding is on and an initialiser is set; otherwise, with
			// home-up on, it acts as back. The event is reported as handled in every case.
			if (isSlidingMenuEnabled() && (slidingMenuInitialiser != null)) {
				slidingMenuInitialiser.getSlidingMenu().toggle();
			} else if (isHomeUpEnabled()) {
				handleBackPress();
			}
			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always reported as handled, even when handleBackPress falls through to
		// onBackPressed.
		boolean returnValue = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBackPress();
			break;

		default:
			returnValue = super.onKeyDown(keyCode, event);
			break;
		}
		return returnValue;
	}

	/**
	 * Without an initialiser, or with the menu closed, this falls through to the normal back
	 * behaviour.
	 */
	private void handleBackPress() {

		if (slidingMenuInitialiser != null
				&& slidingMenuInitialiser.getSlidingMenu().isMenuShowing()) {
			slidingMenuInitialiser.getSlidingMenu().toggle();
		} else {
			onBackPressed();
		}
	}

}
