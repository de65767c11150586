/*
 * Shows digital input and output port states in a dialog that back and outside touches cannot
 * cancel. It reads addresses 209 and 210 once a second on the shared executor until the dialog is
 * dismissed. The dismiss listener clears the volatile mThread flag that ends the polling loop.
 * Each result code is turned into a label by getInDesc or getOutDesc before being posted to the UI
 * thread.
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
import com.elrivel.debug.databinding.StepDriverPortStatueViewBinding
import com.elrivel.debug.driver.util.MotorProtocol

class StepDriverPortStatueDialog(private val activity: Activity) :
    QMUIDialogBuilder<StepDriverPortStatueDialog>(activity) {
    private val binding: StepDriverPortStatueViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.step_driver_port_statue_view,
            mRootView,
            false
        )
    }
    @Volatile
    private var mThread = true
    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding.imgClose.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.setOnDismissListener {
            mThread = false
        }
        // With cancel disabled, the close image is the only shown way to dismiss and so stop
        // polling.
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        read()
        return binding.root
    }

    private fun read() {
        CommonUtil.getInstance().executor.execute {
            val protocol = MotorProtocol()
            while (mThread) {
                // Each pass shows the loading indicator, then hides it after the reads, even when
                // a read throws.
                activity.runOnUiThread {
                    binding.loading.visibility = View.VISIBLE
                }
                try {
                    // Address 209 holds the input state and 210 the output state.
                    val value1 = protocol.read(209)
                    val value2 = protocol.read(210)
                    activity.runOnUiThread {
                        binding.inValue.text = getInDesc(value1)
                        binding.outValue.text = getOutDesc(value2)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.runOnUiThread {
                    binding.loading.visibility = View.GONE
                }
                Thread.sleep(1000)
            }
        }
    }


    /**
     * Codes "1", "2" and "4" map to labels for inputs 1 to 3. Any other code, such as "3", is
     * shown as the raw text.
     */
    private fun getInDesc(code: String) = linkedMapOf(
        "1" to "数字量输入1",
        "2" to "数字量输入2",
        "4" to "数字量输入3"
    ).let {
        if (it.containsKey(code)) {
            it[code]!!
        } else {
            code
        }
    }

    /**
     * Codes "1", "2", "4" and "8" map to output labels. Any other code, such as a combined "3", is
     * shown unchanged.
     */
    private fun getOutDesc(code: String) = linkedMapOf(
        "1" to "开门到位输出",
        "2" to "关门到位输出",
        "4" to "堵转输出",
        "8" to "故障输出"
    ).let {
        if (it.containsKey(code)) {
            it[code]!!
        } else {
            code
        }
    }
}
