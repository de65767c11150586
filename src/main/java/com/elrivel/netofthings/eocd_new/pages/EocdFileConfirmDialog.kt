/*
 * Builds the content of a QMUI dialog that asks for a save folder and a file name. Save trims the
 * entered folder, falls back to a fixed default folder name when it is blank, passes the name
 * through FileUtil.getFileName, hands both to callBack and closes the dialog. Cancel calls
 * onCancelLister and closes. The folder icon opens a checkable list from
 * FileUtil().getEocdFolder() that fills the folder field.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdFilePathViewBinding
import com.elrivel.netofthings.vibrator.tools.FileUtil

class EocdFileConfirmDialog(
    val activity: Activity,
    val onCancelLister: () -> Unit,
    val callBack: (path: String, name: String) -> Unit
) :
    QMUIDialogBuilder<EocdFileConfirmDialog>(activity) {
    /**
     * Assigned only inside onCreateContent, so the click handlers below can use it only after the
     * content has been created.
     */
    private lateinit var binding: EocdFilePathViewBinding
    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context) =
        let {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.eocd_file_path_view,
                parent,
                false
            )
            binding.tvSave.setOnClickListener {
                // A blank or all-space entry becomes null and then the default folder name, so
                // callBack never receives an empty folder.
                val folder =
                    binding.filePath.text.toString().trim().let { if (it != "") it else null }
                        ?: "新建文件夹"
                val name = FileUtil.getFileName(binding.fileName.text.toString().trim())
                callBack(
                    folder, name
                )
                // Dismissed after callBack returns, so the callback runs while the dialog is still
                // showing.
                mDialog.dismiss()
            }
            binding.tvCancel.setOnClickListener {
                onCancelLister()
                mDialog.dismiss()
            }
            binding.imgChoose.setOnClickListener {
                val folders = FileUtil().getEocdFolder()
                QMUIDialog.CheckableDialogBuilder(activity)
                    .setTitle(R.string.step_eocd_file_folder_choose)
                    .addItems(folders.toTypedArray()) { di, i ->
                        val folder = folders[i]
                        // Only fills the field; the folder is read again when save is pressed, so
                        // the user can still edit it.
                        binding.filePath.setText(folder)
                        di.dismiss()
                    }
                    .create()
                    .show()
            }
            // Prefills the name with the result of FileUtil.parseTime for a year-to-second
            // pattern; the user can overwrite it.
            binding.fileName.setText(FileUtil.parseTime("yyyyMMddHHmmss"))
            // The let block's last value, the inflated root view, becomes the dialog content.
            binding.root
        }
}
