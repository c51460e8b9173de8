// Stand-in for the UnionPay payment SDK (com.unionpay), written for this project from its caller; it is
// not the SDK. There is no payment service here: startPay starts nothing and pays nothing.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    /** Returned by startPay: the payment plugin is not present. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.w("UPPayAssistEx", "stand-in: no UnionPay plugin, order " + tn + " is not paid");
        return PLUGIN_NOT_FOUND;
    }
}
