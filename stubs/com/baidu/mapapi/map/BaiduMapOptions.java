// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers; it is
// not the SDK. Nothing is downloaded or drawn: options of a map view.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
}
