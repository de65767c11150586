/*
 * Entry screen for step driver debugging over Bluetooth. It shows the connection state as the top
 * bar subtitle, lets the professional and simple mode buttons through only while connected, and
 * keeps the subtitle current from ConnectStatue events posted on EventBus. It registers with
 * EventBus in initView and unregisters in onDestroy, where it also disconnects the Bluetooth
 * service.
 */
package com.elrivel.debug.driver.activity

import android.content.Intent
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.baselib.bluetooth.BaseBtService
import com.elrivel.baselib.bluetooth.ConnectStatue
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverParentViewBinding
import com.elrivel.debug.ota.activity.OtaBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepDriverParentActivity: OtaBaseActivity<StepDriverParentViewBinding>() {
    override fun initView() {
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(R.string.step_driver_debug)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressed() }
        // A snapshot at creation only; later changes arrive through onStatueRefresh.
        var connectInfo = if(getBtService().isConnected) getString(R.string.step_connect_info, getBtService().btName)
        else getString(R.string.step_connect_not)
        binding.topBar.setSubTitle(connectInfo)
        binding.debugModeProfessional.setOnClickListener {
            // Connection is checked at click time: when disconnected, the user gets a toast and
            // stays here.
            if(!getBtService().isConnected) {
                ToastUtil.showToast(getString(R.string.step_connect_not))
                return@setOnClickListener
            }
            startActivity(Intent(this, StepDriverMenuActivity::class.java))
        }
        //简单模式
        binding.debugModeSimple.setOnClickListener {
            // Same gate as the professional mode button.
            if(!getBtService().isConnected) {
                ToastUtil.showToast(getString(R.string.step_connect_not))
                return@setOnClickListener
            }
            startActivity(Intent(this, StepDriverSampleActivity::class.java))
        }
    }

    override fun resId(): Int = R.layout.step_driver_parent_view

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the toast and subtitle update can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatueRefresh(connectStatue: ConnectStatue) {
        // isConnect is compared to the service's state constants; any value other than connecting
        // or connected is shown as disconnected.
        var connectInfo = when(connectStatue.isConnect) {
            BaseBtService.STATE_CONNECTING -> {
                ToastUtil.showToast(getString(R.string.step_connecting))
                getString(R.string.step_connecting)
            }
            BaseBtService.STATE_CONNECTED -> {
                ToastUtil.showToast(getString(R.string.step_connected))
                getString(R.string.step_connect_info, getBtService().btName)
            }
            else ->{
                ToastUtil.showToast(getString(R.string.step_blue_connect_dis))
                getString(R.string.step_connect_not)
            }
        }
        topBarLayout.setSubTitle(connectInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Leaving this screen ends the Bluetooth connection through CommonUtil's service.
        CommonUtil.getInstance().btService.disconnect()
    }
}
