// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk / com.moor.imkf), written for this project
// from its callers; it is not the SDK. No chat service is reachable here: only the chosen server set is kept.
package com.moor.imkf.requesturl;

public class RequestUrl {

    /** The server set the callers choose. */
    public static final int Tencent_REQUEST = 1;

    private static int requestBasic;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
