/*
 * Screen for resetting an account password in two steps: first request a verification code for an
 * account and phone number, then submit the account, the received code and the new password. Both
 * steps read fields from the data-binding layout, stop at the first empty one with a toast, and
 * pass the values to TMode with a TPresenter callback. That callback shows and hides a progress
 * tip and opens a dialog on failure. A successful code request starts a 60-second countdown that
 * locks the code button, and the timer is kept in a field so onDestroy can cancel it.
 */
package com.elrivel.netofthings.view.activity

import android.os.CountDownTimer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.ActivityChangePasswordBinding
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.ToastUtils
import okhttp3.ResponseBody
import java.util.Locale

class ChangePasswordActivity: BaseTActivity<ActivityChangePasswordBinding>() {
    
    
    /**
     * Created on first use, so no model is built until a button is pressed.
     */
    private val tMode: TMode by lazy {
        TMode()
    }
    
    override fun resId(): Int = R.layout.activity_change_password
    
    override fun initView() {
        binding.topBar.setTitle(getString(R.string.modify_pass))
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        
        binding.btnVer.setOnClickListener {
            getVerCode();
        }
        binding.btnSubmit.setOnClickListener {
            submit()
        }
    }
    
    /**
     * Validates account, phone and confirmation password, then asks the server to send a code; the
     * password is checked here but is not sent with this request.
     */
    private fun getVerCode() {
        val name = binding.etAccount.text.toString()
        if (name.isEmpty()) {
            ToastUtils.showToast(this,getString(R.string.input_account))
            return
        }
        val phone = binding.etPhoneNum.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.input_phoneNum))
            return
        }
        // Each field is checked in order, and only the first empty one is reported. The code
        // request sends the app language as lang.
        val password = binding.etSurePassword.text.toString()
        if (password.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.input_sure_pass))
            return
        }
        
        tMode.getVerifyCode(name, phone, Locale.getDefault().language, object : TPresenter<ResponseBody> {
            override fun showDialog(message: String) {
                showTipDialog(message)
            }
            
            override fun dismissDialog() {
                dismissTipDialog()
            }
            
            // The server message is shown when present; a null message falls back to the generic
            // code-failure text.
            override fun getFailed( message: String?) {
                QMUIDialog.MessageDialogBuilder(this@ChangePasswordActivity)
                    .setMessage(message?: getString(R.string.ver_code_failed))
                    .addAction(R.string.queding) { dialog, index -> dialog.dismiss() }
                    .create()
                    .show()
            }
            
            override fun getSuccess(t: ResponseBody) {
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button usable for a retry.
                startCount()
                ToastUtils.showToast(this@ChangePasswordActivity, getString(R.string.checkVerif))

            }
        }
        )
    
    }
    
    
    /**
     * This step does not read the phone field; it sends the account, the code and the new
     * password, checked in that order.
     */
    private fun submit() {
        val name = binding.etAccount.text.toString()
        if (name.isEmpty()) {
            ToastUtils.showToast(this,  getString(R.string.input_account))
            return
        }
        val ver = binding.etVerCode.text.toString()
        if (ver.isEmpty()) {
            ToastUtils.showToast(this,  getString(R.string.inputCode))
            return
        }
        val password = binding.etSurePassword.text.toString()
        if (password.isEmpty()) {
            ToastUtils.showToast(this,  getString(R.string.input_sure_pass))
            return
        }
        
        tMode.modifyPassword(name, ver, password,   object : TPresenter<ResponseBody> {
            override fun showDialog(message: String) {
                showTipDialog(message)
            }
            
            override fun dismissDialog() {
                dismissTipDialog()
            }
            
            override fun getFailed(message: String?) {
                QMUIDialog.MessageDialogBuilder(this@ChangePasswordActivity)
                    .setMessage(message?: getString(R.string.new_pass_failed))
                    .addAction(R.string.queding) { dialog, index -> dialog.dismiss() }
                    .create()
                    .show()
            }
            
            override fun getSuccess(t: ResponseBody) {
                // finish() only schedules teardown, so the toast after it still shows, using the
                // activity as its context.
                finish()
                ToastUtils.showToast(this@ChangePasswordActivity,  getString(R.string.new_pass_success))
            }
        })
        

    
    }
    /**
     * Held so onDestroy can stop ticks that would otherwise update views of a destroyed activity.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun startCount() {
        // 60000 ms in total with 1000 ms ticks gives roughly one update per second for a minute.
        countDownTimer = object: CountDownTimer(60000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, for example 59400 ms / 1000 = 59; the button is
                // disabled again on every tick.
                binding.btnVer.text = (millisUntilFinished / 1000).toString()
                binding.btnVer.isEnabled = false
            }
            
            // Restores the label and re-enables the button so a new code can be requested.
            override fun onFinish() {
                binding.btnVer.text = getString(R.string.get_code)
                binding.btnVer.isEnabled=true
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick or finish callback touches the binding
        // afterwards; nulling drops the reference.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
