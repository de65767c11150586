/*
 * Shows lock and network radio pairs for one node and sends the selected state as a remote command
 * through TMode. The node is identified by the dtuCode and nodeId passed to newInstance, and these
 * are read lazily from the arguments. Each send passes a TPresenter callback whose showDialog and
 * dismissDialog open and close a non-cancelable loading dialog, and whose result methods toast the
 * command's outcome or the failure message.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepMonitorCommandViewBinding
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.model.bean.StepRemoteCommand
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.ToastUtils

class StepMonitorCommandFragment : StepBaseUiFragment<StepMonitorCommandViewBinding>() {

    companion object {

        /**
         * The node id is stored under the key "nodeStr", which the nodeId property reads back, so
         * the two keys must stay in step.
         */
        fun newInstance(dtuCode: String, nodeId: String): StepMonitorCommandFragment {
            val fragment = StepMonitorCommandFragment()

            val bundle = Bundle()
            bundle.putString("dtuCode", dtuCode)
            bundle.putString("nodeStr", nodeId)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Missing arguments yield an empty string rather than null, and lazy means the bundle is read
     * on first use, after newInstance has set it.
     */
    private val nodeId: String by lazy {
        arguments?.getString("nodeStr") ?: ""
    }

    private val dtuCode: String by lazy {
        arguments?.getString("dtuCode") ?: ""
    }

    /**
     * Built on first show and reused for both commands; it cannot be dismissed by back press or
     * outside touch, so only dismissTipDialog closes it.
     */
    private val tipDialog by lazy {
        QMUITipDialog.Builder(requireActivity())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(getString(R.string.setting))
            .create()
            .apply {
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(false)
            }

    }

    private val tMode by lazy {
        TMode()
    }

    override fun convertView(inflate: LayoutInflater, container: ViewGroup?): StepMonitorCommandViewBinding {
        return DataBindingUtil.inflate(inflate, R.layout.step_monitor_command_view, container, false)
    }

    override fun initView() {
        setRadioDrawable(binding.rbNetOn)
        setRadioDrawable(binding.rbNetOff)

        setRadioDrawable(binding.rbLockOn)
        setRadioDrawable(binding.rbLockOff)

        binding.tvLockSet.setOnClickListener {
            // Lock is sent as an integer: 1 when the on button is checked, otherwise 0, including
            // when neither button is checked.
            val ctlValue = if (binding.rbLockOn.isChecked) 1 else 0
            remoteLockCommand(ctlValue)
        }

        binding.tvNetCtlSet.setOnClickListener {
            // Network control is sent as a boolean that is true only when the on button is
            // checked.
            remoteNetCtl(binding.rbNetOn.isChecked)
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setRadioDrawable(radioButton: RadioButton) {
        val drawable = radioButton.resources.getDrawable(R.drawable.step_ui_statue_bg)
        drawable?.let {
            val point = radioButton.resources.getDimension(R.dimen.size20).toInt()
            it.setBounds(0, 0, point, point)
            radioButton.setCompoundDrawables(it, null, null, null)
        }
    }

    private fun remoteLockCommand(ctlValue: Int) {
        tMode.remoteLock(dtuCode, nodeId, ctlValue, object : TPresenter<StepRemoteCommand> {
            override fun getSuccess(result: StepRemoteCommand?) {
                if (result != null) {
                    // A status of 0 shows the err text, and any other status shows the data text.
                    if (result.status == 0) {
                        ToastUtils.showToast(requireActivity(), result.err)
                    } else {
                        ToastUtils.showToast(requireActivity(), result.data)
                    }
                } else {
                    // A null result shows the same message as a failure.
                    ToastUtils.showToast(requireActivity(), getString(R.string.setFailed))
                }
            }

            override fun getFailed(message: String?) {
                ToastUtils.showToast(requireActivity(), message ?: getString(R.string.setFailed))
            }

            override fun showDialog(message: String?) {
                showTipDialog()
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

        })
    }

    private fun remoteNetCtl(ctlValue: Boolean) {
        // Uses the same callback handling as remoteLockCommand and differs only in the request it
        // sends.
        tMode.remoteNetCtl(dtuCode, nodeId, ctlValue, object : TPresenter<StepRemoteCommand> {
            override fun getSuccess(result: StepRemoteCommand?) {
                if (result != null) {
                    if (result.status == 0) {
                        ToastUtils.showToast(requireActivity(), result.err)
                    } else {
                        ToastUtils.showToast(requireActivity(), result.data)
                    }
                } else {
                    ToastUtils.showToast(requireActivity(), getString(R.string.setFailed))
                }
            }

            override fun getFailed(message: String?) {
                ToastUtils.showToast(requireActivity(), message ?: getString(R.string.setFailed))
            }

            override fun showDialog(message: String?) {
                showTipDialog()
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

        })
    }

    private fun showTipDialog() {
        tipDialog.show()
    }

    fun dismissTipDialog() {
        tipDialog.dismiss()
    }
}
