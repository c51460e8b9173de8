// Stand-in for the UTDID SDK's StringUtils (com.ta.utdid2.android.utils), written for this project from
// its callers; it is not the SDK.
package com.ta.utdid2.android.utils;

public class StringUtils {

    /** true for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
