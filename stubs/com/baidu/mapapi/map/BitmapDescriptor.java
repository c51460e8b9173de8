// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers; it is
// not the SDK. Nothing is downloaded or drawn: a marker icon.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
