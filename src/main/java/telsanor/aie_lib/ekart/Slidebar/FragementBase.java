/*
 * Support-library fragment with the same home-button handling as ActivityBase: subclasses enable
 * the sliding menu or home-up through the two overridable flags and set the public
 * slidingMenuInitialiser. Back from the home button closes an open menu; otherwise it calls the
 * host activity's onBackPressed.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.support.v4.app.Fragment;
import android.view.MenuItem;

public class FragementBase extends Fragment {
	public SlidingMenuInitialiser slidingMenuInitialiser;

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
			System.out.println("menu clicked");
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

	private void handleBackPress() {

		if (slidingMenuInitialiser != null
				&& slidingMenuInitialiser.getSlidingMenu().isMenuShowing()) {
			slidingMenuInitialiser.getSlidingMenu().toggle();
		} else {
			getActivity().onBackPressed();
		}
	}

}
