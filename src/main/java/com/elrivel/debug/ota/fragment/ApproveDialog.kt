/*
 * Builds a dialog where the user picks pass or reject and enters a reason, then hands both to the
 * onCall callback. The content view is inflated once and then reused.
 */
package com.elrivel.debug.ota.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaApproveDialogViewBinding

class ApproveDialog(context: Context, val onCall: (String, Boolean) -> Unit) :
    QMUIDialogBuilder<ApproveDialog>(context) {

    /**
     * Inflated with no parent, so QMUI attaches the returned root itself.
     */
    private val binding :OtaApproveDialogViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.ota_approve_dialog_view,null,false)
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding.tvCancel.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(binding.editReason)
            mDialog.dismiss()
        }
        binding.tvSure.setOnClickListener {
            // The reason is trimmed, so a blank entry reaches onCall as an empty string.
            val reason = binding.editReason.text.toString().trim()
            val pass = binding.rbPass.isChecked
            onCall(reason,pass)
            QMUIKeyboardHelper.hideKeyboard(binding.editReason)
            mDialog.dismiss()
        }
        // Without these, a back press or outside tap could close the dialog without calling
        // onCall.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        return binding.root
    }

}
