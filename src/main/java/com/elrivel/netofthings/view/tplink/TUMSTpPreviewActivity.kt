package com.elrivel.netofthings.view.tplink

import android.app.Activity
import android.content.Intent

/**
 * The fragment reads the id key through EXTRA_DEVICE_INFO_DEV_ID.
 */
const val EXTRA_DEVICE_INFO_DEV_NAME = "extra_device_info_name"

const val EXTRA_DEVICE_INFO_DEV_ID = "extra_device_info_id"

/**
 * Passes the device id and name as extras.
 */
fun startPreviewActivity(activity: Activity, devId: String, deviceName: String) {

    val intent = Intent(activity, TUMSTpPreviewActivity::class.java)
    intent.run {
        putExtra(EXTRA_DEVICE_INFO_DEV_ID, devId)
        putExtra(EXTRA_DEVICE_INFO_DEV_NAME, deviceName)
    }
    activity.startActivity(intent)
}
