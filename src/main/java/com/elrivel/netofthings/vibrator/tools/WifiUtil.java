package com.elrivel.netofthings.vibrator.tools;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Joins and forgets WiFi networks through WifiManager (used below Android Q to reach the card's
 * access point, whose SSID contains "STEP").
 */
public class WifiUtil {
    private final WifiManager wifiManager;

    public WifiUtil(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /** Security of a scanned network: "WPA", "WEP" or "NONE" (open). */
    public static String getEncrypt(ScanResult result) {
        String capabilities = result.capabilities == null ? "" : result.capabilities;
        if (capabilities.contains("WPA")) {
            return "WPA";
        } else if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "NONE";
    }

    /** Removes the saved configuration of the network (SSID compared without quotes and case). */
    public void forgetWifi(String ssid) {
        String name = ssid.replace("\"", "");
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        for (WifiConfiguration config : configs) {
            if (config.SSID != null && config.SSID.replace("\"", "").equalsIgnoreCase(name)) {
                wifiManager.removeNetwork(config.networkId);
            }
        }
        wifiManager.saveConfiguration();
    }

    /** Removes the saved configurations of card access points. */
    public void deleteWifiConnect() {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        for (WifiConfiguration config : configs) {
            if (config.SSID != null && config.SSID.toUpperCase().contains("STEP")) {
                wifiManager.removeNetwork(config.networkId);
            }
        }
    }

    /** Adds the network with its password and security type and connects to it. */
    public boolean connectNet(String ssid, String pwd, String type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if ("WEP".equals(type)) {
            config.wepKeys[0] = "\"" + pwd + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if ("WPA".equals(type)) {
            config.preSharedKey = "\"" + pwd + "\"";
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        int networkId = wifiManager.addNetwork(config);
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }
}
