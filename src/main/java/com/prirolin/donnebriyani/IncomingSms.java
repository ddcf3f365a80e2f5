/*
 * Receives SMS broadcasts, rebuilds each message from the "pdus" extra, and keeps the body text
 * after the first colon. When the sender address contains "-prirolin", that text is passed to a
 * new AIE_OTP_T3 through showOtp. Every exception is swallowed, so a bad broadcast shows nothing.
 */
package com.prirolin.donnebriyani;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class IncomingSms extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        SmsMessage[] msgs = null;

        if (bundle != null) {

            try {
                // A missing "pdus" extra leaves pdus null, so reading its length throws and the
                // outer catch ends the call.
                Object[] pdus = (Object[]) bundle.get("pdus");
                msgs = new SmsMessage[pdus.length];

                for (int i = 0; i < msgs.length; i++) {
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    String msgAdress = msgs[i].getDisplayOriginatingAddress();
                    String msgBody = msgs[i].getDisplayMessageBody();
                    // The OTP follows the first ": " in the message body
                    msgBody = msgBody.substring(msgBody.indexOf(":") + 2);
                    // For example, the body "OTP: 4821" becomes "4821". With no colon, indexOf
                    // gives -1, so only the first character is dropped. A throw in that substring
                    // falls to the outer catch and skips every later part.
                    try {
                        // The sender match ignores case, so "AD-PRIROLIN" also matches.
                        if (msgAdress.toLowerCase().contains("-prirolin")){
                            new AIE_OTP_T3().showOtp(msgBody);
                        }
                    }catch(Exception e){
                    }
                }
            }catch(Exception e){
            }
        }
    }
}
