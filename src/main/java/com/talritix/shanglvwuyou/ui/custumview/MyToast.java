/*
 * Toast subclass that keeps its Context in a public field.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.widget.Toast;

public class MyToast extends Toast {
    public Context context;
    public MyToast(Context context) {
        super(context);
        this.context=context;
    }


}
