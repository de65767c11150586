/*
 * Builds a QMUI dialog with an editable phone number prefilled from the given value, and hands the
 * trimmed entry to the listener on submit. onCreateContent inflates the layout, wires the close
 * and submit buttons, and returns the root view for the builder to place.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.LadderMasterViewBinding
import com.elrivel.netofthings.tool.ToastUtils

class LadderMasterPhoneDialog(
    val activity: Activity,
    val phone: String,
    val listener: (outPhone: String) -> Unit
) : QMUIDialogBuilder<LadderMasterPhoneDialog>(activity) {

    private lateinit var binding: LadderMasterViewBinding

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.ladder_master_view,
            parent, false
        )

        binding.imgClose.setOnClickListener { mDialog.dismiss() }

        binding.editPhone.setText(phone)

        binding.btnSubmit.setOnClickListener {
            val phone = binding.editPhone.text.toString().trim()
            // A blank or whitespace-only entry shows a prompt toast and leaves the dialog open
            // without calling the listener.
            if (phone == "") {
                ToastUtils.showToast(activity, activity.getString(R.string.inputPhone))
                return@setOnClickListener
            }

            listener(phone)

            // The dialog closes only after the listener has returned.
            mDialog.dismiss()
        }

        return binding.root
    }


}
