/*
 * Implements the BaseBtService contract with fixed results only: getBtName gives null, while
 * isConnected, writeByte and writeConfig give false. Each writeSync, writePackage and writeRetry
 * that returns an array gives a new empty one. connect, disconnect, stop and the writeSync
 * overload taking a BtUtil do nothing, so a caller always gets the same value whatever it passes.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothDevice;

public class WifiService extends BaseBtService {
    @Override
    public String getBtName() {
        return null;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void connect(BluetoothDevice btDevice) {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public boolean writeByte(byte[] write) {
        return false;
    }

    @Override
    public byte[] writeSync(byte[] write) {
        // An empty array rather than null, so callers can read its length without a null check.
        return new byte[0];
    }

    @Override
    public byte[] writeSync(byte[] write, long timeOut) {
        return new byte[0];
    }

    @Override
    public void writeSync(byte[] write, long timeOut, BtUtil btUtil) {

    }

    @Override
    public byte[] writeSync(byte[] write, long timeOut, String remoteAddress) {
        return new byte[0];
    }

    @Override
    public byte[] writePackage(byte[] packages, long timeOut) {
        return new byte[0];
    }

    @Override
    public boolean writeConfig(byte[] s) {
        return false;
    }

    @Override
    public byte[] writeRetry(byte[] write,long delay) {
        return new byte[0];
    }

    @Override
    public void stop() {

    }
}
