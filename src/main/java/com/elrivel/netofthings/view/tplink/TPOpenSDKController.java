/*
 * Holds preference keys and a storage path shared with PlayerActivity, and getDeviceCover builds a
 * per-device cover image path.
 */
package com.elrivel.netofthings.view.tplink;

import android.os.Environment;

import java.io.File;

public class TPOpenSDKController {

    public static final String REGION_BEAN_PREF = "region_bean_pref";
    public static final String PROJECT_BEAN_PREF = "project_bean_pref";
    public static final String DEVICE_BEAN_PREF = "device_bean_pref";
    /**
     * Computed once at class load from the external storage root.
     */
    public static final String FILE_PATH = new File(Environment.getExternalStorageDirectory(), "TPOpenSDK").toString();

    public static final String SERVER_IP_PREF = "server_ip_pref";
    public static final String SERVER_PORT_PREF = "server_port_pref";


    /**
     * For deviceId 42 this returns FILE_PATH plus "/deviceId_42.jpg"; a null id yields
     * "deviceId_null.jpg".
     */
    public static String getDeviceCover(String deviceId) {
        return FILE_PATH + "/deviceId_" + deviceId + ".jpg";
    }

}
