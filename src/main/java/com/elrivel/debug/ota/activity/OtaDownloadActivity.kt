/*
 * Loads download info for the software id passed in the intent, downloads the file, reads device
 * versions and flashes the file to the chosen address while counting successful flashes. The info
 * request calls back into onSuccess, which binds the result and starts DownloadManager; the
 * download callbacks then store the file name in tvResult.tag. The address dialog stores the
 * chosen index in addressValue.tag, and the flash button needs both tags before it calls
 * startFlash. During a flash, tvFlash.isEnabled is false, and onBackPressed reads that state.
 * Leaving sends any stored flash count to the server before the activity finishes.
 */
package com.elrivel.debug.ota.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaDownloadViewBinding
import com.elrivel.debug.log.OtaBlueLogActivity
import com.elrivel.debug.ota.api.Api
import com.elrivel.debug.ota.api.ApiManager
import com.elrivel.debug.ota.bean.DownloadInfo
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.debug.ota.bean.ResultRecord
import com.elrivel.debug.ota.fragment.StepOtaChooseDialog
import com.elrivel.debug.ota.model.DownloadModule
import com.elrivel.debug.ota.model.TPresenter
import com.elrivel.debug.ota.tools.DownloadManager
import com.elrivel.debug.ota.tools.DownloadPresenter
import com.elrivel.debug.ota.tools.SPTool
import com.elrivel.flash.CallBack
import com.elrivel.flash.FileUtil
import com.elrivel.flash.FlashCallBack
import com.elrivel.flash.FlashManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Serves as the presenter for both the info request and the file download, so results from both
 * arrive in this activity.
 */
class OtaDownloadActivity : OtaBaseActivity<OtaDownloadViewBinding>(), TPresenter<DownloadInfo>,
    DownloadPresenter {

    /**
     * Scoped to this activity through ViewModelProvider, so the same DownloadModule instance
     * survives configuration changes.
     */
    private val downloadModule: DownloadModule by lazy {
        ViewModelProvider(this).get(DownloadModule::class.java)
    }

    private val manager: FlashManager by lazy {
        FlashManager(this)
    }

    /**
     * Taken from the "downloadid" extra, or -1 when that extra is absent; it is used as the
     * request id, the download id and the id saved with the flash count.
     */
    private var downloadid: Int = 0

    /**
     * Taken from the "residue" extra, or 1 by default; the flash button refuses to run when it is
     * 0 or less, and each successful flash lowers it by one.
     */
    private var residue: Int = 1

    override fun resId(): Int {
        return R.layout.ota_download_view
    }

    override fun initView() {
        requestScreenOn()
        binding.topBar.setTitle("烧录信息")
        //返回键
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        binding.tvLog.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    OtaBlueLogActivity::class.java
                )
            )
        }
        // The extras must be read before getDownloadInfo, because the request sends downloadid.
        downloadid = intent.getIntExtra("downloadid", -1)
        residue = intent.getIntExtra("residue", 1)
        getDownloadInfo()
        binding.imgChoose.setOnClickListener {
            // Relies on the info request having succeeded, since bean is only assigned in
            // onSuccess when result is true.
            val bean = binding.bean!!
            val addrs = bean.addrs
            val view = StepOtaChooseDialog(this, addrs).apply {
                // Each addrs entry is read by index: 0 is the communication type, 1 the device
                // type and 2 the display text. The chosen index goes into the tag so the flash
                // button reads the same entry.
                setPresenter { position ->
                    addrs[position].let {
                        binding.addressValue.text = it[2].toString()
                        binding.addressValue.tag = position
                        getVersion((it[1] as Number).toInt(), (it[0] as Number).toInt())
                    }
                }
            }
            view.create().show()
        }
        binding.tvFlash.setOnClickListener {
            // The remaining count is checked first, so a used-up count blocks flashing even when
            // an address and a file are present.
            if (residue <= 0) {
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("烧录次数已被全部使用，请重新申请！")
                    .addAction("确定") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create().show()
                return@setOnClickListener
            }

            // The tag is null until an address has been picked, which maps to -1 here.
            val position = binding.addressValue.tag as Int? ?: -1
            if (position == -1) {
                Toast.makeText(this, "请选择烧录地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // success() sets this tag to the downloaded file name, so an empty value means the
            // download has not finished.
            val filePath: String = binding.tvResult.tag as String? ?: ""
            if (filePath == "") {
                Toast.makeText(this, "没有下载烧录文件，无法烧录", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val bean = binding.bean!!
            bean.addrs[position].let {
                // Uses the same index order as the version read: entry[1] is the device type and
                // entry[0] the communication type.
                startFlash((it[1] as Number).toInt(), (it[0] as Number).toInt(), filePath)
            }
        }
    }

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

    private fun getDownloadInfo() {
        val parameters = Parameters().apply {
            put("requestsoftid", downloadid)
            // The credentials come from SPTool with "" as the default, so the request is still
            // sent when nothing is stored.
            put("username", SPTool.get(this@OtaDownloadActivity, "iotUserName", "") as String)
            put("password", SPTool.get(this@OtaDownloadActivity, "iotPwd", "") as String)
        }

        // This activity is passed as the TPresenter that receives the result.
        downloadModule.getDownloadInfo(parameters, this)
    }

    override fun onSuccess(info: DownloadInfo) {
        // The whole response is logged as JSON before it is checked.
        FileUtil().saveLog(Gson().toJson(info))
        // The bean is bound and the download started only on a positive result; otherwise the
        // empty view shows the reason.
        if (info.result) {
            binding.bean = info
            //进行软件下载
            DownloadManager(this).download(downloadid, info.md5)
        } else {
            binding.emptyView.show("失败", info.reason)
        }
    }

    override fun onFailure(message: String) {
        binding.emptyView.show("获取失败", message)
    }

    override fun showDialog() {
        binding.emptyView.show("正在读取程序信息", "")
        binding.emptyView.setLoadingShowing(true)
    }

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    override fun dismissDialog() {
        binding.emptyView.hide()
    }

    /**
     * 开始下载
     */
    override fun start() {
        // These callbacks wrap their work in runOnUiThread, so they may be delivered from any
        // thread.
        runOnUiThread {
            binding.progress.visibility = View.VISIBLE
            binding.tvProgress.text = ""
            binding.tvResult.visibility = View.GONE
            // Hiding the flash button while a download runs keeps the user from flashing before a
            // file exists.
            binding.tvFlash.visibility = View.GONE
        }
    }

    /**
     * 下载进度
     */
    override fun progress(progress: Int, message: String) {
        runOnUiThread {
            binding.progress.setProgress(progress, true)
            // For progress 42 the label reads "42 %".
            binding.tvProgress.text = "$progress %"
        }
    }

    /**
     * 下载失败
     */
    override fun failure(message: String) {
        runOnUiThread {
            binding.tvProgress.text = "失败"
            // Confirming this dialog closes the whole activity, not just the dialog.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("下载失败：$message")
                .addAction("确定") { dialog, _ ->
                    this.finish()
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    /**
     * 下载成功
     */
    override fun success(fileName: String) {
        runOnUiThread {
            binding.progress.visibility = View.GONE
            binding.tvResult.visibility = View.VISIBLE
            binding.tvResult.text = "下载成功！软件名：$fileName"
            // The file name stored here is what the flash button later passes to startFlash as
            // filePath.
            binding.tvResult.tag = fileName
            binding.tvFlash.visibility = View.VISIBLE
        }
    }

    private fun getVersion(deviceType: Int, communicationType: Int) {
        // Each callback toggles the loading view; a failure writes the error into tvMessage
        // instead of the version fields.
        manager.getVersion(deviceType, communicationType, object : CallBack {
            override fun onStart() {
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun getSuccess(hardware_version: String, firme_version: String) {
                binding.loadingView.visibility = View.GONE
                binding.hardware.text = hardware_version
                binding.software.text = firme_version
            }

            override fun getFailure(error: String) {
                binding.tvMessage.text = error
                binding.loadingView.visibility = View.GONE
            }

        })
    }

    /**
     * 开始烧录
     */
    private fun startFlash(deviceType: Int, communicationType: Int, filePath: String) {
        // A -1 type or an empty path shows a dialog that cannot be cancelled, so the only way out
        // is to close the activity.
        if (deviceType == -1 || communicationType == -1 || filePath == "") {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("无法获取烧录信息")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("退出") { dialog, _ ->
                    this.finish()
                    dialog.dismiss()
                }.create().show()
            return
        }
        manager.startFlash(
            filePath,
            deviceType,
            communicationType,
            object : FlashCallBack {

                private var millions: Long = System.currentTimeMillis()

                override fun onPrepared(message: String) {
                    FileUtil().saveLog("onPrepared：$message")
                    appendMessage(message)
                }

                override fun onStart() {
                    FileUtil().saveLog("开始烧录")
                    millions = System.currentTimeMillis()
                    binding.tvMessage.text = "开始烧录"
                    binding.progressFlash.setProgress(0, false)
                    // Disabling the button blocks a second flash and also makes back presses show
                    // a warning until onComplete re-enables it.
                    binding.tvFlash.isEnabled = false
                }

                override fun onProgress(current: Int, count: Int) {
                    // The percentage is computed in float before truncation; for example, current
                    // 30 of count 120 gives 25.
                    binding.progressFlash.setProgress(
                        ((current * 100f) / count).toInt(), true
                    )
                    val builder = StringBuilder("总帧数:").append(count)
                        .append(";当前帧:").append(current)
                    appendMessage(builder.toString())
                }

                override fun onError(message: String) {
                    FileUtil().saveLog("烧录失败：$message")
                    appendMessage("烧录失败：$message")

                }

                override fun onSuccess() {
                    appendMessage("烧录成功")
                    // The prefix decrement lowers residue before it is saved, so a count of 1 is
                    // stored as 0, and the next click shows the used-up dialog.
                    FileUtil().saveFlashInfo(downloadid, --residue)
                    FileUtil().saveLog("烧录成功")
                }

                override fun onComplete() {
                    // Re-enabling here restores both the flash button and normal back navigation.
                    binding.tvFlash.isEnabled = true
                }
            })
    }

    /**
     * Puts the newest message above the existing text and colours that message red.
     */
    private fun appendMessage(message: String) {
        val builder1 = StringBuilder(message)
        builder1.append("\n")
        builder1.append(binding.tvMessage.text.toString())
        val lines = builder1.toString().split("\n").toTypedArray()
        // Above 16 lines, indices 5 through size-10 are replaced by three "..." lines. For
        // example, with 20 entries, indices 5..10 are dropped, keeping 0-4 and 11-19.
        if (lines.size > 16) {
            //大于16行时,开始折叠
            val builder = StringBuilder()
            lines.forEachIndexed { index, msg ->
                if (index in 5..(lines.size - 10)) {
                    //不显示中间的行
                    if (builder.indexOf("...") == -1) {//避免重复添加
                        builder.append("...").append("\n")
                        builder.append("...").append("\n")
                        builder.append("...").append("\n")
                    }
                } else {
                    builder.append(msg).append("\n")
                }
            }
            val word = builder.toString()
            //设置文本内容
            val spannable = SpannableString(word)
            val span = ForegroundColorSpan(Color.RED)
            // The span covers the first message.length characters, which is the new message,
            // because it was placed at the start.
            spannable.setSpan(span, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMessage.text = spannable
        } else {
            //不超过16行
            val word = builder1.toString()
            //设置文本内容
            val spannable = SpannableString(word)
            val span = ForegroundColorSpan(Color.RED)
            spannable.setSpan(span, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMessage.text = spannable
        }
    }

    /**
     * Does not call super. While a flash runs it only warns; otherwise leaving goes through the
     * flash count report first and finishes only after it succeeds, the user gives up, or nothing
     * is stored.
     */
    override fun onBackPressed() {
        // The button state tells the code whether a flash is running: it is disabled from onStart
        // until onComplete.
        if (binding.tvFlash.isEnabled) {
            constTimes()
        } else {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("正在烧录，请不要退出")
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    private fun constTimes() {
        // With no stored flash info there is nothing to report, so the activity finishes at once.
        val flashInfo = FileUtil().getFlashInfo()
        if (flashInfo != null) {
            constFlash(flashInfo.optInt("id"), flashInfo.optInt("const"))
        } else {
            finish()
        }
    }

    /**
     * Reports the stored id and count to flashRecord, using the same stored credentials as the
     * info request.
     */
    private fun constFlash(sid: Int, count: Int) {
        val parameters = Parameters().apply {
            put("username", SPTool.get(this@OtaDownloadActivity, "iotUserName", "") as String)
            put("password", SPTool.get(this@OtaDownloadActivity, "iotPwd", "") as String)
            put("requestsoftid", sid)
            put("residue", count)
        }
        val api = ApiManager.getInstance().retrofit.create(Api::class.java)
        // The suspend block is started with EmptyCoroutineContext and no dispatcher, so resumeWith
        // may run on any thread; that is why it hops onto the UI thread.
        suspend {
            api.flashRecord(
                parameters
            )
        }.startCoroutine(object : Continuation<ResultRecord> {
            override val context: CoroutineContext
                get() = EmptyCoroutineContext

            override fun resumeWith(result: Result<ResultRecord>) {
                runOnUiThread {
                    dismissTipDialog()
                    // On success the stored flash info is removed before finishing, so a later
                    // exit does not report it again.
                    if (result.isSuccess) {
                        FileUtil().removeFile()
                        finish()
                    } else {
                        QMUIDialog.MessageDialogBuilder(this@OtaDownloadActivity)
                            .setMessage("设置失败：${result.exceptionOrNull()?.message}， 是否重新设置？")
                            .addAction(R.string.step_ota_finish_aty) { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            }
                            .addAction(R.string.step_sure) { dialog, _ ->
                                constFlash(sid, count)
                                dialog.dismiss()
                            }
                            .create().show()

                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // Undoes the requestScreenOn made in initView before the base cleanup runs.
        this.clearScreenOn()
        super.onDestroy()
    }
}
