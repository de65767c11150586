/*
 * initCpp hands the Application to the shared CommonUtil instance's init.
 */
package com.elrivel.debug.ota

import android.app.Application
import com.elrivel.baselib.tools.CommonUtil

open class OtaUtils {
    fun initCpp(app: Application) {
        CommonUtil.getInstance().
        init(app)
    }
}
