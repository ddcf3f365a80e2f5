/*
 * Adds a delivery address using the form fields inherited from AIE_M_ADD_ADDRESS, inside this
 * class's own card layout. onCreate sets the layout, binds the inherited fields along with this
 * class's submit button and delivery-area spinner, and then attaches the submit and back
 * listeners. validateFields decides whether the form's contents are complete enough to submit.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_ADD_ADDRESS;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

public class AIE_M_ADD_ADDRESS_T3 extends AIE_M_ADD_ADDRESS {
    boolean valid = true;
    Button submitButton;
    /**
     * The handler is created along with the activity object and is given this activity.
     */
    Handler handler = new InsertedValuesHandler(this);

    private void bindListeners(){
        submitButton.setOnClickListener(new AddAddressSubmitListener(this));
        ImageView back = (ImageView)findViewById(R.id.button);
        back.setOnClickListener(new AddAddressBackListener(this));
    }

    private void setLayout(){
        setContentView(R.layout.add_address_cardview);
    }

    /**
     * Every rule is checked without stopping early, and the result is true only if all of them
     * pass. The mobile number must be exactly 10 characters long, so 9 or 11 characters fail.
     * emailField is not checked, and the mobile field is the only one that gets an error message.
     */
    public boolean validateFields(){
        valid=true;
        if(!AIE_VALIDATION.hasText(firstNameField)) valid = false;
        if(!(mobileField.getText().toString().length() == 10)) {
            valid = false;
            mobileField.setError("enter 10 digit number");
        }
        if(!AIE_VALIDATION.hasText(address1Field)) valid = false;
        if(!AIE_VALIDATION.hasText(address2Field)) valid = false;
        if(!AIE_VALIDATION.hasText(landmarkField)) valid = false;
        if(!AIE_VALIDATION.hasText(cityField)) valid = false;
        if(!AIE_VALIDATION.hasText(postcodeField)) valid = false;
        return valid;
    }

    public void bindFields(){
        firstNameField = (EditText)findViewById(R.id.editxt_firstnm);
        emailField = (EditText)findViewById(R.id.email);
        mobileField = (EditText)findViewById(R.id.editxt_moblie);
        address1Field = (EditText)findViewById(R.id.editxt_adrl1);
        address2Field = (EditText)findViewById(R.id.editxt_adrl2);
        landmarkField = (EditText)findViewById(R.id.editxt_landmrk);
        cityField = (EditText)findViewById(R.id.editxt_city1);
        postcodeField = (EditText)findViewById(R.id.editxt_pin1);
        submitButton = (Button)findViewById(R.id.btn_submit1);
        areaSpinner=(Spinner)findViewById(R.id.deliveryarea);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindFields must come after setLayout, because findViewById searches only the content
        // view that has been set. bindListeners comes last because it uses submitButton.
        super.onCreate(savedInstanceState);
        setLayout();
        bindFields();
        bindListeners();
    }
}
