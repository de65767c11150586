// Stand-in for FastBle's BleManager: connect/MTU/notify/write against device stand-ins registered by MAC.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no radio: a "device" is a {@link Peer} registered under its MAC. Writes reach the peer's
 * {@link Peer#onWrite}; the peer answers through {@link #notifyFromPeer}. Every callback (app's and
 * peer's) runs on the main looper, in the order the operations were issued.
 */
public class BleManager {

    /** A device stand-in. Both methods are called on the main looper. */
    public interface Peer {
        /** One written packet; service and characteristic UUIDs are lower-cased. */
        void onWrite(String service, String characteristic, byte[] data);

        /** The app connected to (true) or disconnected from (false) this device. */
        default void onConnectionChanged(boolean connected) { }
    }

    public static final int DEFAULT_SPLIT_WRITE_NUM = 20;
    public static final int DEFAULT_MTU = 23;
    public static final int MAX_MTU = 517;

    private static final class Registered {
        final String name;
        final Peer peer;
        Registered(String name, Peer peer) { this.name = name; this.peer = peer; }
    }

    private static final class Connection {
        final BleDevice device;
        final BleGattCallback callback;
        final Peer peer;
        final Map<String, BleNotifyCallback> notifies = new HashMap<>();
        int mtu = DEFAULT_MTU;
        Connection(BleDevice device, BleGattCallback callback, Peer peer) {
            this.device = device; this.callback = callback; this.peer = peer;
        }
    }

    private static final BleManager INSTANCE = new BleManager();

    private final Map<String, Registered> peers = new java.util.LinkedHashMap<>();
    private final Map<String, Connection> connections = new HashMap<>();
    private Application context;
    private int splitWriteNum = DEFAULT_SPLIT_WRITE_NUM;
    private volatile BleScanCallback scanning;

    public static BleManager getInstance() { return INSTANCE; }

    public void init(Application app) { this.context = app; }

    public Application getContext() { return context; }

    // ---- device stand-in registry ----

    /** Makes a device with this MAC (any case) and name reachable; replaces an earlier registration. */
    public synchronized void registerPeer(String mac, String name, Peer peer) {
        peers.put(key(mac), new Registered(name, peer));
    }

    /** Removes the device; an open connection to it drops (onDisConnected with isActive false). */
    public void unregisterPeer(String mac) {
        Connection c;
        synchronized (this) {
            peers.remove(key(mac));
            c = connections.remove(key(mac));
        }
        if (c != null) dropped(c, false);
    }

    /** Name the registered device gave, or null. */
    public synchronized String getPeerName(String mac) {
        Registered r = peers.get(key(mac));
        return r == null ? null : r.name;
    }

    /**
     * A device stand-in notifies a value on a characteristic: delivered to the app's
     * BleNotifyCallback for it. Returns false when the app is not connected or not subscribed.
     */
    public boolean notifyFromPeer(String mac, String service, String characteristic, byte[] data) {
        final BleNotifyCallback cb;
        synchronized (this) {
            Connection c = connections.get(key(mac));
            cb = c == null ? null : c.notifies.get(chr(service, characteristic));
        }
        if (cb == null || data == null) return false;
        final byte[] copy = data.clone();
        post(() -> cb.onCharacteristicChanged(copy));
        return true;
    }

    // ---- the library API the app calls ----

    /** Scans: every registered device is found once, in registration order, then the scan finishes. */
    public void scan(final BleScanCallback callback) {
        final List<BleDevice> found = new ArrayList<>();
        synchronized (this) {
            for (String mac : peers.keySet()) found.add(deviceFor(mac));
            scanning = callback;
        }
        post(() -> callback.onScanStarted(true));
        for (final BleDevice d : found) post(() -> { if (scanning == callback) callback.onScanning(d); });
        post(() -> { if (scanning == callback) { scanning = null; callback.onScanFinished(found); } });
    }

    /** Stops the running scan: results not yet delivered are dropped and it does not finish. */
    public synchronized void cancelScan() { scanning = null; }

    public void connect(String mac, BleGattCallback callback) {
        connect(deviceFor(mac), callback);
    }

    public void connect(final BleDevice device, final BleGattCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleGattCallback can not be null!");
        post(callback::onStartConnect);
        final String k = device == null ? null : key(device.getMac());
        final Connection c;
        synchronized (this) {
            Registered r = k == null ? null : peers.get(k);
            c = r == null ? null : new Connection(device, callback, r.peer);
            if (c != null) connections.put(k, c);
        }
        if (c == null) {
            post(() -> callback.onConnectFail(device,
                    new BleException(BleException.ERROR_CODE_TIMEOUT, "No device answers at " + (device == null ? null : device.getMac()))));
            return;
        }
        post(() -> {
            c.peer.onConnectionChanged(true);
            callback.onConnectSuccess(device, null, 0);
        });
    }

    public void setMtu(BleDevice device, final int mtu, final BleMtuChangedCallback callback) {
        final Connection c = connection(device);
        if (c == null) {
            post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
        } else if (mtu < DEFAULT_MTU || mtu > MAX_MTU) {
            post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should be in " + DEFAULT_MTU + ".." + MAX_MTU)));
        } else {
            synchronized (this) { c.mtu = mtu; }
            post(() -> callback.onMtuChanged(mtu));
        }
    }

    public void notify(BleDevice device, String service, String characteristic, final BleNotifyCallback callback) {
        final Connection c = connection(device);
        if (c == null) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        synchronized (this) { c.notifies.put(chr(service, characteristic), callback); }
        post(callback::onNotifySuccess);
    }

    public void write(BleDevice device, String service, String characteristic, byte[] data, BleWriteCallback callback) {
        write(device, service, characteristic, data, true, callback);
    }

    /** With split, data longer than the split size goes out as consecutive packets of that size. */
    public void write(BleDevice device, String service, String characteristic, byte[] data, boolean split,
                      final BleWriteCallback callback) {
        final Connection c = connection(device);
        if (c == null || data == null || data.length == 0) {
            final String why = c == null ? "This device not connect!" : "data is Null!";
            if (callback != null) post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, why)));
            return;
        }
        int size;
        synchronized (this) { size = splitWriteNum; }
        List<byte[]> packets = new ArrayList<>();
        if (split && data.length > size) {
            for (int i = 0; i < data.length; i += size) packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + size)));
        } else {
            packets.add(data.clone());
        }
        final String svc = service == null ? null : service.toLowerCase();
        final String ch = characteristic == null ? null : characteristic.toLowerCase();
        final int total = packets.size();
        for (int i = 0; i < total; i++) {
            final byte[] p = packets.get(i);
            final int current = i + 1;
            post(() -> {
                if (!isConnected(c.device)) {
                    if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                    return;
                }
                c.peer.onWrite(svc, ch, p.clone());
                if (callback != null) callback.onWriteSuccess(current, total, p);
            });
        }
    }

    public synchronized void setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
    }

    public synchronized boolean isConnected(BleDevice device) {
        return device != null && connections.get(key(device.getMac())) != null;
    }

    public void disconnect(BleDevice device) {
        Connection c;
        synchronized (this) {
            c = device == null ? null : connections.remove(key(device.getMac()));
        }
        if (c != null) dropped(c, true);
    }

    public void destroy() {
        List<Connection> all;
        synchronized (this) {
            all = new ArrayList<>(connections.values());
            connections.clear();
        }
        for (Connection c : all) dropped(c, true);
    }

    // ---- internals ----

    private void dropped(final Connection c, final boolean active) {
        post(() -> {
            c.peer.onConnectionChanged(false);
            c.callback.onDisConnected(active, c.device, null, 0);
        });
    }

    private synchronized Connection connection(BleDevice device) {
        return device == null ? null : connections.get(key(device.getMac()));
    }

    private static BleDevice deviceFor(String mac) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && mac != null && BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase())) {
                BluetoothDevice d = adapter.getRemoteDevice(mac.toUpperCase());
                if (d != null) return new BleDevice(d);
            }
        } catch (RuntimeException ignored) {
            // no adapter on this host: fall back to the address alone
        }
        return new BleDevice(mac);
    }

    private static String key(String mac) { return mac == null ? "" : mac.toUpperCase(); }

    private static String chr(String service, String characteristic) {
        return (service == null ? "" : service.toLowerCase()) + "/" + (characteristic == null ? "" : characteristic.toLowerCase());
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
