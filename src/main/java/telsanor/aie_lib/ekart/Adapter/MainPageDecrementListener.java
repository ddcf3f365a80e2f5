package telsanor.aie_lib.ekart.Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

/**
 * Takes one off the cart quantity of the row's product; at none it leaves the cart.
 */
class MainPageDecrementListener implements View.OnClickListener {
    final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter;
    final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER$ProductViewHolder holder;

    MainPageDecrementListener(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, AIE_M_MAIN_PAGE_PRODUCT_ADAPTER$ProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
        AIE_M_Cart cart = new AIE_M_Cart();
        cart.setProduct_id(adapter.products.get((int) view.getTag()).getAie_product_id());
        if (cartQry.decreaseQuantity(cart, adapter.activity) <= 0) {
            cartQry.deleteProduct(cart, adapter.activity);
        }
        AIE_I_CART.getInstance().notifyCartChanged();
    }
}
