/*
 * Handles the add-to-wishlist reply for the product screen. Codes 0 and 100 both switch the icon
 * to wish_sel and set the wishlist flag of products.get(0) to 1, differing only in toast text and
 * length. Code 401 resends the stored body through addToWishlistWithNewToken, and a failed call
 * shows a retry toast. The progress dialog is dismissed on every path except 401 and an unreadable
 * "code".
 */
package com.prirolin.donnebriyani;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class WishlistCallback implements AIE_U_REST_API.OnRestCallback {

    final ProductDescription description;
    final ProgressDialog dialog;
    /**
     * Used for the toasts; description is the screen whose icon and product are updated.
     */
    final Context context;
    /**
     * The JSON sent with the original request, kept only for the 401 resend.
     */
    final String body;

    WishlistCallback(ProductDescription description, ProgressDialog progressDialog, Context context, String body) {
        this.description = description;
        this.dialog = progressDialog;
        this.context = context;
        this.body = body;
    }

    @Override
    public void onResult(boolean result, JSONObject res) {
        if (result) {
            if (res.has("code")) {
                try {
                    if (res.has("code")) {
                        if (res.getInt("code") == 0) {
                            dialog.dismiss();
                            description.wishlistIcon.setBackgroundResource(com.telsanor.chennaimobiles.R.drawable.wish_sel);
                            // Setting the flag to 1 makes the next WishlistClickListener click
                            // take the remove path.
                            description.products.get(0).setWishlist(1);
                            description.toast = Toast.makeText(context, "Product added to your wishlist successfully", Toast.LENGTH_SHORT);
                            description.toast.show();
                        } else if (res.getInt("code") == 100) {
                            // Code 100 means the product is already listed, so the icon is still
                            // set to selected, and so is the flag.
                            description.wishlistIcon.setBackgroundResource(com.telsanor.chennaimobiles.R.drawable.wish_sel);
                            description.products.get(0).setWishlist(1);
                            description.toast = Toast.makeText(context, "Product Already added to Wishlist", Toast.LENGTH_LONG);
                            description.toast.show();
                            dialog.dismiss();
                        } else if (res.getInt("code") == 401) {
                            // The dialog is left showing while the resend runs.
                            description.addToWishlistWithNewToken(context, body);
                        }else{
                            // Other codes only close the dialog, with no message and no icon
                            // change.
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    // An unreadable "code" is only logged, and the dialog stays up.
                    e.printStackTrace();
                }
            } else {
                dialog.dismiss();
            }
        } else {
            Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
