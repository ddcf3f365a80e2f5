/*
 * Adds one unit of the shown product to the cart when clicked, then reads the cart count back for
 * the badge and notifies cart listeners. The chosen price and the new count are written into the
 * static fields ProductDescription.unitPrice and ProductDescription.selectedIndex, so their values
 * are shared beyond this click.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

class AddToCartListener implements View.OnClickListener {
    final ProductDescription description;
    AddToCartListener(ProductDescription description){
        this.description = description;
    }

    @Override
    public void onClick(View view) {
        
        AIE_D_CART_QRY cartAdapter = new AIE_D_CART_QRY();
        // Requires description.products to hold the loaded product; on an empty list get(0)
        // throws.
        ProductDescription.unitPrice = 0;
        // Use the discounted price when one is set
        if (description.products.get(0).getDprice() != 0) {
            ProductDescription.unitPrice = description.products.get(0).getDprice();
        } else {
            ProductDescription.unitPrice = description.products.get(0).getPrice();
        }
        cartAdapter.addToCart(new AIE_M_Cart(ProductDescription.productId, 1, 0, 0, ProductDescription.unitPrice), description);
        // The count is read back from the cart, not incremented locally.
        ProductDescription.selectedIndex = cartAdapter.getCartCount(description);
        description.cartCountView.setText(String.valueOf(ProductDescription.selectedIndex));
        AIE_I_CART.getInstance().notifyCartChanged();
        description.toast = Toast.makeText(description.getApplicationContext(), "Item added to the Cart", Toast.LENGTH_SHORT);
        description.toast.show();
    }
}
