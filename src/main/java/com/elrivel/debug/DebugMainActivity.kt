/*
 * Debug home screen that opens OTA login, step-driver debugging and the pass-through operation
 * page, and shares a data file through the system share sheet. Its layout binds a BlueConnectInfo,
 * and leaving the screen disconnects the shared Bluetooth service.
 */
package com.elrivel.debug

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.SPTool
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.debug.databinding.DebugMainViewBinding
import com.elrivel.debug.driver.activity.StepDriverParentActivity
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.debug.ota.activity.OtaLoginActivity
import com.elrivel.debug.ota.connect.BlueConnectInfo
import com.elrivel.flash.FileUtil

class DebugMainActivity : OtaBaseActivity<DebugMainViewBinding>() {
    private val info = BlueConnectInfo()
    override fun resId() = R.layout.debug_main_view
    override fun initTopBar(): QMUITopBarLayout? {
        return null
    }

    override fun initView() {
        binding.info = info
        binding.topBar.setTitle(R.string.step_system_debug)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.otaFlash.setOnClickListener {
            startActivity(Intent(this, OtaLoginActivity::class.java))
        }
        binding.debugDriver.setOnClickListener {
            startActivity(Intent(this, StepDriverParentActivity::class.java))
        }
        binding.ttOperate.setOnClickListener { ARouterLaunch.startEmptyAty(ARouterLaunch.btTTOperate) }
        binding.shareLog.setOnClickListener {
            // No file from FileUtil means there is nothing to share, so the user gets a toast and
            // the handler returns before any intent is built.
            val file = FileUtil().file
            if (file == null) {
                ToastUtil.showToast(getString(R.string.step_no_share_files))
                return@setOnClickListener
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享数据")
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //授予读的权限
                uri = FileProvider.getUriForFile(
                    this,"com.elrivel.netofthings.provider", file
                )
            } else {
                uri = Uri.fromFile(file)
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri) //传入URI
            startActivity(Intent.createChooser(shareIntent, "分享"))
        }

        // The OTA entry is shown only when the stored HostUrl equals the same literal that is
        // passed as the default value; any other stored host hides it.
        binding.otaFlash.visibility =
            if ((SPTool().get(this, "HostUrl", "https://www.host.example/") as String) == "https://www.host.example/") View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Back navigation first disconnects the Bluetooth service shared through CommonUtil, then
        // runs the normal back handling.
        CommonUtil.getInstance().btService.disconnect()
        super.onBackPressed()
    }
}
