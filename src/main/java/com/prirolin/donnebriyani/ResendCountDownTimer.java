/*
 * A count-down that ignores each tick. When the time given at construction runs out, it asks the
 * AIE_OTP_T3 screen to send a code to its customer's mobile number, read at that moment.
 */
package com.prirolin.donnebriyani;

import android.os.CountDownTimer;

/**
 * Waits until a new OTP may be sent, then sends one to the same number.
 */
class ResendCountDownTimer extends CountDownTimer {
    final AIE_OTP_T3 otp;

    ResendCountDownTimer(AIE_OTP_T3 otp, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.otp = otp;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        otp.sendOtp(otp.customer.getMobile_number());
    }
}
