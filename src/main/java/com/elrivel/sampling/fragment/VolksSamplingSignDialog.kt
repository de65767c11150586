/*
 * Builds a QMUI dialog for capturing a signature, titled for a checker when type is 1 and for a
 * maintainer otherwise. A non-empty imageUrl shows an existing signature image, and Clear wipes
 * both the drawing and that URL. Submit closes at once while a URL remains; otherwise it needs a
 * drawn signature, saves it as a PNG in the app files directory and hands the path to the
 * presenter before dismissing.
 */
package com.elrivel.sampling.fragment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.Presenter
import com.elrivel.sampling.R
import com.elrivel.sampling.databinding.VolksSamplingSignViewBinding

class VolksSamplingSignDialog(
    val activity: Activity,
    val type: Int,
    var imageUrl: String,
    val presenter: Presenter<String>
) : QMUIDialogBuilder<VolksSamplingSignDialog>(activity) {

    val binding: VolksSamplingSignViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.volks_sampling_sign_view, null, false
        )
    }

    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {
        // An empty imageUrl means there is no earlier signature to show.
        if (imageUrl == "") {
            binding.imgShowSign.visibility = View.GONE
        } else {
            binding.imgShowSign.visibility = View.VISIBLE
            Glide.with(activity).asBitmap()
                .load(imageUrl).into(binding.imgShowSign)
        }

        binding.title.text = activity.getString(
            if (type == 1)
                R.string.volks_sampling_sign_checker
            else
                R.string.volks_sampling_sign_maintainer
        )

        binding.imgClose.setOnClickListener {
            mDialog.dismiss()
        }

        // Resetting imageUrl here makes the next submit go through the save-and-report path.
        binding.tvClear.setOnClickListener {
            binding.signView.clear()
            imageUrl = ""
            binding.imgShowSign.visibility = View.GONE
        }

        binding.tvSubmit.setOnClickListener {
            // With an existing image still set, submit only dismisses and the presenter is not
            // called.
            if (imageUrl == "") {
                if (!binding.signView.isSign) {
                    ToastUtil.showToast(activity.getString(R.string.volks_sampling_sign_nothing))
                    return@setOnClickListener
                }

                // For type 1 the path is the files directory plus "/checker.png"; any other type
                // gives "/maintainer.png", so each role reuses one fixed file name.
                val path =
                    "${CommonUtil.getInstance().app.filesDir.absolutePath}${if (type == 1) "/checker.png" else "/maintainer.png"}"
                // On a failed save the dialog stays open so the user can try again.
                if (!binding.signView.save(path)) {
                    ToastUtil.showToast(activity.getString(R.string.volks_sampling_sign_failed))
                    return@setOnClickListener
                }

                presenter.onItemClick(path)
            }
            mDialog.dismiss()
        }

        setMaxPercent(0.9f)
        return binding.root
    }
}
