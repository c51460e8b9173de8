// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers; it is
// not the SDK. Nothing is downloaded or drawn: a coordinate system name.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
