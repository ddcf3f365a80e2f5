/*
 * Processes the reply to AIE_D_GET_CUSTOMER.fetchCustomerById, reading the owner's fields instead
 * of keeping its own state. It requires "data" to be an array, so a lookup by id still arrives as
 * a list from parseCustomers. Code 401 hands over to the owner's login, and any other failure
 * reports false with null.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class CustomerIdCallback implements AIE_U_REST_API.OnRestCallback {
    /**
     * The downloader whose callback, context and parse method serve this reply.
     */
    final AIE_D_GET_CUSTOMER customer;
    CustomerIdCallback(AIE_D_GET_CUSTOMER customer) {
        this.customer=customer;
    }

    @Override
    public void onResult(boolean success, JSONObject jsonObject) {
        if (success) {
            try {
                if(jsonObject.has("data")) {
                    if(jsonObject.optJSONArray("data")!=null) {
                        if (jsonObject.has("code")) {
                            // 401: the access token expired, log in again and retry
                            if (jsonObject.getInt("code") == 401) {
                                customer.login(customer.context);
                            } else {
                                // parseCustomers appends to the owner's customers list, so a
                                // second reply on the same owner returns the earlier records too.
                                customer.callback.onComplete(success,customer.parseCustomers(jsonObject));
                            }
                        } else {
                            // A reply without a code is no answer: the download failed.
                            customer.callback.onComplete(false,null);
                        }
                    }else{
                        customer.callback.onComplete(false,null);
                    }

                }else{
                    customer.callback.onComplete(false,null);
                }
            }catch (Exception ex){
                // A null reply or a non-numeric "code" throws inside the try and ends here as a
                // failure.
                Toast.makeText(customer.context,"Error Occured [Server's JSON response might be invalid]!",Toast.LENGTH_LONG).show();
                ex.printStackTrace();
                customer.callback.onComplete(false,null);
            }

        } else {
            customer.callback.onComplete(false,null);
        }
    }
}
