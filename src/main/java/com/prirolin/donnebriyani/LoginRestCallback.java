/*
 * Handles the login lookup response for one phone number. Code 0 turns the first entry of the data
 * array into a customer, fills in the store id and address defaults, and opens OTP verification
 * flagged as a login. Code 100 asks the user to register, and 401 calls the registration's
 * sendRequest again with the same number. A failed call or an unreadable code shows a retry toast.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoginRestCallback implements AIE_U_REST_API.OnRestCallback {

    /**
     * Screen whose progress bar, customer field and request methods this callback reads and
     * writes.
     */
    final AIE_M_REGISTRATION_T3 registration;
    /**
     * Kept so that a 401 can repeat the request for the same number.
     */
    final String phoneNumber;
    LoginRestCallback(AIE_M_REGISTRATION_T3 registration,String phoneNumber){

        this.registration=registration;
        this.phoneNumber=phoneNumber;

    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if(status){
            // The progress bar is hidden before any parsing. It stays hidden even when the
            // response has no code key, and in that case nothing else happens.
            registration.progressBar.setVisibility(View.GONE);
            if (response.has("code")) {
                try {
                    if (response.has("code")) {

                        if (response.getInt("code") == 0) {
                                Gson gson = new Gson();
                                try {
                                registration.customer = new AIE_M_CUSTOMER();
                                JSONArray list = response.getJSONArray("data");
                                // Only the first array element is used, and it replaces the object
                                // created two lines up. A missing or empty data array throws
                                // JSONException, which the inner catch handles, and the OTP screen
                                // still starts with that freshly created empty customer.
                                registration.customer = gson.fromJson(list.get(0).toString(), AIE_M_CUSTOMER.class);
                                    // The string constant STORE_ID is parsed into the customer's
                                    // integer store id.
                                    registration.customer.setStore_id(Integer.parseInt(AIE_APP_CONSTANTS.STORE_ID));
                                    // address fields get "_" as placeholder values
                                    registration.customer.setAddress_1("_");
                                    registration.customer.setCity("_");
                                    registration.customer.setPostcode("_");
                                    registration.customer.setCountry("_");
                                    registration.customer.setLand_mark("_");
                                    registration.customer.setState("_");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        // Runs after the inner try even when parsing failed, so the extra carries
                        // whatever customer is set at that point.
                        Intent otpVerification = new Intent(registration.getActivity(), AIE_OTP_T3.class);
                        otpVerification.putExtra("customer_object_chennai", registration.customer);
                        otpVerification.putExtra("Login", true);
                        registration.startActivity(otpVerification);

                        } else if (response.getInt("code") == 100) {
                            Toast.makeText(registration.getActivity(), "Please Register", Toast.LENGTH_LONG).show();
                        } else if (response.getInt("code") == 401) {
                            // fetch a new token, then load the customer again
                            registration.sendRequest(registration.getActivity(), phoneNumber);
                    }
                }
                } catch (JSONException e) {
                    // Reached when the code value cannot be read as an int.
                    Toast.makeText(registration.getActivity(), "Technical error, please retry", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }else{
            registration.progressBar.setVisibility(View.GONE);
            Toast.makeText(registration.getActivity(), "Technical error, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
