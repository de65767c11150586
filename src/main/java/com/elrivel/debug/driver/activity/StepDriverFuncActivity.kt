/*
 * Confirms and runs step-driver commands, with each button passing its own label as the title text
 * of the confirm dialog. The register commands write the value 1 to register 233, 234, 235, 236 or
 * 239 over the shared Bluetooth service, while the two self-learn buttons open a run-status or
 * demo dialog instead. Writes run on the background executor, with a tip dialog shown during the
 * write and a toast reporting the result.
 */
package com.elrivel.debug.driver.activity

import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverFuncViewBinding
import com.elrivel.debug.driver.util.MotorProtocol
import com.elrivel.debug.driver.view.StepDriverDemoDialog
import com.elrivel.debug.driver.view.StepDriverRunStatueDialog
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.baselib.tools.ToastUtil

/**
 * 其它功能
 * “参数初始化”、“复位功能”、“中断指令”、“故障清零”
 * 执行过程中显示提示框；
 */
class StepDriverFuncActivity : OtaBaseActivity<StepDriverFuncViewBinding>() {
    override fun resId() = R.layout.step_driver_func_view
    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }
    override fun initView() {
        binding.topBar.setTitle(getString(R.string.step_driver_debug_func))
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        binding.paramInit.setOnClickListener { reset(233, (it as TextView).text.toString()) }

        binding.resetFunc.setOnClickListener { reset(234, (it as TextView).text.toString()) }

        binding.interrupt.setOnClickListener { reset(235, (it as TextView).text.toString()) }

        binding.clearFault.setOnClickListener { reset(236, (it as TextView).text.toString()) }

        binding.selfStudy.setOnClickListener { startSelfLearn((it as TextView).text.toString(), 1) }

        binding.selfDemo.setOnClickListener { startSelfLearn((it as TextView).text.toString(), 2) }

        binding.selfReset.setOnClickListener { reset(239, (it as TextView).text.toString()) }
    }

    /**
     * Type 1 opens the run-status dialog and type 2 the demo dialog; the confirm dialog is
     * dismissed only inside those two branches.
     */
    private fun startSelfLearn(title: String, type: Int) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(getString(R.string.step_driver_func_self, title))
            .addAction(R.string.step_cancel) { dialog, _ -> dialog.dismiss() }
            .addAction(R.string.step_sure) { dialog, _ ->
                when (type) {
                    1 -> {
                        StepDriverRunStatueDialog(this, title).create().show()
                        dialog.dismiss()
                    }
                    2 -> {
                        StepDriverDemoDialog(this, title).create().show()
                        dialog.dismiss()
                    }
                }
            }.create().show()
    }

    /**
     * Only asks for confirmation; the write happens in the overload reset(address) after the user
     * taps confirm.
     */
    private fun reset(address: Int, title: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(getString(R.string.step_driver_func_self, title))
            .addAction(R.string.step_cancel) { dialog, _ -> dialog.dismiss() }
            .addAction(R.string.step_sure) { dialog, _ ->
                reset(address)
                dialog.dismiss()
            }
            .create().show()
    }

    private fun reset(address: Int) {
        val protocol = MotorProtocol()
        CommonUtil.getInstance().executor.execute {
            // The worker posts every UI change through runOnUiThread; because they are posted in
            // order from one thread, the dismiss at the end runs after this show.
            runOnUiThread { showTipDialog(getString(R.string.step_driver_func_running)) }
            try {
                // Each command is a single write of the value 1 to its register, packed into a
                // frame before writeRetry sends it.
                val frame_write = protocol.packFrame_write(address, 1)
                // A null result from writeRetry is reported as failure, and a non-null one as
                // success.
                val writeRetry = CommonUtil.getInstance().btService
                    .writeRetry(frame_write, 500)
                runOnUiThread {
                    if (writeRetry != null)
                        ToastUtil.showToast(getString(R.string.step_driver_func_success))
                    else ToastUtil.showToast(getString(R.string.step_driver_func_failure))
                }
            } catch (e: Exception) {
                // When the write throws, the failure toast is shown and the tip dialog is
                // dismissed.
                e.printStackTrace()
                runOnUiThread { ToastUtil.showToast(getString(R.string.step_driver_func_failure)) }
            }
            runOnUiThread { dismissTipDialog() }
        }
    }

}
