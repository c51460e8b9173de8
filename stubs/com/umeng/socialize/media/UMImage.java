// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project from its callers; it
// is not the SDK. No share service is reachable here: the thumbnail of a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }
}
