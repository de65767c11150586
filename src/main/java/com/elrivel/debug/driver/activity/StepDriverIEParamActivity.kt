/*
 * Lists the driver parameter files saved on the device and lets the user export the driver's
 * current values to a new file, import a saved file back into the driver, share a file or delete
 * one. Export and import each run a loop on the shared executor, one Bluetooth request per
 * parameter, and post progress to a loading dialog through runOnUiThread. Export reads every
 * eligible register with readParam, then asks for a file name and saves through ParamIOUtil.
 * Import loads a saved list and writes each value with writeDriverParam, which reads it back to
 * check it. Both loops stop at the first exception, show its message and skip the success message.
 * The import button is visible only while the adapter holds at least one file.
 */
package com.elrivel.debug.driver.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.Logger
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverParamExportViewBinding
import com.elrivel.debug.driver.adapter.StepDriverParamListAdapter
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang
import com.elrivel.debug.driver.data.ParamMapping
import com.elrivel.debug.driver.data.StepDriveExportParam
import com.elrivel.debug.driver.data.StepDriverParamItem
import com.elrivel.debug.driver.util.MotorProtocol
import com.elrivel.debug.driver.util.ParamIOUtil
import com.elrivel.debug.driver.view.StepLoadingMsgDialog
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.debug.ota.model.OnItemListener
import java.io.File

class StepDriverIEParamActivity : OtaBaseActivity<StepDriverParamExportViewBinding>() {
    /**
     * Lazy, so it is built on first use; this one instance packs the read and write frames and
     * parses the replies for every transfer.
     */
    private val protocol by lazy { MotorProtocol() }

    private val adapter: StepDriverParamListAdapter by lazy {
        StepDriverParamListAdapter(
            {
                // The item is fetched before removeItem, because after removal this position
                // refers to the next row or lies out of range.
                val item = adapter.getItem(it)
                ParamIOUtil().deleteFile(item.fileName)

                adapter.removeItem(it)
                // Hiding import when the last file is deleted keeps import from being started with
                // an empty list.
                binding.btnImport.visibility =
                    if (adapter.itemCount == 0) View.GONE else View.VISIBLE
            },
            object :
                OnItemListener<String> {
                override fun onItemClick(fileName: String) {
                    // The tapped name is resolved under filesDir/driver_param; if nothing exists
                    // there, only a toast is shown.
                    val param = File(
                        CommonUtil.getInstance().app.filesDir.absolutePath +
                                "/driver_param/" + fileName
                    )
                    if (param.exists()) {
                        // share the parameter file through the system chooser
                        val intent = Intent(Intent.ACTION_SEND)
                        // A wildcard MIME type lets any receiving app offer itself in the chooser.
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_SUBJECT, "驱动参数表")
                        val uri: Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            uri = FileProvider.getUriForFile(
                                this@StepDriverIEParamActivity,
                                "com.elrivel.netofthings.provider",
                                param
                            )
                        } else {
                            // Older versions still accept a plain file URI.
                            uri = Uri.fromFile(param)
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        startActivity(Intent.createChooser(intent, "分享"))
                    } else {
                        ToastUtil.showToast("文件不存在")
                    }
                }
            }
        )

    }

    override fun resId(): Int {
        return R.layout.step_driver_param_export_view
    }

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.step_driver_param_io)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        binding.btnExport.setOnClickListener {
            // Export starts only from the confirm action, which launches the background read and
            // then closes this dialog.
            val dialog = QMUIDialog.MessageDialogBuilder(this)
                .setMessage(Lang("是否导出驱动参数？", "Do you want to export driver parameters?").get())
                .addAction(R.string.step_cancel) { dialog, _ -> dialog.dismiss() }
                .addAction(R.string.step_sure) { dialog, _ ->
                    exportParam()
                    dialog.dismiss()
                }
            dialog.create().show()
        }

        binding.btnImport.setOnClickListener {
            // A checkIndex of -1 means no row is selected, so only a prompt is shown and nothing
            // is imported.
            val index = adapter.checkIndex
            if (index == -1) {
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(Lang("请选择已导出的参数文件","Please select a exported parameter file").get())
                    .addAction(R.string.step_sure) { dialog, _ -> dialog.dismiss() }
                    .create().show()
                return@setOnClickListener
            }
            // import selected
            val stepDriveParam = adapter.getItem(index)
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否将参数表:${stepDriveParam.fileName} 中的值导入到驱动?")
                .addAction(R.string.step_cancel) { dialog, _ -> dialog.dismiss() }
                .addAction(R.string.step_sure) { dialog, _ ->
                    importParam(stepDriveParam.fileName)
                    dialog.dismiss()
                }
                .create().show()

        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter

        // Saved files are loaded once here; later exports append rows with addItem instead of
        // reloading the list.
        adapter.addItems(ParamIOUtil().getParamFiles())
        binding.btnImport.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    private fun exportParam() {
        // The worker thread fills this list, and the name dialog hands it to saveParameter once
        // the loop has ended.
        val list: ArrayList<StepDriveExportParam> = arrayListOf()
        val allParam = ParamMapping().allParam
        val dialog = StepLoadingMsgDialog(this)
        dialog.create().show()
        CommonUtil.getInstance().executor.execute {
            var isException = false
            for (info in allParam) {
                // Entries with type 0 and the six listed keys are never read, so they never appear
                // in an export file.
                if (info.type == 0) {
                    continue
                }
                val key = info.key
                // these parameters are left out of the export
                if (listOf<String>("F1.00", "F1.04", "F1.08", "F4.10", "F4.17", "F3.16").contains(
                        key
                    )
                ) {
                    continue
                }
                // The label joins "F", mbAddress and key with "|"; mbAddress 3 and key "F1.01"
                // give "F3|F1.01". The label becomes the stored key, while info.address is the
                // register actually read.
                val param = "F" + info.mbAddress + "|" + key
                // Posted to the UI thread because this loop runs on an executor thread.
                runOnUiThread {
                    dialog.setMessage(
                        Lang(
                            "正在导出参数:$param",
                            "Exporting parameters: $param"
                        ).get()
                    )
                }
                try {
                    readParam(param, info.address).let { bean ->
                        if (bean != null) {
                            list.add(bean)
                        }
                    }
                    // A 20 ms pause separates each successful read from the next request.
                    Thread.sleep(
                        20
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failed read ends the whole export: the flag suppresses the name dialog,
                    // so no file is ever saved from partial data.
                    isException = true
                    runOnUiThread {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("导出失败" + e.message)
                            .addAction(R.string.step_sure) { dialog, _ -> dialog.dismiss() }
                            .create().show()
                    }
                    break
                }

            }
            runOnUiThread {
                if (!isException) {

                    val dialog = QMUIDialog.EditTextDialogBuilder(this)
                        .setTitle(Lang("请输入文件名","Enter name").get())
                    dialog.addAction(R.string.step_sure) { d, _ ->
                        val value = dialog.editText.text.toString().trim()
                        // The typed name is trimmed first; a success or failure message is shown
                        // either way, but only a saved file adds a row and reveals import.
                        val file = ParamIOUtil().saveParameter(list, value)
                        // "" means nothing was written.
                        if (file != "") {
                            adapter.addItem(StepDriverParamItem(file))
                            binding.btnImport.visibility = View.VISIBLE
                        }
                        QMUIDialog.MessageDialogBuilder(this)
                            .setMessage(if (file != "") R.string.step_driver_func_success else R.string.step_driver_func_failure)
                            .addAction(R.string.step_sure) { dialog, _ -> dialog.dismiss() }
                            .create().show()

                        d.dismiss()
                    }.create().show()

                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends a read frame through writeRetry and parses the reply. A null reply or an unparseable
     * one is thrown as NullPointerException naming the key, and each caller's catch turns it into
     * an error dialog.
     */
    private fun readParam(key: String, address: Int): StepDriveExportParam {
        protocol.packFrame_read(address).let {
            val retry = CommonUtil.getInstance().btService.writeRetry(it, 500)
                ?: throw NullPointerException("参数:$key")
            val triple = protocol.parseProtocol(retry)
                ?: throw NullPointerException("参数:$key 值解析失败！")
            // The first value of the parsed triple is hex text, so "1F4" is stored as 500.
            return StepDriveExportParam(key, address, triple.first.toInt(16))
        }
    }

    private fun importParam(fileName: String) {
        val list = ParamIOUtil().getDesFile(fileName)
        // A null list means the file could not be read; the error is shown and no loading dialog
        // or worker is started.
        if (list == null) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(
                    Lang(
                        "参数表信息读取失败！",
                        "Failed to read the parameter table information!"
                    ).get()
                ).addAction(R.string.step_sure) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
            return
        }
        startImportParam(list)
    }

    private fun startImportParam(list: List<StepDriveExportParam>) {
        val dialog = StepLoadingMsgDialog(this)
        dialog.create().show()
        CommonUtil.getInstance().executor.execute {
            var isException = false
            for (item in list) {
                try {
                    val key = item.key
                    // these parameters are never written back to the driver
                    when {
                        // contains is used, so a stored key such as "F3|F4.10" from an export also
                        // matches; these six keys are the same ones left out of export.
                        key.contains("F4.10") || key.contains("F4.17") || key.contains("F3.16") -> {
                            // continue skips the sleep below too, so skipped items add no delay.
                            continue
                        }

                        key.contains("F1.04") || key.contains("F1.00") || key.contains("F1.08") -> {
                            continue
                        }
                    }

                    runOnUiThread {
                        dialog.setMessage(
                            Lang(
                                "正在导入参数:$key",
                                "Importing parameters: $key"
                            ).get()
                        )
                    }
                    // Throws when the read-back value differs; the catch below then stops the
                    // import at this item.
                    writeDriverParam(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("导入失败" + e.message)
                            .addAction(R.string.step_sure) { dialog, _ -> dialog.dismiss() }
                            .create().show()
                    }
                    // Items written before the failure stay in the driver; only the success
                    // message is withheld.
                    isException = true
                    break
                }
                // A 100 ms pause follows each written item before the next write.
                Thread.sleep(
                    100
                )
            }
            runOnUiThread {
                if (!isException) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(R.string.step_driver_func_success)
                        .addAction(R.string.step_sure) { dialog, _ -> dialog.dismiss() }
                        .create().show()
                }
                dialog.dismiss()
            }

        }
    }

    /**
     * Writes the value with writeByte, which waits on no reply, then reads the same address back
     * through readParam. A mismatch throws, so a value counts as imported only after the read-back
     * matches it.
     */
    private fun writeDriverParam(item: StepDriveExportParam) {
        val key = item.key
        val address = item.address
        val value = item.value
        protocol.packFrame_write(
            address, value
        ).let {
            CommonUtil.getInstance().btService.writeByte(it)

            val realValue = readParam(key, address).value
            // Logs the expected and read-back values for each write, including ones that match.
            Logger.e("value === $value| realValue ==== $realValue")
            if (realValue != value) {
                throw NullPointerException("参数$key 写入失败")
            }
        }
    }

}
