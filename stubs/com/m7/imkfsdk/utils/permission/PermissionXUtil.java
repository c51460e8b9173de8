// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk / com.moor.imkf), written for this project
// from its callers; it is not the SDK. No chat service is reachable here: the permission check is real: the
// permissions are checked and, where missing, asked for (through the RxPermissions stand-in);
// callback.requestSuccess() runs once all are granted.
package com.m7.imkfsdk.utils.permission;

import android.support.v4.app.FragmentActivity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class PermissionXUtil {

    public static void checkPermission(FragmentActivity activity, final OnRequestCallback callback, String... permissions) {
        new RxPermissions(activity).request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    callback.requestSuccess();
                }
            }
        });
    }
}
