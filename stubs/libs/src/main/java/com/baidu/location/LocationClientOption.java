// Stand-in for Baidu's LocationClientOption (com.baidu.lbsyun:BaiduMapSDK_Location), which the Maven registry does not serve.
// Kept for the caller to read back; the stand-in's LocationClient reports one fix per start() whatever the options.
package com.baidu.location;

public class LocationClientOption {
    private boolean isNeedAddress;
    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
