// Stand-in for FastBle's BleDevice: a remote device known by MAC (and name).
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import com.clj.fastble.BleManager;

public class BleDevice {
    private final BluetoothDevice device;
    private final String mac;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
        this.mac = device == null ? null : device.getAddress();
    }

    /** A device known only by its MAC (connect by address). */
    public BleDevice(String mac) {
        this.device = null;
        this.mac = mac;
    }

    public BluetoothDevice getDevice() { return device; }

    public String getMac() { return mac; }

    public String getKey() { return mac == null ? "" : mac.toUpperCase(); }

    /** The device's advertised name, else the name its registered peer gave. */
    public String getName() {
        String name = null;
        if (device != null) {
            try { name = device.getName(); } catch (SecurityException ignored) { }
        }
        return name != null ? name : BleManager.getInstance().getPeerName(mac);
    }
}
