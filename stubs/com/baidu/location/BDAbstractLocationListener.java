// Stand-in for the Baidu location SDK (com.baidu.location), written for this project from its caller;
// it is not the SDK. There is no positioning service here: told each fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
