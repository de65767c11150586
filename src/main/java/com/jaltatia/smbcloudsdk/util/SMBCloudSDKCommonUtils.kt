package com.jaltatia.smbcloudsdk.util

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Helpers of the SDK: device id, screen, storage paths, network state and version comparison.
 */
object SMBCloudSDKCommonUtils {

    /** A stable id of this install: the Android id, or a random UUID kept in the SDK's prefs. */
    @JvmStatic
    fun getUUID(): String {
        val context = SMBCloudSDKContext.getContext()
        val prefs = context.getSharedPreferences("smbcloudsdk", Context.MODE_PRIVATE)
        prefs.getString("uuid", null)?.let { return it }
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
        prefs.edit().putString("uuid", id).apply()
        return id
    }

    @JvmStatic
    fun isLandscape(): Boolean =
        SMBCloudSDKContext.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Width and height of the screen in pixels. */
    @JvmStatic
    fun getScreenSize(): IntArray {
        val metrics = SMBCloudSDKContext.getContext().resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun createFileIfNotExist(folderPath: String, fileName: String): File {
        createDir(folderPath)
        val file = File(folderPath, fileName)
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** The account's folder under the app's files; media and covers of that account go there. */
    @JvmStatic
    fun getCurrentUserRootDir(userKey: String): String {
        val dir = File(SMBCloudSDKContext.getContext().filesDir, "smbcloudsdk/$userKey")
        createDir(dir.path)
        return dir.path
    }

    @JvmStatic
    fun getDbProjectRegionTreePath(userKey: String): String =
        File(getCurrentUserRootDir(userKey), "project_region_tree.db").path

    @JvmStatic
    fun hasNetworkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** The two DNS servers of the active network, empty where unknown. */
    @JvmStatic
    fun getDnsPair(context: Context): Pair<String, String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val dns = cm.getLinkProperties(cm.activeNetwork)?.dnsServers.orEmpty()
        return Pair(dns.getOrNull(0)?.hostAddress ?: "", dns.getOrNull(1)?.hostAddress ?: "")
    }

    /** The WiFi IPv4 address as dotted text. */
    @JvmStatic
    fun getIPAddress(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifi.connectionInfo?.ipAddress ?: 0
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }

    @JvmStatic
    fun getSimpleDateFormatInGMT8(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT+8") }

    /** Compares dotted versions part by part: "1.10" > "1.9"; missing parts count as 0. */
    @JvmStatic
    fun compareToVersion(version: String, other: String): Int {
        val a = version.split('.')
        val b = other.split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** Compares the highest version of the list with [other]; an empty list ranks below all. */
    @JvmStatic
    fun compareToVersions(versions: List<String>, other: String): Int =
        versions.maxWithOrNull { a, b -> compareToVersion(a, b) }?.let { compareToVersion(it, other) } ?: -1
}
