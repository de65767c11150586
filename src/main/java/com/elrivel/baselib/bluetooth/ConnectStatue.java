/*
 * Event object posted on EventBus carrying a connection state code and an optional device name;
 * the services here use only the state-only constructor, so deviceName stays null in their events.
 */
package com.elrivel.baselib.bluetooth;

public class ConnectStatue {
    private int isConnect;
    private String deviceName;

    public ConnectStatue(int isConnect) {
        this.isConnect = isConnect;
    }

    public ConnectStatue(int isConnect, String deviceName) {
        this.isConnect = isConnect;
        this.deviceName = deviceName;
    }

    public int getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(int isConnect) {
        this.isConnect = isConnect;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
