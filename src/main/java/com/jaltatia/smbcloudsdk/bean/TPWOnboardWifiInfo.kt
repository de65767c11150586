package com.jaltatia.smbcloudsdk.bean

/**
 * Extends a Wi-Fi scan result with a mutable deviceName property.
 */
class TPWOnboardWifiInfo(ssid: String, bssid: String, rssi: Int, auth: Int, encryption: Int, var deviceName: String): TPWifiScanResult(ssid,bssid,rssi,auth,encryption) {
}
