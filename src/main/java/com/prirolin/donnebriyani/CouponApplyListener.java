/*
 * Copies the coupon code from the checkout owner's field into selectedOption. An empty code only
 * shows a toast; otherwise the code, the cart total and the activity are passed to
 * owner.applyCoupon.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

class CouponApplyListener implements View.OnClickListener {
        final AIE_M_PRIROLIN_CHECKOUT owner;

        CouponApplyListener(AIE_M_PRIROLIN_CHECKOUT owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(final View v) {
            owner.selectedOption = owner.couponField.getText().toString();
            if(owner.selectedOption.isEmpty()){
                Toast.makeText(owner.getActivity(), "Enter coupon code", Toast.LENGTH_SHORT).show();
            } else {
                owner.applyCoupon(owner.couponField.getText().toString(),owner.getCartTotal(),owner.getActivity());
            }
        }
    }
