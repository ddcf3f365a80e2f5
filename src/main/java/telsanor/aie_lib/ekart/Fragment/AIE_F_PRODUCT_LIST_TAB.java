/*
 * Fetches products through getProductsByCategory using pageIndex, then hands rendering to a
 * ProductListHandler that reads the products, productLayout, progressBar and recyclerView fields.
 * progressBar and recyclerView must be assigned before loadProducts runs.
 */
package telsanor.aie_lib.ekart.Fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;

public class AIE_F_PRODUCT_LIST_TAB  extends Fragment{


    /**
     * Passed to the query as its decimal string, so 3 becomes "3".
     */
    protected int pageIndex = 0;
    public AIE_M_PRODUCTLAYOUT productLayout;
    public ArrayList<AIE_M_PRODUCT_LIST> products ;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView emptyText;
    protected ImageButton backButton;
    public TextView titleText;

    /**
     * The no-argument Handler constructor runs while the fragment is being constructed, so it
     * binds to that thread's Looper and handleMessage runs there.
     */
    Handler handler = new ProductListHandler (this); //Renders the loaded products

    public void loadProducts(){

        progressBar.setVisibility(View.VISIBLE);

        products = new ArrayList();
        // The query runs synchronously on the calling thread, and the message is posted only after
        // it returns.
        products = new AIE_D_PRODUCT_QRY().getProductsByCategory(String.valueOf(pageIndex),getActivity());
        handler.sendEmptyMessage(0);
    }

}
