/*
 * Builds a dialog whose start button sends one write frame through the shared Bluetooth service.
 * The write runs on the shared executor, and the result is posted back to the status text on the
 * UI thread. The title comes from the constructor and is passed into the base dialog's bean.
 * Nothing here reads mThread, so a result can still be posted after the dialog is dismissed.
 */
package com.elrivel.debug.driver.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverSelfRunStatueBinding
import com.elrivel.debug.driver.util.MotorProtocol

class StepDriverDemoDialog(activity: Activity, val title: String): StepDriverBaseDialog(activity) {
    private val binding : StepDriverSelfRunStatueBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.step_driver_self_run_statue, mRootView, false)
    }
    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        // Setting the bean title here lets the base title binding show the title passed to the
        // constructor.
        bean.title = title
        binding.btnStart.visibility = View.VISIBLE
        binding.tvStatueInfo.text = activity.getString(R.string.step_driver_demo_prepare)
        // Each tap starts a new task, so repeated taps send the frame again.
        binding.btnStart.setOnClickListener {
            startDemo()
        }
        return binding.root
    }

    private fun startDemo(){
        val protocol = MotorProtocol()
        // The write is blocking, so it runs on the executor rather than the UI thread.
        CommonUtil.getInstance().executor.execute {
            try {
                var start = protocol.packFrame_write(0xee,1)
                var read = CommonUtil.getInstance().btService.writeRetry(start, 500)
                activity!!.runOnUiThread {
                    // A null reply shows the error text, and any non-null reply counts as started.
                    if (read != null) {
                        binding.tvStatueInfo.text = activity.getString(R.string.step_driver_demo_start)
                    } else {
                        binding.tvStatueInfo.text = activity.getString(R.string.step_driver_demo_error)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any exception from packing or writing shows its message after a fixed failure
                // prefix.
                activity!!.runOnUiThread { binding.tvStatueInfo.text = "失败：" + e.message }
            }
        }
    }
}
