/*
 * Handles the reply to AIE_D_GET_PRODUCT_LIST.fetchProducts using the owner's context, callback,
 * login and parseProducts. A "data" array with a code other than 401 gives onComplete(true,
 * products). Code 401 triggers the owner's login, which fetches the same category again; other
 * replies report false with null.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class ProductListCallback implements AIE_U_REST_API.OnRestCallback {
    /**
     * The downloader whose categoryId, callback and context this reply serves.
     */
    final AIE_D_GET_PRODUCT_LIST productList;
    ProductListCallback(AIE_D_GET_PRODUCT_LIST productList) {
        this.productList=productList;
    }

    @Override
    public void onResult(boolean success, JSONObject jsonObject) {
        if (success) {
            try {
                // Printing runs before the checks, so a null reply throws here and is handled by
                // the catch below.
                System.out.println("jsonObject"+jsonObject.toString());
                if(jsonObject.has("data")) {
                    if(jsonObject.optJSONArray("data")!=null) {
                        if (jsonObject.has("code")) {
                            // 401: the access token expired, log in again and retry
                            if (jsonObject.getInt("code") == 401) {
                                productList.login(productList.context);
                            } else {
                                // parseProducts appends to the owner's products list, so a
                                // repeated reply on the same owner returns earlier items as well.
                                productList.callback.onComplete(success,productList.parseProducts(jsonObject));
                            }
                        } else {
                            // A reply without a code is no answer: the download failed.
                            productList.callback.onComplete(false,null);
                        }
                    }else{
                        productList.callback.onComplete(false,null);
                    }

                }else{
                    productList.callback.onComplete(false,null);
                }
            }catch (Exception ex){
                // A non-numeric "code" or an unchecked Gson error from parseProducts also lands
                // here and is reported as a failure.
                Toast.makeText(productList.context,"Error Occured [Server's JSON response might be invalid]!",Toast.LENGTH_LONG).show();
                ex.printStackTrace();
                productList.callback.onComplete(false,null);
            }

        } else {
            productList.callback.onComplete(false,null);
        }
    }
}
