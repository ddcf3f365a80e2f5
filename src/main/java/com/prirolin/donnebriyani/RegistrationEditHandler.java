/*
 * Handler that passes every message, whatever its contents, to the edit screen's onHandlerMessage
 * after the base handling.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

class RegistrationEditHandler extends Handler {
    final AIE_M_REGISTRATION_EDIT_T3 registrationEdit;

    RegistrationEditHandler (AIE_M_REGISTRATION_EDIT_T3 registrationEdit){
        this.registrationEdit = registrationEdit;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        registrationEdit.onHandlerMessage();
    }
}
