package com.elrivel.debug.ota.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers of the OTA screens.
 */
class CommonUtil {
    /** Current time as "yyyy-MM-dd HH:mm:ss". */
    val time: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
