/*
 * The constructor creates a SlidingMenu for the activity. setMenuFragment then builds the menu
 * fragment by reflection, hands it that menu and places it in the menu's container through a
 * fragment transaction.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.app.Activity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Attaches a sliding menu to an activity and puts a menu fragment in it.
 */
public class SlidingMenuInitialiser {
    private final Activity activity;
    private final SlidingMenu slidingMenu;

    public SlidingMenuInitialiser(Activity activity) {
        this.activity = activity;
        slidingMenu = new SlidingMenu(activity);
    }

    public void setMenuFragment(Class<? extends SlidingMenuListFragmentBase> fragmentClass) throws ReflectiveOperationException {
        // newInstance needs an accessible no-arg constructor; failing that it throws, and the
        // exception passes up to the caller.
        SlidingMenuListFragmentBase fragment = fragmentClass.newInstance();
        fragment.setSlidingMenu(slidingMenu);
        // commit is asynchronous: the fragment is attached on a later main-thread pass, not before
        // this method returns.
        activity.getFragmentManager().beginTransaction().replace(slidingMenu.getId(), fragment).commit();
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }
}
