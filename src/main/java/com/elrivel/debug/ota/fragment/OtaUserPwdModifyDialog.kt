/*
 * Runs a password-change dialog for one user name. On save it checks the three fields locally,
 * sends the old and new passwords through DataRepository.modifyPwd, and watches the returned
 * LiveData with the activity as lifecycle owner. It shows a loading view while the request runs
 * and closes only on a reply the success check accepts. Cancel dismisses without a request.
 */
package com.elrivel.debug.ota.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaModifyUserPwdBinding
import com.elrivel.debug.ota.model.Resource
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.debug.ota.model.DataRepository
import com.elrivel.baselib.tools.ToastUtil

import okhttp3.ResponseBody

class OtaUserPwdModifyDialog(val activity: AppCompatActivity, val userName:String) : QMUIDialogBuilder<OtaUserPwdModifyDialog>(activity){

    private val binding :OtaModifyUserPwdBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.ota_modify_user_pwd,null,false)
    }

    /**
     * Created on first save and reused for later attempts.
     */
    private val request : DataRepository by lazy {
        DataRepository()
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        // Cancel flags are set when the dialog shows, so only the cancel button or a success
        // closes it.
        mDialog.setOnShowListener {
            mDialog.setCancelable(false)
            mDialog.setCanceledOnTouchOutside(false)
        }
        binding.tvSave.setOnClickListener {
            savePwd()
        }
        binding.tvCancel.setOnClickListener {
            mDialog.dismiss()
        }

        return binding.root
    }

    private fun savePwd(){
        val oldPwd = binding.editPwd.text.toString().trim()
        val newPwd = binding.editPwdNew.text.toString().trim()
        val confirmPwd = binding.editPwdConfirm.text.toString().trim()
        QMUIKeyboardHelper.hideKeyboard(binding.editPwd)
        // Each empty field is reported by its own title text and stops the save before any
        // request, in field order: old, new, confirm.
        if (oldPwd == ""){
            val pwdEmpty = activity.getString(R.string.step_ota_hint_pwd_empty,binding.originTitle.text.toString())
            ToastUtil.showToast(pwdEmpty)
            return
        }
        if (newPwd==""){
            val pwdEmpty = activity.getString(R.string.step_ota_hint_pwd_empty,binding.newTitle.text.toString())
            ToastUtil.showToast(pwdEmpty)
            return
        }
        if (confirmPwd==""){
            val pwdEmpty = activity.getString(R.string.step_ota_hint_pwd_empty,binding.confirmTitle.text.toString())
            ToastUtil.showToast(pwdEmpty)
            return
        }
        // Only the confirm field is cleared, so the user retypes it to match the new password.
        if (confirmPwd != newPwd){
            val pwdDiff = activity.getString(R.string.step_ota_pwd_diff)
            ToastUtil.showToast(pwdDiff)
            binding.editPwdConfirm.setText("")
            return
        }
        val parameters = Parameters()
        parameters.put("username",userName)
        parameters.put("password",oldPwd)
        // confirmPwd equals newPwd at this point, so either could be sent.
        parameters.put("new_password",confirmPwd)
        // Each tap on save starts a new request and registers a new observer.
        request.modifyPwd(parameters).observe(activity){
            // 0: loading, 1: success, 2: complete
            when(it.status){
                Resource.Status.LOADING->{
                    binding.loadingView.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS->{
                    binding.loadingView.visibility = View.GONE
                    // The body text is read once here. An OkHttp body cannot be read a second
                    // time.
                    val result = (it.data as ResponseBody).string()
                    // Plain substring checks on the raw reply. For example, a reply holding both
                    // "succeed" and "true" counts as success. A reply matching neither branch
                    // leaves the dialog open with no message.
                    if (result.contains("succeed") && result.contains("true")){
                        ToastUtil.showToast(activity.getString(R.string.step_driver_func_success))
                        mDialog.dismiss()
                    }else if (result.contains("user_required_fail")){
                        ToastUtil.showToast(Lang("初始密码不正确", "The initial password is incorrect").get())
                        binding.editPwd.setText("")
                    }
                }
                // Only the loading view is hidden here, and no message is shown.
                Resource.Status.ERROR->{
                    binding.loadingView.visibility = View.GONE
                }
            }
        }
    }
}
