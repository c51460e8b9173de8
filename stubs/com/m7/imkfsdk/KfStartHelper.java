// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk / com.moor.imkf), written for this project
// from its callers; it is not the SDK. No chat service is reachable here: initSdkChat tells the user that online
// service is not available instead of opening the chat screen.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {

    private final Activity activity;
    private String[] expandInformation;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(activity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }

    /** Extra user data the chat would send to the agent. */
    public void initExpandInformation(String name, String phone, String company, String remarks, String isExecutive) {
        expandInformation = new String[]{name, phone, company, remarks, isExecutive};
    }
}
