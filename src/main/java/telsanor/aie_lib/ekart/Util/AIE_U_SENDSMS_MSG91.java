/*
 * Builds a GET request to the SMS gateway URL from resources, with mobiles and message as query
 * parameters, and queues it on the shared Volley queue. setNumber and setMessage must be called
 * before send.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import telsanor.aie_lib.R;

/**
 * Sends a text message through the SMS gateway named by the string resource sms_gateway_url.
 */
public class AIE_U_SENDSMS_MSG91 {
    private String number;
    private String message;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The OTP message; the code follows it. */
    public String getOtpText() {
        // The caller appends the code; AccountTest reads it back as the text after the first colon
        // and space.
        return "Your Donne Briyani verification code is: ";
    }

    public void send(Activity activity) {
        // appendQueryParameter percent-encodes the message, so its spaces and colon travel as
        // query text.
        String url = Uri.parse(activity.getString(R.string.sms_gateway_url)).buildUpon()
                .appendQueryParameter("mobiles", number).appendQueryParameter("message", message).build().toString();
        // No listeners are given, so the sender never sees the gateway's reply; the "sms" tag lets
        // the queue cancel the request by tag.
        AIE_U_Singleton.getInstance().addToRequestQueue(new StringRequest(Request.Method.GET, url, null, null), "sms");
    }
}
