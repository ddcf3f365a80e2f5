/*
 * Gathers the name, email and mobile entries into the shared customer model, fills every other
 * profile field with fixed values plus the current Wi-Fi IP address, and serializes the model to
 * JSON. uploadCustomer posts that JSON, so buildCustomerJson has to run first; until then
 * customerJson is null. fetchCustomer requests the customer record for the id saved in
 * preferences. Both network calls show the progress bar and report back through callback objects
 * that hold this fragment.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_CUSTOMER;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.UploadData.AIE_U_CUSTOMER;

public class AIE_M_REGISTRATION_EDIT extends Fragment {
    public EditText firstNameInput, emailInput, mobileInput;
    protected ProgressBar progressBar;
    protected static Handler uiHandler;
    /**
     * One model instance is reused, so each build overwrites the previous values before
     * serialization.
     */
    public AIE_M_CUSTOMER customer = new AIE_M_CUSTOMER();
    protected String customerJson;

    public void buildCustomerJson() {
        WifiManager wifiMgr = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // The Wi-Fi address arrives as a packed int, which Formatter.formatIpAddress turns into
        // dotted text.
        int ip = wifiInfo.getIpAddress();

        String ipAddress = Formatter.formatIpAddress(ip);

        customer.setFirstname(firstNameInput.getText().toString().trim());
        // Fields this form does not collect get the literal four-character string "null", not a
        // Java null, so they appear as text in the JSON.
        customer.setLastname("null");
        customer.setEmail(emailInput.getText().toString().trim());
        customer.setMobile_number(mobileInput.getText().toString().trim());

        try {
            customer.setPassword("null");
        } catch (Exception e) {
            e.printStackTrace();
        }

        customer.setCust_DOB("null");
        customer.setGender("null");
        customer.setState("null");
        customer.setIp(ipAddress);

        customer.setPostcode("null");
        customer.setCountry("India");
        customer.setAddress_1("null");
        customer.setLand_mark("null");
        customer.setAddress_2("null");
        customer.setCity("null");
        customer.setArea("null");

        customerJson = new Gson().toJson(customer);
    }

    public void uploadCustomer() {
        progressBar.setVisibility(View.VISIBLE);
        new AIE_U_CUSTOMER(getActivity(), customerJson, new RegistrationEditUpdateCallback(this), false, true);
    }

    public void fetchCustomer() {
        progressBar.setVisibility(View.VISIBLE);
        // Prefs returns 0 when no customer id has been saved.
        new AIE_D_GET_CUSTOMER(getActivity(), Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0), "", "", new RegistrationEditCustomerCallback(this));
    }
}
