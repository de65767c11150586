/*
 * Supplies the title bar shared by the step-driver dialogs, built from a data-binding layout bound
 * to a shared bean. Subclasses fill in the bean and supply their own content. Closing the dialog
 * clears mThread, which background loops in subclasses can poll to stop.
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
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverBaseTitleBinding
import com.elrivel.debug.driver.data.StepDriverBaseBean

abstract class StepDriverBaseDialog(val activity: Activity) : QMUIDialogBuilder<StepDriverBaseDialog>(activity) {
    private val binding : StepDriverBaseTitleBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.step_driver_base_title, mRootView, false)
    }

    val bean = StepDriverBaseBean()
    /**
     * Volatile because the dismiss listener writes it on the UI thread while executor threads may
     * read it.
     */
    @Volatile
    protected var mThread = true
    override fun onCreateTitle(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        binding.bean = bean
        // Dismissing by any route clears the flag, not only the close icon below.
        mDialog.setOnDismissListener { mThread = false }
        binding.imgClose.setOnClickListener { mDialog.dismiss() }
        return binding.root
    }
}
