/*
 * Shows one program-burning application form and keeps it current. On each resume it first looks
 * for a locally stored flash record; if one exists, the record is reported to the server through a
 * coroutine call, the record file is removed and the form is reloaded. Otherwise it loads the form
 * straight away. Form data comes back through the TPresenter callbacks, which fill the header, the
 * software list and the approve button. Approval goes through a dialog and its own presenter, and
 * a successful approval reloads the form.
 */
package com.elrivel.debug.ota.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaFormInfoViewBinding
import com.elrivel.debug.ota.adapter.ApplyFormAdapter
import com.elrivel.debug.ota.api.Api
import com.elrivel.debug.ota.api.ApiManager
import com.elrivel.debug.ota.bean.ApplyBean
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.debug.ota.bean.ResultRecord
import com.elrivel.debug.ota.bean.Soft
import com.elrivel.debug.ota.bean.SoftInfoBean
import com.elrivel.debug.ota.fragment.ApproveDialog
import com.elrivel.debug.ota.model.FormInfoModule
import com.elrivel.debug.ota.model.OnItemListener
import com.elrivel.debug.ota.model.TPresenter
import com.elrivel.debug.ota.tools.SPTool
import com.elrivel.flash.FileUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * 程序烧录申请信息
 */
class OtaFormInfoActivity : OtaBaseActivity<OtaFormInfoViewBinding>(), TPresenter<SoftInfoBean> {

    /**
     * ViewModelProvider returns the same FormInfoModule for this activity across configuration
     * changes, so requests go through one shared instance.
     */
    private val module: FormInfoModule by lazy {
        //viewModel
        ViewModelProvider(this).get(FormInfoModule::class.java)
    }

    /**
     * The adapter is built on first use, so the intent is already available; a missing rawType
     * extra gives -1.
     */
    private val adapter by lazy {
        val rawType = intent.getIntExtra("rawType", -1)
        ApplyFormAdapter(rawType)
    }

    /**
     * Shared by every form load, including retries from the error page and reloads after an
     * approval or a flash report, so it must be filled before the first load.
     */
    private val param = Parameters()


    override fun initView() {
        // A missing "id" extra is sent as -1; the credentials fall back to the SPTool default when
        // nothing is stored.
        param["requestid"] = intent.getIntExtra("id", -1)
        param["username"] = SPTool.get(this, "iotUserName", "") as String
        param["password"] = SPTool.get(this, "iotPwd", "") as String

        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.topBar.setTitle("程序烧录作业")

        binding.softList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.softList.adapter = adapter

        adapter.itemClick = object : OnItemListener<Soft> {
            override fun onItemClick(data: Soft) {
                // A row opens the download screen only when CommonUtil reports a connection;
                // otherwise a toast is shown and nothing else happens.
                if (!CommonUtil.instance.isConnect()) {
                    ToastUtil.showToast(getString(R.string.step_connect_not))
                    return
                }

                val intent = Intent(this@OtaFormInfoActivity, OtaDownloadActivity::class.java)
                intent.putExtra("downloadid", data.requestsoftid)
                intent.putExtra("residue", data.residue)
                startActivity(intent)
            }
        }

        binding.tvApprove.setOnClickListener {

            // The dialog passes (reason, valid), which are swapped here to match
            // approveForm(valid, reason).
            ApproveDialog(this@OtaFormInfoActivity, { reason, valid ->
                //请求审批信息接口
                approveForm(valid, reason)
            }).create()
                .show()
        }
    }


    /**
     * Runs on every return to this screen, for example back from OtaDownloadActivity, so a flash
     * record found in the file is reported before the form loads.
     */
    override fun onResume() {
        super.onResume()
        //查询是否有烧录记录
        recordsOfFlash()
    }

    override fun initTopBar(): QMUITopBarLayout = binding.topBar
    override fun resId(): Int = R.layout.ota_form_info_view


    private fun recordsOfFlash() {
        //是否存在烧录记录，存在则申请一次接口，不存在，直接获取表单信息即可
        val flashInfo = FileUtil().getFlashInfo()
        // optInt gives 0 for a missing "id" or "const" key, so the report is still sent with 0.
        if (flashInfo != null) {
            val id = flashInfo.optInt("id")
            val const = flashInfo.optInt("const")
            constFlash(id, const) //烧录接口
        } else {
            getFormInfo()
        }
    }

    private fun getFormInfo() {
        module.getFormInfo(param, this)
    }

    /**
     * A false result goes to onFailure with the server's reason, which shows the error page
     * instead of the form.
     */
    override fun onSuccess(t: SoftInfoBean) {
        if (t.result) {
            binding.emptyView.hide()
            val item = ApplyBean(
                t.day, t.id, t.note, t.reason, t.status, t.title,
                t.valid, t.period_of_validity
            )
            item.usable = t.usable
            binding.basicInfo.setItem(item)
            //判断可下载状态
            adapter.statue = t.status && t.valid && t.usable
            //列表选项
            adapter.clear()
            // The list is cleared first so a reload replaces the rows instead of appending them.
            adapter.addItems(t.softs)
            if (adapter.itemCount == 0) {
                binding.emptyView.show("", "暂无数据")
            }

            //审批操作
            val rawType = intent.getIntExtra("rawType", -1)
            // The button shows only when rawType is not 1 and status is false. For example,
            // rawType -1 (no extra) with status false shows it, and rawType 1 always hides it.
            binding.tvApprove.visibility = if (rawType == 1) View.GONE else {
                if (t.status) View.GONE else View.VISIBLE
            }
        } else {
            onFailure(t.reason)
        }
    }

    /**
     * Builds its own parameters, with valid sent as the text "true" or "false". It uses a separate
     * presenter, so progress shows as a tip dialog and errors as a message dialog, not on the
     * empty view.
     */
    fun approveForm(valid: Boolean, reason: String) {
        val parameters = Parameters().apply {
            this["valid"] = valid.toString()
            this["reason"] = reason
            this["username"] = SPTool.get(this@OtaFormInfoActivity, "iotUserName", "") as String
            this["password"] = SPTool.get(this@OtaFormInfoActivity, "iotPwd", "") as String
            this["requestid"] = intent.getIntExtra("id", -1)
        }
        module.approveForm(parameters, object : TPresenter<ResultRecord> {
            override fun onSuccess(t: ResultRecord) {
                if (t.result) {
                    showMessage("审批完成")
                    // Reloads so the new status is shown and, once status is true, the approve
                    // button is hidden.
                    getFormInfo()
                } else {
                    onFailure(t.reason)
                }
            }

            override fun onFailure(message: String) {
                showMessage(message)
            }

            override fun showDialog() {
                this@OtaFormInfoActivity.showTipDialog("正在请求")
            }

            override fun dismissDialog() {
                this@OtaFormInfoActivity.dismissTipDialog()
            }

            override fun getLifeOwner(): LifecycleOwner {
                return this@OtaFormInfoActivity
            }

        })
    }

    /**
     * The retry button reloads with the same shared param.
     */
    override fun onFailure(message: String) {
        //错误页面
        binding.emptyView.show(false, "加载失败", message, "重新获取") {
            getFormInfo()
        }
    }

    /**
     * While loading, the form is covered by the empty view with a spinner; dismissDialog hides it
     * again.
     */
    override fun showDialog() {
        binding.emptyView.show("", "加载中")
        binding.emptyView.setLoadingShowing(true)
    }

    override fun dismissDialog() {
        binding.emptyView.hide()
    }

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }


    private fun showMessage(msg: String) {
        QMUIDialog.MessageDialogBuilder(this).setMessage(msg).addAction("确定") { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    /**
     * Calls flashRecord directly rather than through FormInfoModule, starting a bare coroutine
     * with EmptyCoroutineContext. resumeWith can run on whichever thread the call finishes on, so
     * all UI work is posted with runOnUiThread.
     */
    private fun constFlash(id: Int, count: Int) {
        val parameters = Parameters().apply {
            this["username"] = SPTool.get(this@OtaFormInfoActivity, "iotUserName", "") as String
            this["password"] = SPTool.get(this@OtaFormInfoActivity, "iotPwd", "") as String
            this["requestsoftid"] = id
            this["residue"] = count
        }
        val api = ApiManager.getInstance().retrofit.create(Api::class.java)
        suspend {
            api.flashRecord(parameters)
        }.startCoroutine(object : Continuation<ResultRecord> {
            override val context: CoroutineContext
                get() = EmptyCoroutineContext

            override fun resumeWith(result: Result<ResultRecord>) {
                runOnUiThread {
                    dismissTipDialog()
                    // Any returned ResultRecord counts as success here: the record file is deleted
                    // so the next resume skips this step, then the form is loaded.
                    if (result.isSuccess) {
                        //删除记录文件
                        FileUtil().removeFile()
                        runOnUiThread { getFormInfo() }
                    } else {
                        // With no exception message, the dialog text carries nothing after the
                        // dash.
                        val message = result.exceptionOrNull()?.message ?: ""
                        QMUIDialog.MessageDialogBuilder(this@OtaFormInfoActivity)
                            .setMessage("设置失败-" + message + "， 是否重新设置？")
                            .addAction(R.string.step_ota_finish_aty) { dialog, _ ->
                                runOnUiThread { finish() }
                                // Closes the screen without loading the form, so the record file
                                // stays for a later resume.
                                dialog.dismiss()
                            }
                            .addAction(R.string.step_sure) { dialog, _ ->
                                runOnUiThread { constFlash(id, count) }
                                // Retries with the same id and count; the file is removed only
                                // after a call succeeds.
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    }
                }
            }
        })
    }

}
