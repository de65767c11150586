/*
 * A screen that flashes firmware onto one device. It reads the address, group, file name and
 * remaining attempt count from the launching intent, then asks FlashManager for the device's
 * hardware and software versions. Tapping start runs a flash through FlashManager, whose callbacks
 * drive the progress bar, the percentage text and a message log where each new line is placed on
 * top in red. A successful flash uses up one attempt and sets isFlash. The screen is kept on from
 * initView until onDestroy.
 */
package com.elrivel.debug.ota.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.Logger
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaFlashViewBinding
import com.elrivel.debug.ota.model.DataRepository
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.flash.CallBack
import com.elrivel.flash.FlashCallBack
import com.elrivel.flash.FlashManager

class OtaFlashActivity : OtaBaseActivity<OtaFlashViewBinding>() {

    /**
     * Both address and group become -1 when the intent lacks them, and startFlash treats -1 as
     * missing information.
     */
    private var address = 0x00
    private var group = 0
    private var isFlash = false
    private var title = ""
    private var fileName = ""
    /**
     * Remaining flash attempts; taps are refused with a toast below 1, and each successful flash
     * decrements it.
     */
    private var count = 1


    private val manager: FlashManager by lazy {
        FlashManager(this)
    }

    private val repository: DataRepository by lazy {
        DataRepository()
    }

    override fun initView() {
        count = intent.getIntExtra("count", 1)
        address = intent.getIntExtra("address", -1)
        group = intent.getIntExtra("group", -1)
        title = intent.getStringExtra("title") ?: ""
        fileName = intent.getStringExtra("fileName") ?: ""
        binding.topBar.setTitle("烧录-$title")
        // Leaving before any successful flash reports 0 to recordsOfFlash, while a success has
        // already reported 1 from onSuccess.
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            if (!isFlash) {
                recordsOfFlash(0)
            }
            onBackPressed()
        }

        // Screen-on covers both the version query and the flash and is released in onDestroy.
        requestScreenOn()
        manager.getVersion(address, group, object : CallBack {
            override fun onStart() {
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun getSuccess(hardware: String, software: String) {
                binding.loadingView.visibility = View.GONE
                binding.hardware.text = hardware
                binding.software.text = software
            }

            override fun getFailure(message: String) {
                binding.tvMessage.text = message
                binding.loadingView.visibility = View.GONE
            }

        })
        binding.startFlash.setOnClickListener {
            if (count < 1) {
                ToastUtil.showToast("烧录次数已用尽，请重新申请")
                return@setOnClickListener
            }
            startFlash()
        }
    }

    private fun startFlash() {
        // If any of the three values is missing, a non-cancellable dialog appears whose only
        // action finishes the activity.
        if (address != -1 && group != -1 && fileName != "") {
            manager.startFlash(fileName, address, group, object : FlashCallBack {
                // Start time for the duration logged on success; onStart resets it so it measures
                // from the flash start rather than from callback creation.
                private var millions = System.currentTimeMillis()

                override fun onStart() {
                    millions = System.currentTimeMillis()
                    binding.tvMessage.text = "开始烧录"
                    binding.progress.setProgress(0, false)
                    binding.tvProgress.text = ""
                    // Disabled here and re-enabled only in onComplete, so a second flash cannot be
                    // started from the button while one is running.
                    binding.startFlash.setEnabled(false)
                }

                override fun onPrepared(message: String) {
                    appendMessage(message)
                }

                override fun onProgress(current: Int, count: Int) {
                    // Float math gives the percent, for example current 37 of count 120 is
                    // 3700/120 = 30.83, which truncates to 30.
                    val progress = (current * 100.0f / count).toInt()
                    binding.progress.setProgress(progress, true)
                    binding.tvProgress.text = progress.toString() + "%"
                    appendMessage("总帧数:" + count + ";当前帧:" + current)
                }

                override fun onSuccess() {
                    // Qualified so it targets the activity's attempt counter, not the count
                    // parameter that onProgress uses.
                    this@OtaFlashActivity.count--
                    isFlash = true
                    appendMessage("烧录成功")
                    recordsOfFlash(1)
                    Logger.e("时间差===${System.currentTimeMillis() - millions}")
                }

                override fun onError(message: String) {
                    appendMessage("烧录失败：$message")
                }

                override fun onComplete() {
                    Logger.e("onComplete")
                    binding.startFlash.setEnabled(true)
                }
            })
        } else {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("无法获取烧录信息")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("退出") { dialog, index ->
                    finish()
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun recordsOfFlash(isSuccess: Int) {
    }

    private fun appendMessage(message: String) {
        val sb = StringBuilder(message)
        sb.append("\n")
        sb.append(binding.tvMessage.text.toString())
        // The newest message sits first, so low indexes hold the newest lines. With 20 parts,
        // indexes 0–4 and 11–19 are kept and 5–10 become the three "..." lines, added once.
        val split = sb.split("\n")
        if (split.size > 16) {
            // Keep the newest and oldest lines, collapsing the middle into "..."
            val newSB = StringBuilder()
            split.forEachIndexed { index, item ->
                if (index > split.size - 10 || index < 5) {
                    newSB.append(item).append("\n")
                } else if (newSB.indexOf("...") == -1) {
                    newSB.append("...").append("\n")
                    newSB.append("...").append("\n")
                    newSB.append("...").append("\n")
                }
            }

            val message1 = newSB.toString()
            val spannableString = SpannableString(message1)
            val colorSpan = ForegroundColorSpan(Color.RED)
            // The span starts at 0 because the new message was placed at the front, so only that
            // message is coloured red.
            spannableString.setSpan(colorSpan, 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMessage.text = spannableString
        } else {
            val spannableString = SpannableString(sb.toString())
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannableString.setSpan(colorSpan, 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMessage.text = spannableString
        }
    }

    override fun initTopBar(): QMUITopBarLayout = binding.topBar

    override fun resId(): Int = R.layout.ota_flash_view

    /**
     * Screen-on is cleared before the base class tears down.
     */
    override fun onDestroy() {
        clearScreenOn()
        super.onDestroy()
    }
}
