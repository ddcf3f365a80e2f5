/*
 * Click listener shared by two product adapters. It takes the row position from the tapped view's
 * tag and adds one unit of that product to the local Cart table. It then tells the shared
 * AIE_I_CART instance that the cart changed, so views showing counts can refresh.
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
 * Puts one of the row's product in the cart at its discounted price when it has one, and tells
 * the screen that the cart changed.
 */
class MainPageAddClickListener implements View.OnClickListener {
    final Activity activity;
    final ArrayList<AIE_M_PRODUCT_LIST> products;

    MainPageAddClickListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, AIE_M_MAIN_PAGE_PRODUCT_ADAPTER.ProductViewHolder holder) {
        this.activity = adapter.activity;
        this.products = adapter.products;
    }

    MainPageAddClickListener(AIE_M_PRODUCT_ADAPTER adapter) {
        this.activity = adapter.activity;
        this.products = adapter.products;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer row index. A missing tag throws NullPointerException at the
        // cast, and another type throws ClassCastException.
        AIE_M_PRODUCT_LIST product = products.get((int) view.getTag());
        // Example: price 120 with dprice 99 stores 99. A dprice of 0 stores 120, so 0 means no
        // discount.
        double unitPrice = product.getDprice() != 0 ? product.getDprice() : product.getPrice();
        // Adds quantity 1 with option 0 and offer 0. If the product already has a row, addToCart
        // only adds 1 to it, and the unit price stays the one first stored.
        new AIE_D_CART_QRY().addToCart(new AIE_M_Cart(product.getAie_product_id(), 1, 0, 0, unitPrice), activity);
        AIE_I_CART.getInstance().notifyCartChanged();
    }
}
