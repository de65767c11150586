/*
 * Holds ARouter route paths as constants and a static helper that navigates to a given path with
 * no extras or flags.
 */
package com.elrivel.debug

import com.alibaba.android.arouter.launcher.ARouter

class ARouterLaunch {
    /*
    *声明路由路径
    */
    companion object {
        @JvmStatic
        fun startEmptyAty(path:String){
            ARouter.getInstance().build(path).navigation()
        }
        //升级
        const val otaMain = "/ota/DebugMainActivity"
        //蓝牙扫描
        const val btScanActivity = "/ota/ScanDeviceActivity"
        //透传操作界面
        const val btTTOperate = "/netofthings/TTOperateActivity"
    }
}
