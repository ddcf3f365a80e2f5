package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;

/**
 * Builds a customer record from the registration fields, the device's Wi-Fi IP address and the
 * store id, and serializes it into customerJson with Gson. The widget fields are not bound in this
 * class and must be set before buildCustomer. onCreateView returns null, so this fragment supplies
 * no view of its own.
 */
public class AIE_M_REGISTRATION extends Fragment {
    public EditText firstNameField;
    public EditText emailField;
    public EditText mobileField;
    protected EditText address1Field;
    protected EditText address2Field;
    protected EditText landmarkField;
    protected Spinner stateSpinner;
    protected EditText cityField;
    protected EditText postcodeField;
    protected String customerJson;
    public AIE_M_CUSTOMER customer;



    public ProgressBar progressBar;

    public void buildCustomer() {
        WifiManager wifiMgr = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipAddress = Formatter.formatIpAddress(ip);

        customer = new AIE_M_CUSTOMER();

        customer.setFirstname(firstNameField.getText().toString().trim());
        // The last name is an empty string, while password, birth date, gender, state and area get
        // the literal text "null".
        customer.setLastname("");
        customer.setEmail(emailField.getText().toString().trim());
        customer.setMobile_number(mobileField.getText().toString().trim());
        try {
            customer.setPassword("null");
        } catch (Exception e) {
            e.printStackTrace();
        }


        customer.setCust_DOB("null");
        customer.setGender("null");
        customer.setState("null");
        customer.setIp(ipAddress);
        customer.setPostcode(postcodeField.getText().toString().trim());
        customer.setCountry("India");
        customer.setAddress_1(address1Field.getText().toString().trim());
        customer.setLand_mark(landmarkField.getText().toString().trim());
        customer.setAddress_2(address2Field.getText().toString().trim());
        customer.setCity(cityField.getText().toString().trim());

        // STORE_ID is held as text and parsed here; non-numeric text throws NumberFormatException.
        customer.setStore_id(Integer.parseInt(AIE_APP_CONSTANTS.STORE_ID));
        customer.setArea("null");
        Gson gson = new Gson();
        customerJson = gson.toJson(customer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning null means the fragment has no view for the host to show.
        return null;
    }
}
