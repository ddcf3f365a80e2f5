/*
 * Handles clicks in the sliding menu built by SlidingMenuListFragmentBase by dispatching on each
 * entry's call program string. A child click launches an activity only when its call program is
 * AIE_M_PRODUCT_LIST_T1. A group click logs out, opens a share chooser, opens the dialer with the
 * store's phone number, or starts the activity named by the call program with one extra parsed
 * from the call parameter, and then closes the menu. Both handlers return false, which leaves the
 * list view's own handling in place.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_STORE_TIMING_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;
import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_ITEM;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_TIMING;

import java.util.List;

public class SlidingMenuListFragmentConcrete extends SlidingMenuListFragmentBase {

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		this.getFragmentManager();

		AIE_M_SIDEMENU_ITEM aie_m_sidemenu_item = new AIE_M_SIDEMENU_ITEM();

		// The adapter's child at these positions is expected to be an AIE_M_SIDEMENU_ITEM, since
		// the cast throws ClassCastException for any other type.
		aie_m_sidemenu_item = (AIE_M_SIDEMENU_ITEM) parent.getExpandableListAdapter().getChild(
				groupPosition, childPosition);

		// Any other child call program is ignored, so nothing starts and the menu stays open.
		boolean Is_Call_Parm = aie_m_sidemenu_item.getCall_program().equals(
				"AIE_M_PRODUCT_LIST_T1");

		if (Is_Call_Parm == true) {

			try {
				// The menu entry names the activity class to launch
				Class aie_class = Class.forName(AIE_APP_CONSTANTS.ACTIVITY_PACKAGE
						+ aie_m_sidemenu_item.getCall_program());

				Intent aie_intent = new Intent(getActivity(), aie_class);

				try {
					// The parameter is read as key=value. For cat=5 the extra cat is 5. For cat,
					// with no equals sign, KEY[1] throws and the catch below swallows it, so the
					// menu title extra is skipped too, though the activity still starts.
					String[] KEY = aie_m_sidemenu_item.getCall_program_parm()
							.split("=");

					if (KEY.length > 0) {
						aie_intent.putExtra(KEY[0], KEY[1]);
					}
					aie_intent.putExtra(AIE_APP_CONSTANTS.MENU_TITLE, aie_m_sidemenu_item
							.getMenutext());

				} catch (Exception e) {
					e.printStackTrace();
				}

				startActivity(aie_intent);
				// slidingMenu must already have been set through setSlidingMenu, or this throws
				// after the activity has started.
				slidingMenu.toggle();
				
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// Returning false leaves the click to the list view's default handling.
		return false;

	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		this.getFragmentManager();

		AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();

		aie_m_sidemenu_group = (AIE_M_SIDEMENU_GROUP) parent.getExpandableListAdapter()
				.getGroup(groupPosition);

		try {

			boolean LogOFF = aie_m_sidemenu_group.getCall_program().equals(
					"Logout");
			
			if(LogOFF==true){
				
				// The session user id is reset to 0. CLEAR_TOP returns to an existing
				// AIE_M_MAIN_TAB by finishing the activities above it.
				Prefs.putInt(AIE_APP_CONSTANTS.USERID_SESSION,0);
				
				Toast.makeText(getActivity(), "User Logged out" , Toast.LENGTH_SHORT).show();
			
				
				Class aie_class = Class.forName(AIE_APP_CONSTANTS.ACTIVITY_PACKAGE+"AIE_M_MAIN_TAB");
				
				Intent aie_intent = new Intent(getActivity(),aie_class);
				aie_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(aie_intent);
			}
			else {
				
				boolean share = aie_m_sidemenu_group.getCall_program().equals(
						"AIE_M_SHAREFEEDBACK_T1");
				
				if(share==true){
					
					// An ACTION_SEND chooser with plain text lets the user pick any app that
					// accepts shared text.
					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);  
				    sharingIntent.setType("text/plain");  
				    
				    String shareBody= "Download the app @ https://play.google.com/store/apps/details?id=com.example.samplestore";  
				    String shareSub="Sample Store";  
				    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);  
				    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);  
				    startActivity(Intent.createChooser(sharingIntent, "Share via")); 

	
				}
				else {
					
					
					 boolean ll_Call_Parm = aie_m_sidemenu_group.getCall_program().equals("AIE_M_CALL");
		             if(ll_Call_Parm == true){
		            	 
		            	 List<AIE_M_STORE_TIMING> list_aie_m_store_timing;
		            	 AIE_D_STORE_TIMING_QRY  aie_d_store_timing_qry =  new  AIE_D_STORE_TIMING_QRY ();
		            	 
		            	 
		            	 // The phone number comes from the first store timing row; with no row there
		            	 // is no number to dial. ACTION_DIAL only fills in the dialer and needs no call
		            	 // permission.
		            	 list_aie_m_store_timing = aie_d_store_timing_qry.getStoreTimings(getActivity());
		            	 
		            	 if (!list_aie_m_store_timing.isEmpty()) {
		            	 String str="tel:" +list_aie_m_store_timing.get(0).getPhone_no();
		            	 Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(str));
		            	startActivity(intent);
		            	 }

		            	 
		             }
		             else {
		            	 
		            	 // The call program is appended to ACTIVITY_PACKAGE to load the activity
		            	 // class by reflection. An unknown name throws ClassNotFoundException,
		            	 // caught at the end, which also skips closing the menu.
		            	 Class aie_class = Class.forName(AIE_APP_CONSTANTS.ACTIVITY_PACKAGE
									+ aie_m_sidemenu_group.getCall_program());

							Intent aie_intent = new Intent(getActivity(),
									aie_class);

							try {
								// Parsed as in onChildClick: a value with no equals sign throws
								// inside this try, so the activity starts with no extra.
								String[] KEY = aie_m_sidemenu_group.getCall_program_parm().split(
										"=");

								if (KEY.length > 0) {
									aie_intent.putExtra(KEY[0], KEY[1]);
								}

							} catch (Exception e) {
								e.printStackTrace();
							}

							// CLEAR_TOP finishes the activities above an existing instance of the
							// target activity in the task.
							aie_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(aie_intent);
		            	 
		            	 
		             }
					
					
				
				}
				
			}
			// Reached after every branch that throws nothing, so logout, share, dial and launch
			// all close the menu.
			slidingMenu.toggle();
	
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Returning false lets ExpandableListView expand or collapse the group itself.
		return false;

	}

}
