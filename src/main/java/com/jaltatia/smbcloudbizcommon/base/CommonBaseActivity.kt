/*
 * Base activity that lazily creates and reuses one toast dialog and one loading dialog, applies
 * system-bar settings from overridable hooks on creation, and dismisses and releases them on
 * destroy. Subclasses change bar colors, font darkness and window fitting by overriding the open
 * hooks, which initDefaultImmersionBarConfig reads each time it runs. The showToast overloads all
 * end in the four-argument version, filling in the content view's first child as parent and 2000
 * as duration where not given.
 */
package com.jaltatia.smbcloudbizcommon.base

import a.a.a.b
import a.a.a.e

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.jaltatia.smbcloudbizcommon.PermissionsUtils
import com.jaltatia.smbcloudbizcommon.R
import com.jaltatia.smbcloudbizcommon.TPLog
import com.jaltatia.smbcloudbizcommon.TPScreenUtil
import com.jaltatia.smbcloudbizcommon.dialog.LoadingDialog
import com.jaltatia.smbcloudbizcommon.dialog.ToastDialog

import kotlinx.coroutines.CoroutineScope

abstract class CommonBaseActivity : AppCompatActivity(), PermissionsUtils.PermissionListener {
    private var toastDialog: ToastDialog? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Built with the application context on first use and cached, so later toasts reuse one dialog
     * until onDestroy clears it.
     */
    private fun getToastDialog(): ToastDialog {
        var toastDialog = toastDialog
        if (toastDialog == null) {
            toastDialog = ToastDialog(applicationContext, false)
            this.toastDialog = toastDialog
        }
        return toastDialog
    }

    /**
     * Uses the runtime class, so a subclass instance gets its own simple name as tag.
     */
    @Suppress("LeakingThis")
    private val simpleClassName: String = this::class.java.simpleName

    open fun getTAG(): String {
        return simpleClassName
    }

    val mainScope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDefaultImmersionBarConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        toastDialog?.run {
            dismiss()
            toastDialog = null
        }
        loadingDialog?.dismiss()
        loadingDialog = null
        // Because immersionBar is lazy, this creates it here if nothing touched it earlier.
        immersionBar.a()
    }

    /**
     * Not synchronized, so access it only from the main thread.
     */
    val immersionBar: e by lazy(LazyThreadSafetyMode.NONE) {
        e.a(this)
    }

    open fun statusBarColor(): Int {
        return R.color.white
    }

    open fun navigationBarColor(): Int {
        return R.color.white
    }

    /**
     * Turning full screen off restores window fitting and reapplies the default config, so hook
     * values take effect again.
     */
    open fun fullScreen(enabled: Boolean) {
        if (enabled) {
            TPScreenUtil.setFitsSystemWindows(this, false)
            if (immersionBar.b() != null) {
                immersionBar.j().b(true).a(b.FLAG_HIDE_BAR).a(false).c()
            } else {
                TPLog.e(getTAG(), "ImersionBar is null or in invalid status(lack mBarParams).")
            }
        } else {
            TPScreenUtil.setFitsSystemWindows(this, isFitSystemWindows())
            initDefaultImmersionBarConfig()
        }
    }

    /**
     * Runs from onCreate, so overridden hooks are read before a subclass's own onCreate body and
     * must not depend on state set there.
     */
    open fun initDefaultImmersionBarConfig() {
        if (immersionBar.b() != null) {
            immersionBar.j().b(false).g(statusBarColor())
                .a(true, 16).a(needDarkFont(), 0.4f)
                .a(flymeOSStatusBarFontColor()).d(navigationBarColor())
                .a(isFitSystemWindows()).c()
        } else {
            TPLog.e(getTAG(), "ImersionBar is null or in invalid status(lack mBarParams).")
        }
    }

    /**
     * Whether the system icons on the status bar should use a dark color.
     */
    open fun needDarkFont(): Boolean {
        return true
    }

    open fun flymeOSStatusBarFontColor(): Int {
        return R.color.black
    }

    open fun isFitSystemWindows(): Boolean {
        return true
    }

    fun isLandscape(): Boolean {
        return TPScreenUtil.isLandscape(this)
    }

    /**
     * The cached dialog is cleared only when marked shown; otherwise it is kept for the next
     * showLoading.
     */
    open fun dismissLoading() {
        loadingDialog?.run {
            if (isDialogShow) {
                dismiss()
                loadingDialog = null
            }
        }
    }

    @JvmOverloads
    open fun showLoading(text: String, iResID: Int = 0) {
        val dialog = loadingDialog ?: LoadingDialog.newInstance(null).also {
            loadingDialog = it
        }
        dialog.setLoadingTv(text)
        dialog.setLoadingIv(iResID)
        // Keeps a repeated call from showing the fragment twice; while visible, calls only update
        // text and icon.
        if (!dialog.isDialogShow) {
            dialog.show(supportFragmentManager, LoadingDialog.TAG)
            dialog.isDialogShow = true
        }
    }

    @JvmOverloads
    fun showToast(
        toastText: String?,
        duration: Int,
        parent: View?,
        extension: Boolean = false
    ) {
        getToastDialog().showToast(toastText, duration, parent, extension)
    }

    /**
     * Assumes the content view has at least one child, used as the toast parent.
     */
    fun showToast(toastText: String?, duration: Int) {
        showToast(
            toastText, duration,
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        )
    }

    fun showToast(toastText: String?) {
        // Only this overload drops null or empty text before any dialog is created.
        if (toastText.isNullOrEmpty()) return
        showToast(
            toastText, 2000,
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        )
    }

    fun showToast(toastText: String?, extension: Boolean) {
        showToast(
            toastText, 2000,
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0), extension
        )
    }

    override fun onPermissionGranted(permissions: List<String>) {

    }

    override fun onPermissionDenied(permissions: List<String>, alwaysDenied: Boolean) {

    }
}
