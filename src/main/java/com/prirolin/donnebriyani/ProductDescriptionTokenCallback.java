/*
 * Token refresh for the product description screen: a reply with "token" stores it through
 * AIE_APP_CONSTANTS.setToken and calls loadProductDetails to fetch the product again. A failed
 * call, a null body or a missing token shows "Server not responding" and finishes the screen; an
 * unreadable token value shows a JSON error toast instead.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class ProductDescriptionTokenCallback implements AIE_U_REST_API_PROC.Callback {

    final ProductDescription description;
    ProductDescriptionTokenCallback(ProductDescription description){
        this.description = description;
    }

    @Override
    public void onResult(Boolean flag, JSONObject jsonObject) {

        if (flag && jsonObject != null) {
            try {
                if (jsonObject.has("token")) {
                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    description.loadProductDetails();

                } else {
                    // A successful reply without "token" is treated like a failed call.
                    Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    description.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(description, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                description.finish();
            }
        } else {
            Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            description.finish();
        }
    }
}
