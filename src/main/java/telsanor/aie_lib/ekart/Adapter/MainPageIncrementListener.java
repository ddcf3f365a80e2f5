/*
 * Plus-button listener shared by the same two adapters. It finds the product by the row index in
 * the view's tag, raises its Cart quantity by one and notifies the shared AIE_I_CART instance.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

import java.util.ArrayList;

/**
 * Adds one to the cart quantity of the row's product.
 */
class MainPageIncrementListener implements View.OnClickListener {
    final Activity activity;
    final ArrayList<AIE_M_PRODUCT_LIST> products;

    MainPageIncrementListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, AIE_M_MAIN_PAGE_PRODUCT_ADAPTER.ProductViewHolder holder) {
        this.activity = adapter.activity;
        this.products = adapter.products;
    }

    MainPageIncrementListener(AIE_M_PRODUCT_ADAPTER adapter) {
        this.activity = adapter.activity;
        this.products = adapter.products;
    }

    @Override
    public void onClick(View view) {
        AIE_M_Cart cart = new AIE_M_Cart();
        cart.setProduct_id(products.get((int) view.getTag()).getAie_product_id());
        // The UPDATE matches no row when the product is not in the cart yet, so nothing is added.
        // Only addToCart creates a row.
        new AIE_D_CART_QRY().increaseQuantity(cart, activity);
        AIE_I_CART.getInstance().notifyCartChanged();
    }
}
