package telsanor.aie_lib.ekart.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCT_TABLAYOUT;

import java.util.ArrayList;

/**
 * Shows product categories as tabs. fetchSubCategories reads the parent category id from Prefs,
 * loads the local categories under it that have top set to 1, and signals updateHandler. showTabs
 * replaces the content view with the view built by tabLayout. Neither updateHandler nor tabLayout
 * is assigned in this class.
 */
public class AIE_M_PRODUCT_LIST_TAB extends AppCompatActivity {

    protected Toolbar toolbar;
    protected Handler updateHandler;
    public AIE_M_PRODUCT_TABLAYOUT tabLayout;
    public ArrayList<AIE_M_Product_Category> categories;

    protected PagerSlidingTabStrip tabStrip;
    protected ViewPager viewPager;

    public void showTabs() {
        View layout = tabLayout.createView();
        setContentView(layout);
    }


    public void fetchSubCategories() {
        // The id is stored as text; the default "0" gives parent 0, and non-numeric text throws
        // NumberFormatException.
        Integer parentId = Integer.parseInt(Prefs.getString(AIE_APP_CONSTANTS.CATEGORY_ID, "0"));
        System.out.println("catid in fetchsubcat" + parentId);
        AIE_D_PRODUCT_CATEGORY_QRY subCategoryQry = new AIE_D_PRODUCT_CATEGORY_QRY();
        AIE_M_Product_Category c = new AIE_M_Product_Category();
        c.setParentId(parentId);
        c.setTop(1);
        categories = subCategoryQry.getCategories(c, getApplicationContext());
        // The first id is printed only when the list is non-empty, since get(0) would throw on an
        // empty list.
        if (!categories.isEmpty())
            System.out.println("category values" + categories.get(0).getCategory_id());
        updateHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.aie_menu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception is swallowed, including the NullPointerException thrown when updateHandler
        // is still unassigned.
        try {
            updateHandler.sendEmptyMessage(0);
        } catch (Exception e) {
        }
    }
}
