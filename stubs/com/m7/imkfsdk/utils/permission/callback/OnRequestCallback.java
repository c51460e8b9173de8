// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk / com.moor.imkf), written for this project
// from its callers; it is not the SDK. No chat service is reachable here: told when the permissions asked for are granted.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {
    void requestSuccess();
}
