/*
 * Polls four registers once a second on the shared executor while the dialog is open and shows
 * three values. One of them is a 16-bit number joined from two registers. A loading indicator is
 * shown before each cycle and hidden after it. Dismissing clears mThread, and the loop exits when
 * it next checks the flag.
 */
package com.elrivel.debug.driver.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverDoorStatueViewBinding
import com.elrivel.debug.driver.util.MotorProtocol

/**
 * 仓门信息读取
 */
class StepDriverDoorStatueDialog(private val activity: Activity): QMUIDialogBuilder<StepDriverDoorStatueDialog>(activity) {
    private val binding : StepDriverDoorStatueViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.step_driver_door_statue_view, mRootView, false)
    }
    /**
     * Volatile so the loop on the executor sees the write made by the UI-thread dismiss listener.
     */
    @Volatile
    private var mThread = true
    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        mDialog.setOnDismissListener { mThread = false }
        binding.imgClose.setOnClickListener { mDialog.dismiss() }
        // With back and outside touches disabled, the close icon is the only shown way to close
        // the dialog and stop polling.
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        // Each call to onCreateContent starts another polling loop.
        read()
        return binding.root
    }

    private fun read() {
        val protocol = MotorProtocol()
        CommonUtil.getInstance().executor.execute {
            // The flag is checked once per cycle, so after a dismiss the current cycle, including
            // its sleep, still finishes.
            while (mThread) {
                activity.runOnUiThread { binding.loading.visibility = View.VISIBLE }
                try {
                    // The reads run in sequence, and if any one of them throws, no field is
                    // updated for that cycle.
                    val width = protocol.read(211)
                    val high = protocol.read(212)
                    val high1 = protocol.read(213)
                    val hard = protocol.read(218)
                    activity.runOnUiThread {
                        binding.doorWidthValue.text = width
                        // register 213 holds the low byte, register 212 the high byte
                        binding.doorHigh.text = try {
                            // For example, high "1" and high1 "44" give 44 + (256 and 0xFF00) =
                            // 300.
                            val String = ((Integer.parseInt(high1) and 0xFF) + (Integer.parseInt(high) shl 8 and 0xFF00)).toString()
                            String
                        }catch (e: Exception){
                            // Non-numeric text makes parseInt throw, and an empty string is shown
                            // instead.
                            e.printStackTrace()
                            ""
                        }
                        binding.doorHardValue.text = hard
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The indicator is hidden whether the reads succeeded or failed.
                activity.runOnUiThread { binding.loading.visibility = View.GONE }
                // The sleep is outside the try, so it spaces each cycle by 1000 ms even after a
                // failure.
                Thread.sleep(1000)
            }
        }
    }
}
