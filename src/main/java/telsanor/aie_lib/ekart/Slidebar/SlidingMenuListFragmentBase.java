/*
 * Builds the sliding menu's expandable list. onCreateView inflates the layout and stores the list
 * view. Then onActivityCreated assembles a fixed list of menu entries, turns them into groups with
 * buildGroups, and binds those groups to a SlidingMenuListAdapter. Entries of group type 1 can
 * pull their children, and one level of grandchildren, from the database through
 * AIE_D_SIDEMENU_QRY. The class registers itself for group and child clicks, so a subclass must
 * supply onGroupClick and onChildClick and the sliding menu they close.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.DA.AIE_D_SIDEMENU_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_ITEM;

import java.util.ArrayList;
import java.util.List;

public abstract class SlidingMenuListFragmentBase extends Fragment implements
		ExpandableListView.OnChildClickListener,
		ExpandableListView.OnGroupClickListener {

	/**
	 * Created in onActivityCreated over the groups list, so it is null before then.
	 */
	SlidingMenuListAdapter adapter;
	/**
	 * buildGroups fills this list and nothing clears it, so each call of buildGroups appends after
	 * any groups already present.
	 */
	List<AIE_M_SIDEMENU_GROUP> groups = new ArrayList<AIE_M_SIDEMENU_GROUP>();
	protected SlidingMenu slidingMenu = null;

	/**
	 * Static, so every instance of this class shares it; the latest onCreateView overwrites it,
	 * and onActivityCreated binds whichever list view it holds at that moment.
	 */
	public static ExpandableListView listView;

	/**
	 * Turns flat menu rows into groups in input order. Only rows with parent_id 0 become groups:
	 * group_menu 0 gives a group with no items, and group_menu 1 gives a group whose items are its
	 * database children. Any other row, such as one with parent_id 3 or group_menu 2, is skipped.
	 */
	private void buildGroups(List<AIE_M_SIDEMENU> aie_m_sidemenu_arraylist) {
		for (int i = 0; i < aie_m_sidemenu_arraylist.size(); i++) {
			AIE_M_SIDEMENU aie_m_sidemenu = new AIE_M_SIDEMENU();
			aie_m_sidemenu = aie_m_sidemenu_arraylist.get(i);
			// Top-level entry without children
			if (aie_m_sidemenu.getGroup_menu() == 0
					&& aie_m_sidemenu.getParent_id() == 0) {
				// SlidingMenuListFragmentConcrete reads the call program and its parameter from
				// this group, not from the source row, so both must be copied here.
				AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();
				aie_m_sidemenu_group.setMenuicon(aie_m_sidemenu.getMenuicon());
				aie_m_sidemenu_group.setMenutext(aie_m_sidemenu.getMenutext());
				aie_m_sidemenu_group.setCall_program(aie_m_sidemenu
						.getCall_program());
				aie_m_sidemenu_group.setCall_program_parm(aie_m_sidemenu
						.getCall_program_parm());
				aie_m_sidemenu_group.setId(aie_m_sidemenu.getId());
				groups.add(aie_m_sidemenu_group);

			}
			// Top-level entry whose children are loaded from the database
			if (aie_m_sidemenu.getGroup_menu() == 1
					&& aie_m_sidemenu.getParent_id() == 0) {
				AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();
				aie_m_sidemenu_group.setMenuicon(aie_m_sidemenu.getMenuicon());
				aie_m_sidemenu_group.setMenutext(aie_m_sidemenu.getMenutext());
				aie_m_sidemenu_group.setCall_program(aie_m_sidemenu
						.getCall_program());
				aie_m_sidemenu_group.setCall_program_parm(aie_m_sidemenu
						.getCall_program_parm());
				aie_m_sidemenu_group.setId(aie_m_sidemenu.getId());
				// Children are queried by this row's id and kept in the order the query returns
				// them; an empty result leaves a group with no items.
				AIE_D_SIDEMENU_QRY aie_d_sidemenu_qry = new AIE_D_SIDEMENU_QRY();
				List<AIE_M_SIDEMENU> aie_m_sidemenu_sub_arraylist = new ArrayList<AIE_M_SIDEMENU>();
				aie_m_sidemenu_sub_arraylist = aie_d_sidemenu_qry
						.getChildMenus(getActivity(), aie_m_sidemenu.getId());

				for (int j = 0; j < aie_m_sidemenu_sub_arraylist.size(); j++) {
					AIE_M_SIDEMENU_ITEM aie_m_sidemenu_item = new AIE_M_SIDEMENU_ITEM();
					// A child with group_menu 1 gets its own children as a nested item list.
					// Grandchildren are not queried further whatever their group_menu, so the menu
					// is at most three levels deep.
					if (aie_m_sidemenu_sub_arraylist.get(j).getGroup_menu() == 1) {
						List<AIE_M_SIDEMENU> aie_subc_sidemenu_sub_arraylist = new ArrayList<AIE_M_SIDEMENU>();
						aie_subc_sidemenu_sub_arraylist = aie_d_sidemenu_qry
								.getChildMenus(getActivity(),
										aie_m_sidemenu_sub_arraylist.get(j)
												.getId());
						ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_subc_sidemenu_items = new ArrayList<AIE_M_SIDEMENU_ITEM>();
						for (int k = 0; k < aie_subc_sidemenu_sub_arraylist
								.size(); k++) {
							AIE_M_SIDEMENU_ITEM aie_m_subc_sidemenu_item = new AIE_M_SIDEMENU_ITEM();
							aie_m_subc_sidemenu_item
									.setMenutext(aie_subc_sidemenu_sub_arraylist
											.get(k).getMenutext());
							aie_m_subc_sidemenu_item
									.setCall_program_parm(aie_subc_sidemenu_sub_arraylist
											.get(k).getCall_program_parm());
							aie_m_subc_sidemenu_item
									.setCall_program(aie_subc_sidemenu_sub_arraylist
											.get(k).getCall_program());
							// Index k always equals the list's current size, so this insert
							// appends.
							aie_m_subc_sidemenu_items.add(
									k, aie_m_subc_sidemenu_item);
						}
						aie_m_sidemenu_item
								.setAie_m_sidemenu_items(aie_m_subc_sidemenu_items);
					}
					// Child items always get an empty icon and never the row's id; nested items
					// get no icon set at all.
					aie_m_sidemenu_item.setMenuicon("");
					aie_m_sidemenu_item.setMenutext(aie_m_sidemenu_sub_arraylist
							.get(j).getMenutext());
					aie_m_sidemenu_item
							.setCall_program_parm(aie_m_sidemenu_sub_arraylist
									.get(j).getCall_program_parm());
					aie_m_sidemenu_item.setCall_program(aie_m_sidemenu_sub_arraylist.get(j)
							.getCall_program());
					aie_m_sidemenu_group.aie_m_sidemenu_items.add(
							aie_m_sidemenu_item);

				}
				groups.add(aie_m_sidemenu_group);
			}
		}
	}

	/**
	 * Must be called before any click is handled, because the subclass toggles this menu after
	 * acting on a click.
	 */
	public void setSlidingMenu(SlidingMenu slidingMenu) {
		this.slidingMenu = slidingMenu;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The menu is hard-coded as eleven rows, all with group_menu 0 and parent_id 0.
		// buildGroups therefore makes eleven childless groups in this order and never queries the
		// database. Each call program names the activity or action the row triggers on click.
		List<AIE_M_SIDEMENU> aie_m_sidemenu_arraylist = new ArrayList<AIE_M_SIDEMENU>();
		AIE_M_SIDEMENU aie_m_myorders = new AIE_M_SIDEMENU();
		aie_m_myorders.setId(2);
		aie_m_myorders.setMenutext("My Orders");
		aie_m_myorders.setGroup_menu(0);
		aie_m_myorders.setParent_id(0);
		aie_m_myorders.setCall_program("MY_ORDERS_NEW");
		aie_m_sidemenu_arraylist.add(aie_m_myorders);
		
		AIE_M_SIDEMENU aie_m_aboutus = new AIE_M_SIDEMENU();
		aie_m_aboutus.setId(3);
		aie_m_aboutus.setMenutext("About us");
		aie_m_aboutus.setGroup_menu(0);
		aie_m_aboutus.setParent_id(0);
		aie_m_aboutus.setCall_program("AIE_ABOUT_US");
		aie_m_sidemenu_arraylist.add(aie_m_aboutus);
		
		AIE_M_SIDEMENU aie_m_wishlist = new AIE_M_SIDEMENU();
		aie_m_wishlist.setId(4);
		aie_m_wishlist.setMenutext("Wishlist");
		aie_m_wishlist.setGroup_menu(0);
		aie_m_wishlist.setParent_id(0);
		aie_m_wishlist.setCall_program("AIE_WISH_LIST");
		aie_m_sidemenu_arraylist.add(aie_m_wishlist);
		
		AIE_M_SIDEMENU aie_m_sloganContest = new AIE_M_SIDEMENU();
		aie_m_sloganContest.setId(4);
		aie_m_sloganContest.setMenutext("Slogan Contest");
		aie_m_sloganContest.setGroup_menu(0);
		aie_m_sloganContest.setParent_id(0);
		aie_m_sloganContest.setCall_program("SloganContest");
		aie_m_sidemenu_arraylist.add(aie_m_sloganContest);
		
		AIE_M_SIDEMENU aie_m_terms = new AIE_M_SIDEMENU();
		aie_m_terms.setId(5);
		aie_m_terms.setMenutext("Terms & Conditions");
		aie_m_terms.setGroup_menu(0);
		aie_m_terms.setParent_id(0);
		aie_m_terms.setCall_program("AIE_TERMS_CONDITIONS");
		aie_m_sidemenu_arraylist.add(aie_m_terms);
		
		AIE_M_SIDEMENU aie_m_sharefeedback = new AIE_M_SIDEMENU();
		aie_m_sharefeedback.setId(6);
		aie_m_sharefeedback.setMenutext("Share");
		aie_m_sharefeedback.setGroup_menu(0);
		aie_m_sharefeedback.setParent_id(0);
		aie_m_sharefeedback.setCall_program("AIE_M_SHAREFEEDBACK_T1");
		aie_m_sidemenu_arraylist.add(aie_m_sharefeedback);
		
		AIE_M_SIDEMENU aie_m_feedback = new AIE_M_SIDEMENU();
		aie_m_feedback.setId(7);
		aie_m_feedback.setMenutext("Feedback");
		aie_m_feedback.setGroup_menu(0);
		aie_m_feedback.setParent_id(0);
		aie_m_feedback.setCall_program("Feedback");
		aie_m_sidemenu_arraylist.add(aie_m_feedback);
				
		AIE_M_SIDEMENU aie_m_orderhistory = new AIE_M_SIDEMENU();
		aie_m_orderhistory.setId(9);
		aie_m_orderhistory.setMenutext("Order History");
		aie_m_orderhistory.setGroup_menu(0);
		aie_m_orderhistory.setParent_id(0);
		aie_m_orderhistory.setCall_program("OrderHistoryActivity");
		aie_m_sidemenu_arraylist.add(aie_m_orderhistory);

		AIE_M_SIDEMENU aie_m_addresses = new AIE_M_SIDEMENU();
		aie_m_addresses.setId(10);
		aie_m_addresses.setMenutext("My Addresses");
		aie_m_addresses.setGroup_menu(0);
		aie_m_addresses.setParent_id(0);
		aie_m_addresses.setCall_program("AIE_ADDRESS_LIST");
		aie_m_sidemenu_arraylist.add(aie_m_addresses);

		// Call us is added after My Addresses, and the list order, not the ids, sets its place in
		// the menu.
		AIE_M_SIDEMENU aie_m_callus = new AIE_M_SIDEMENU();
		aie_m_callus.setId(8);
		aie_m_callus.setMenutext("Call us");
		aie_m_callus.setGroup_menu(0);
		aie_m_callus.setParent_id(0);
		aie_m_callus.setCall_program("AIE_M_CALL");
		aie_m_sidemenu_arraylist.add(aie_m_callus);
		
		AIE_M_SIDEMENU aie_m_logout = new AIE_M_SIDEMENU();
		aie_m_logout.setId(11);
		aie_m_logout.setMenutext("Logout");
		aie_m_logout.setGroup_menu(0);
		aie_m_logout.setParent_id(0);
		aie_m_logout.setCall_program("Logout");
		aie_m_sidemenu_arraylist.add(aie_m_logout);

		// The groups must exist before the adapter is created over them, and listView must already
		// hold the view from onCreateView, which runs before onActivityCreated.
		buildGroups(aie_m_sidemenu_arraylist);
		adapter = new SlidingMenuListAdapter(getActivity(),
				R.layout.sliding_menu_holo_light_list_row, groups);
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(this);
		listView.setOnGroupClickListener(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent means the root's XML layout parameters are not applied
		// against any container.
		View rootView = inflater.inflate(R.layout.sliding_menu_holo_light_list,
				null);
		ImageView headerImage = (ImageView) rootView
				.findViewById(R.id.aie_slidingmenu_header);
		listView = (ExpandableListView) rootView
				.findViewById(R.id.slidingmenu_view);
		// Single choice mode lets the list keep one row checked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		headerImage.setOnClickListener(new HeaderClickListener(this));

		return rootView;
	}

}
