package telsanor.aie_lib.ekart.Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

/**
 * Puts one of the row's product in the cart at its discounted price when it has one, and tells
 * the screen that the cart changed.
 */
class MainPageAddClickListener implements View.OnClickListener {
    final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter;
    final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER$ProductViewHolder holder;

    MainPageAddClickListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, AIE_M_MAIN_PAGE_PRODUCT_ADAPTER$ProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AIE_M_PRODUCT_LIST product = adapter.products.get((int) view.getTag());
        double unitPrice = product.getDprice() != 0 ? product.getDprice() : product.getPrice();
        new AIE_D_CART_QRY().addToCart(new AIE_M_Cart(product.getAie_product_id(), 1, 0, 0, unitPrice), adapter.activity);
        AIE_I_CART.getInstance().notifyCartChanged();
    }
}
