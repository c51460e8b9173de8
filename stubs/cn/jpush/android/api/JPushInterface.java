// Stand-in for the JPush SDK (cn.jpush.android.api), written for this project from its caller; it is
// not the SDK. There is no push service here: init registers nothing and no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPushInterface", "stand-in: no push service");
        }
    }
}
