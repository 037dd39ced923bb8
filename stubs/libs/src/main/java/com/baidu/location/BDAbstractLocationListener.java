// Stand-in for Baidu's BDAbstractLocationListener (com.baidu.lbsyun:BaiduMapSDK_Location), which the Maven registry does not serve.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
