// Stand-in for the Baidu location SDK's BDLocation: one location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String coorType;
    private int locType;
    private float direction = -1f;
    private String addrStr;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    /** Accuracy radius in metres. */
    public float getRadius() { return radius; }

    public void setRadius(float radius) { this.radius = radius; }

    public String getCoorType() { return coorType; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    /** 61/65/66/161 mean a fix was obtained. */
    public int getLocType() { return locType; }

    public void setLocType(int locType) { this.locType = locType; }

    public float getDirection() { return direction; }

    public void setDirection(float direction) { this.direction = direction; }

    public String getAddrStr() { return addrStr; }

    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " r=" + radius + " " + coorType + " type=" + locType + " addr=" + addrStr + "}";
    }
}
