// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers; it is
// not the SDK. Nothing is downloaded or drawn: makes marker icons.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
