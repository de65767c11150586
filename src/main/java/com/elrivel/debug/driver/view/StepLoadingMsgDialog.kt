/*
 * Builds a non-cancellable QMUI dialog that holds a single message line. The content view is
 * inflated in `onCreateContent`, which must run before `setMessage` can be used. `dismiss` closes
 * the dialog the builder created.
 */
package com.elrivel.debug.driver.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.debug.R

class StepLoadingMsgDialog(context: Context) : QMUIDialogBuilder<StepLoadingMsgDialog>(context) {

    /**
     * Set only in `onCreateContent`, so calling `setMessage` earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var textView: TextView

    override fun onCreateContent(p0: QMUIDialog, p1: QMUIDialogView, p2: Context): View {
        val itemView = LayoutInflater.from(p2).inflate(R.layout.step_driver_loading_msg_view, p1, false)
        textView = itemView.findViewById(R.id.tv_export_msg)

        // The cancel flags are applied to the dialog each time it is shown, so back presses and
        // outside taps cannot close it.
        mDialog.setOnShowListener {
            p0.setCancelable(false)
            p0.setCanceledOnTouchOutside(false)
        }

        return itemView
    }

    fun setMessage(message: String) {
        textView.text = message
    }

    fun dismiss() {
        mDialog.dismiss()
    }
}
