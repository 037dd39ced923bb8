// Stand-in for Baidu's LocationClient (com.baidu.lbsyun:BaiduMapSDK_Location), which the Maven registry does not serve.
// Stands in for the device's positioning: start() reports one fix, on the main looper, to the registered listeners.
// The fix is read from the system property "baidu.location" = "lat,lng,city,district,addrStr,cityCode" (addrStr may
// contain commas) if set, otherwise it is a fixed default (Tian'anmen, Beijing).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        BDLocation location = currentLocation();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mStarted) {
                for (BDAbstractLocationListener listener : mListeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private static BDLocation currentLocation() {
        String value = System.getProperty("baidu.location");
        String[] p = value == null ? new String[] {"39.908823", "116.397470", "北京市", "东城区", "北京市东城区东长安街", "131"}
                : value.split(",", -1);
        if (p.length < 6) {
            throw new IllegalArgumentException("baidu.location must be lat,lng,city,district,addrStr,cityCode: " + value);
        }
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(p[0].trim()));
        location.setLongitude(Double.parseDouble(p[1].trim()));
        location.setCity(p[2]);
        location.setDistrict(p[3]);
        location.setAddrStr(String.join(",", java.util.Arrays.copyOfRange(p, 4, p.length - 1)));
        location.setCityCode(p[p.length - 1]);
        return location;
    }
}
