/*
 * Collects the address typed into the activity's fields, serializes it with Gson and hands the
 * JSON to AIE_U_ADDRESS together with an AddAddressCallback. buildAddress has to run before
 * uploadAddress, because addressJson is only assigned in buildAddress and is null until then. None
 * of the widget fields are bound in this class, so they must be set before buildAddress, or its
 * getText calls fail.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.UploadData.AIE_U_ADDRESS;

public class AIE_M_ADD_ADDRESS extends Activity {

    protected EditText firstNameField;
    protected EditText emailField;
    protected EditText mobileField;
    protected EditText address1Field;
    protected EditText address2Field;
    protected EditText landmarkField;
    protected Spinner areaSpinner;
    protected EditText cityField;
    protected EditText postcodeField;
    protected String addressJson;

    private AIE_M_ADDRESS address;

    /**
     * Only forwards to the superclass, and no widget field is bound here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    public void resetFields(int result) {

    }

    public void buildAddress() {
        // resetFields has an empty body here, so this call has no effect unless a subclass
        // overrides it.
        resetFields(0);
        WifiManager wifiMgr = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipAddress = Formatter.formatIpAddress(ip);

        address = new AIE_M_ADDRESS();
        address.setFirstname(firstNameField.getText().toString().trim());
        // Last name, state and area are set to the four-letter text "null", not to a Java null, so
        // Gson writes them out as string values instead of omitting them.
        address.setLastname("null");
        address.setMobile_number(mobileField.getText().toString().trim());
        address.setState("null");
        address.setPostcode(postcodeField.getText().toString().trim());
        address.setCountry("India");
        address.setAddress_1(address1Field.getText().toString().trim());
        address.setLand_mark(landmarkField.getText().toString().trim());
        address.setAddress_2(address2Field.getText().toString().trim());
        address.setCity(cityField.getText().toString().trim());
        address.setArea("null");
        Gson gson = new Gson();
        // This JSON is what uploadAddress later sends; each call rebuilds it from the current
        // field contents.
        addressJson = gson.toJson(address);
    }

    public void uploadAddress() {
        // The instance is not stored, so everything after construction is left to AIE_U_ADDRESS
        // and the callback bound to this activity.
        new AIE_U_ADDRESS(this, addressJson, new AddAddressCallback(this), true,true);
    }
}
