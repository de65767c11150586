/*
 * Wraps a payload of type T with a connection flag and an EOCDWifiTool.DataType tag. Nothing here
 * ties T to the tag, so whoever fills the bean decides that they match.
 */
package com.elrivel.netofthings.vibrator.bean;

import com.elrivel.netofthings.vibrator.tools.EOCDWifiTool;

public class WifiBean<T> {

    private boolean isConnect;

    private T data;

    private EOCDWifiTool.DataType dataType;


    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public EOCDWifiTool.DataType getDataType() {
        return dataType;
    }

    public void setDataType(EOCDWifiTool.DataType dataType) {
        this.dataType = dataType;
    }
}
