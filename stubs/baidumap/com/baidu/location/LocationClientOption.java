// Stand-in for the Baidu location SDK's LocationClientOption: the request settings (only coordinate type, scan span, address and auto-notify change what the stand-in does).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "bd09ll";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needDeviceDirect;
    boolean locationNotify;
    boolean ignoreKillProcess = true;
    boolean needPoiList;
    boolean ignoreCacheException = true;
    boolean openGnss;
    boolean needAltitude;
    boolean autoNotify;
    int autoNotifyMinTimeMs;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public void setCoorType(String type) { coorType = type; }

    /** Interval between fixes in ms; below 1000 means a single fix. */
    public void setScanSpan(int ms) { scanSpan = ms; }

    public void setIsNeedAddress(boolean need) { needAddress = need; }

    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }

    public void setNeedDeviceDirect(boolean need) { needDeviceDirect = need; }

    public void setLocationNotify(boolean notify) { locationNotify = notify; }

    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }

    public void setIsNeedLocationPoiList(boolean need) { needPoiList = need; }

    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }

    public void setOpenGnss(boolean open) { openGnss = open; }

    public void setIsNeedAltitude(boolean need) { needAltitude = need; }

    /** Also report as soon as the position changes. */
    public void setOpenAutoNotifyMode() { autoNotify = true; }

    public void setOpenAutoNotifyMode(int minTimeMs, int minDistanceM, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTimeMs = minTimeMs;
    }
}
