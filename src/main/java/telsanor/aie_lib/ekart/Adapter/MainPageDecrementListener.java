/*
 * Minus-button listener shared by the same two adapters. The tapped view's tag gives the row, and
 * that product's id alone selects the Cart row to change. Afterwards the shared AIE_I_CART
 * instance is notified.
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
 * Takes one off the cart quantity of the row's product; at none it leaves the cart.
 */
class MainPageDecrementListener implements View.OnClickListener {
    final Activity activity;
    final ArrayList<AIE_M_PRODUCT_LIST> products;

    MainPageDecrementListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, AIE_M_MAIN_PAGE_PRODUCT_ADAPTER.ProductViewHolder holder) {
        this.activity = adapter.activity;
        this.products = adapter.products;
    }

    MainPageDecrementListener(AIE_M_PRODUCT_ADAPTER adapter) {
        this.activity = adapter.activity;
        this.products = adapter.products;
    }

    @Override
    public void onClick(View view) {
        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
        // Only the product id is set on this model, because every cart query it is passed to
        // matches on product_id alone.
        AIE_M_Cart cart = new AIE_M_Cart();
        cart.setProduct_id(products.get((int) view.getTag()).getAie_product_id());
        // The value checked is the quantity read back after the update. At 1 it becomes 0 and the
        // row is deleted. A product with no row also reads 0, so the delete matches nothing.
        if (cartQry.decreaseQuantity(cart, activity) <= 0) {
            cartQry.deleteProduct(cart, activity);
        }
        AIE_I_CART.getInstance().notifyCartChanged();
    }
}
