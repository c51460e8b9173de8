/*
 * Event object that carries whether a payment succeeded, as one mutable flag that is set at
 * construction and can be changed later.
 */
package com.talritix.shanglvwuyou.common.pay.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class PaySuccessEvent {

    private boolean paySuccess;

    public PaySuccessEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }


    public boolean isPaySuccess() {

        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
