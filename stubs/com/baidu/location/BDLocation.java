// Stand-in for the Baidu location SDK (com.baidu.location), written for this project from its caller;
// it is not the SDK. There is no positioning service here: a fix.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
