/*
 * Opens the product description activity for a tapped product. Both product adapters build it
 * through their own constructors, which hand over the adapter's activity, layout descriptor and
 * product list. On a click the view's tag gives the position, and the activity named by the
 * descriptor is started with that product's id under the "productid" extra.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;

class ProductOpenListener implements View.OnClickListener {
    final Activity activity;
    final AIE_M_PRODUCTLAYOUT layout;
    final ArrayList<AIE_M_PRODUCT_LIST> products;

    ProductOpenListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter) {
        this(adapter.activity, adapter.layout, adapter.products);
    }

    ProductOpenListener(AIE_M_PRODUCT_ADAPTER adapter) {
        this(adapter.activity, adapter.layout, adapter.products);
    }

    private ProductOpenListener(Activity activity, AIE_M_PRODUCTLAYOUT layout, ArrayList<AIE_M_PRODUCT_LIST> products) {
        this.activity = activity;
        this.layout = layout;
        this.products = products;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tag must be the Integer position set during the adapter's bind; the cast unboxes
            // it.
            int pos = (int) view.getTag();
            Intent intent = new Intent(activity, Class.forName(layout.getDescriptionActivity()));
            intent.putExtra("productid", products.get(pos).getAie_product_id());
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
