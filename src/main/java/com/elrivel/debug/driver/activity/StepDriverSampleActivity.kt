/*
 * A debug screen that drives a step-motor door controller over the app's Bluetooth service.
 * Command buttons first ask for confirmation, then send a parameter index and value on the shared
 * executor. The speed and direction checkboxes rewrite packed device parameters. While the screen
 * is resumed, a background loop reads status, direction, speed and two reference times once per
 * second into the bean the layout is bound to. Reads and writes go through MotorProtocol framing
 * and writeRetry with 500L. Each resume starts a new loop, and that makes any older loop stop.
 */
package com.elrivel.debug.driver.activity

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverSampleAtyViewBinding
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang
import com.elrivel.debug.driver.data.ParamMapping
import com.elrivel.debug.driver.data.StepDriverSampleDebugBean
import com.elrivel.debug.driver.util.MotorProtocol
import com.elrivel.debug.driver.view.StepDriverDemoDialog
import com.elrivel.debug.driver.view.StepDriverRunStatueDialog
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.debug.ota.tools.SPTool
import com.elrivel.baselib.tools.ToastUtil

/**
 * 试样台
 */
class StepDriverSampleActivity : OtaBaseActivity<StepDriverSampleAtyViewBinding>() {

    override fun resId(): Int {
        return R.layout.step_driver_sample_aty_view
    }

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.step_driver_debug)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        // The layout binds to the same bean instance that the polling loop fills from the executor
        // thread.
        binding.bean = bean

        binding.faultScan.setOnClickListener { startActivity(Intent(this, StepDriverFaultActivity::class.java)) }

        // Index 240 takes the values 1, 2 or 3 to pick the action. The button's own text becomes
        // the name shown in the confirmation message.
        binding.actionOpen.setOnClickListener { reset(240, 1, (it as TextView).text.toString()) }
        binding.actionClose.setOnClickListener { reset(240, 2, (it as TextView).text.toString()) }
        binding.autoOpen.setOnClickListener { reset(240, 3, (it as TextView).text.toString()) }
        // The two-argument reset always sends the value 1 for its index.
        binding.interruptRun.setOnClickListener { reset(235, (it as TextView).text.toString()) }
        binding.paramInit.setOnClickListener { reset(233, (it as TextView).text.toString()) }
        binding.clearFault.setOnClickListener { reset(236, (it as TextView).text.toString()) }
        // Type 2 opens the demo dialog and type 1, used by autoLearn, opens the run-status dialog,
        // both only after confirmation.
        binding.autoShow.setOnClickListener { startSelfLearn((it as TextView).text.toString(), 2) }
        binding.autoResume.setOnClickListener { reset(239, (it as TextView).text.toString()) }
        binding.autoLearn.setOnClickListener { startSelfLearn((it as TextView).text.toString(), 1) }
        // A CheckBox toggles itself before its click listener runs, so isChecked is the state the
        // user asked for. The handler puts the box back to its previous state and sends a write
        // only when the request was to check it. Unchecking a box sends nothing.
        binding.ckOpenSpeedFast.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setOpenSpeed(3)
            }
        }
        binding.ckOpenSpeedMiddle.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setOpenSpeed(2)
            }
        }
        binding.ckOpenSpeedSlow.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setOpenSpeed(1)
            }
        }
        binding.ckCloseSpeedFast.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setCloseSpeed(3)
            }
        }
        binding.ckCloseSpeedMiddle.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setCloseSpeed(2)
            }
        }
        binding.ckCloseSpeedSlow.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setCloseSpeed(1)
            }
        }
        binding.ckDirectSame.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setDirect(true)
            }
        }
        binding.ckDirectDiff.setOnClickListener {
            (it as CheckBox).let { button ->
                val isChecked = button.isChecked
                button.isChecked = !isChecked
                if (isChecked) setDirect(false)
            }
        }
        // This only stores a preference. Front maps to "1", rear to "2" and any other id to "3"
        // under motor_type, and nothing is written to the device.
        binding.rgDriverType.setOnCheckedChangeListener { group, checkedId ->
            val value = when (checkedId) {
                R.id.rb_front -> "1"
                R.id.rb_rear -> "2"
                else -> "3"
            }
            SPTool.put(this, "motor_type", value)
        }
    }

    private fun readCurStatue() {
        // Bumping loop makes any running loop see id != loop and exit after its current pass.
        val id = ++loop
        CommonUtil.getInstance().executor.execute {
            // The loop runs on the executor while the screen is resumed and no newer loop was
            // started. It stops after showing a toast on the first pass that finds the link
            // disconnected.
            while (isResume && id == loop) {
                if (!getBtService().isConnected) {
                    runOnUiThread { ToastUtil.showToast(getString(R.string.step_connect_not)) }
                    break
                }
                bean.loading = true
                readMotorStatue()
                readDirectSet()
                readDoorSpeed()
                // Indexes 221 and 222 are read as formatted strings. A failed read stores an empty
                // string.
                referenceTime(221).let { bean.openReference = it }
                referenceTime(222).let { bean.closeReference = it }
                bean.loading = false
                // isResume is only checked at the top of the loop, so a pass already running
                // finishes even after onPause.
                Thread.sleep(1000)
            }
        }
    }

    @Volatile
    private var isResume = false
    /** Number of the newest polling loop; older loops end. */
    @Volatile
    private var loop = 0
    override fun onPause() {
        super.onPause()
        // Clearing the flag ends the polling loop at its next check.
        isResume = false
    }
    override fun onResume() {
        super.onResume()
        isResume = true
        readCurStatue()
    }

    /**
     * The UI thread and the executor thread both touch this bean.
     */
    val bean = StepDriverSampleDebugBean()

    /**
     * 设置CheckBox样式
     */
    private fun setCheckboxButton(checkbox: CheckBox) {
        // The drawable is sized to a square of the ota_size_25 dimension. If it cannot be loaded,
        // the checkbox is left unchanged.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ota_checkbox_bg, null)
        if (drawable != null) {
            // 调整图片大小
            val size = resources.getDimension(R.dimen.ota_size_25).toInt()
            drawable.setBounds(0, 0, size, size)
            checkbox.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * 确认复位
     */
    private fun reset(index: Int, value: Int, name: String) {
        // Nothing is sent until the user picks the confirm action.
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(getString(R.string.step_driver_func_self, name))
            .addAction(R.string.step_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(R.string.step_sure) { dialog, _ ->
                reset(index, value)
                dialog.dismiss()
            }
            .create()
            .show()
    }
    private fun reset(index: Int, name: String) {
        reset(index, 1, name)
    }

    /**
     * This single instance is shared by every read and by write(). reset(index, value) builds its
     * own instance instead.
     */
    private val protocol by lazy { MotorProtocol() }
    /**
     * 复位
     */
    private fun reset(index: Int, value: Int) {
        val protocol = MotorProtocol()
        CommonUtil.getInstance().executor.execute {
            // The tip dialog is dismissed at the end on both paths, because exceptions from the
            // write are caught.
            runOnUiThread { showTipDialog(getString(R.string.step_driver_func_running)) }
            try {
                val data = protocol.packFrame_write(index, value)
                val result = CommonUtil.getInstance().btService.writeRetry(data, 500L)
                runOnUiThread {
                    // A null from writeRetry counts as failure. Any non-null response counts as
                    // success, and its content is not checked.
                    if (result != null) {
                        ToastUtil.showToast(getString(R.string.step_driver_func_success))
                    } else {
                        ToastUtil.showToast(getString(R.string.step_driver_func_failure))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { ToastUtil.showToast(getString(R.string.step_driver_func_failure)) }
            }
            runOnUiThread { dismissTipDialog() }
        }
    }

    /**
     * Only types 1 and 2 open a dialog and dismiss the confirmation.
     */
    private fun startSelfLearn(name: String, type: Int) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(getString(R.string.step_driver_func_self, name))
            .addAction(R.string.step_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(R.string.step_sure) { dialog, _ ->
                when (type) {
                    1 -> {
                        StepDriverRunStatueDialog(
                            this,
                            name,
                        ).create().show()
                        dialog.dismiss()
                    }
                    2 -> {
                        StepDriverDemoDialog(
                            this,
                            name,
                        ).create().show()
                        dialog.dismiss()
                    }
                }
            }
            .create()
            .show()
    }


    /**
     * Parameter 8 packs the close speed in the tens digit and the open speed in the units digit.
     * For example, with close-middle checked and open-fast requested, the value is 20 + 3 = 23. If
     * no close box is checked, the tens digit defaults to 1.
     */
    private fun setOpenSpeed(value: Int) {
        val value2 = if (binding.ckCloseSpeedFast.isChecked) {
            30
        } else if (binding.ckCloseSpeedMiddle.isChecked) {
            20
        } else {
            10
        }
        write(8, value2 + value)
    }

    /**
     * This mirrors setOpenSpeed. For example, close-slow requested (1) with open-fast checked
     * gives 1 * 10 + 3 = 13. If no open box is checked, the units digit defaults to 1.
     */
    private fun setCloseSpeed(value: Int) {
        val value2 = if (binding.ckOpenSpeedFast.isChecked) {
            3
        } else if (binding.ckOpenSpeedMiddle.isChecked) {
            2
        } else {
            1
        }
        write(8, value * 10 + value2)
    }

    private fun setDirect(same: Boolean) {
        // Parameter 5 gets 0 for same and 1 for different, matching readDirectSet, which treats 0
        // as same.
        write(5, if (same) 0 else 1)
    }

    private fun writeDoorDirect(value: Int) {
        CommonUtil.getInstance().executor.execute {
            runOnUiThread { showTipDialog(Lang( "正在写入", "Writing").get()) }
            protocol.write(107, value)
            // The stored type is value + 1. For example, 0 is stored as "1", the same string the
            // radio group saves for the front button.
            SPTool.put(this, "motor_type", (value + 1).toString())
            runOnUiThread { dismissTipDialog() }
        }
    }

    /**
     * 读取电机运行状态
     */
    private fun readMotorStatue() {
        // Parameter 217 is a bit field whose bits 0 to 5 become six flags. For example, 5 (binary
        // 101) sets opened and opening and clears the other four. A failed read leaves the
        // previous flags in place.
        val result = readParameter(217)
        result?.let { value ->
            bean.opened = (value shr 0) and 1
            bean.closed = (value shr 1) and 1
            bean.opening = (value shr 2) and 1
            bean.closing = (value shr 3) and 1
            bean.doorOpen = (value shr 4) and 1
            bean.doorClose = (value shr 5) and 1
        }
    }

    /**
     * 读取门方向设置参数
     */
    private fun readDirectSet() {
        val result = readParameter(5)
        // A failed read gives null, which is not 0, so direct becomes false.
        bean.direct = (result == 0)
    }

    /**
     * 参考时间
     */
    private fun referenceTime(index: Int): String {
        val cmd = protocol.packFrame_read(index)
        val response = CommonUtil.getInstance().btService.writeRetry(cmd, 500L)
        if (response != null) {

            // The parsed triple's first two elements give the displayed value and its third
            // selects the unit. The result is "value unit", or an empty string when there is no
            // response or parsing yields null.
            val result = protocol.parseProtocol(response)

            result?.let {
                val valueStr = protocol.getShowValue(it.first, it.second)
                val unitStr = ParamMapping().getUnitStr(it.third)
                return "$valueStr $unitStr"
            }

        }
        return ""
    }

    /**
     * 读取门速度
     */
    private fun readDoorSpeed() {
        // This decodes the packing used by setOpenSpeed. For example, 32 gives open speed 2 and
        // close speed 3. Digits above the tens place are ignored.
        val result = readParameter(8)
        result?.let { value ->
            val openSpeed = value % 10
            val closeSpeed = (value / 10) % 10
            bean.openSpeed = openSpeed
            bean.closeSpeed = closeSpeed
        }
    }


    private fun readParameter(index: Int): Int? {
        val cmd = protocol.packFrame_read(index)
        val response = CommonUtil.getInstance().btService.writeRetry(cmd, 500L)
        if (response != null) {
            val result = protocol.parseProtocol(response)
            // The first element is read as hexadecimal, so "1A" becomes 26. A non-hex string
            // throws NumberFormatException, which is not caught here.
            return result?.first?.toInt(16)
        }
        return null
    }


    /**
     * The result of protocol.write is not checked, and no success or failure toast is shown. Only
     * the tip dialog brackets the call.
     */
    private fun write(index: Int, value: Int) {
        CommonUtil.getInstance().executor.execute {
            runOnUiThread { showTipDialog(Lang( "正在写入", "Writing").get()) }
            protocol.write(index, value)
            runOnUiThread { dismissTipDialog() }
        }
    }

}
