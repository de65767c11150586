/*
 * Shows a dialog with a software string that it reads from the motor with `read(0xcf)`. The string
 * is read when the content is created and again on each tap of the refresh image. Each read runs
 * as a task on `CommonUtil`'s executor, and the result is posted to the UI thread.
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
import com.elrivel.debug.databinding.StepDriverSoftwareViewBinding
import com.elrivel.debug.driver.util.MotorProtocol

class StepDriverSoftwareDialog(activity: Activity) : StepDriverBaseDialog(activity) {

    private val binding: StepDriverSoftwareViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.step_driver_software_view, mRootView, false
        )
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        bean.title = activity.getString(R.string.step_driver_software_name)

        // Each tap submits a separate read task, and whichever task finishes last sets the shown
        // text.
        binding.imgRefresh.setOnClickListener { read() }
        read()

        return binding.root
    }


    private fun read() {
        CommonUtil.getInstance().executor.execute {
            bean.loading = true

            val motorProtocol = MotorProtocol()
            // The reply string is shown as returned, with no parsing or retry.
            val read = motorProtocol.read(0xcf)

            activity.runOnUiThread { binding.software.text = read }
            bean.loading = false
        }
    }
}
