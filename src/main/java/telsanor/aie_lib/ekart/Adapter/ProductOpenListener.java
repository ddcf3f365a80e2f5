package telsanor.aie_lib.ekart.Adapter;

import android.content.Intent;
import android.view.View;

class ProductOpenListener implements View.OnClickListener {
    final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter;

    ProductOpenListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // The position is the int tag set in bindProduct. A missing tag throws here, because
            // only ClassNotFoundException is caught.
            int pos = (int) view.getTag();
            Intent intent = new Intent(adapter.activity, Class.forName(adapter
                    .layout.getTitle()));
            intent.putExtra("productid", adapter.products.get(pos).getAie_product_id());
            adapter.activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
