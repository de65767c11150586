/*
 * Shows the scored result of a sampling order and uploads it. On start, the order from the intent
 * is totalled. Its items are laid out as category groups followed by one result row. Before
 * sending, the edits in the last row are copied back into the order; status 1 also needs both
 * signatures and, for a failing order, an expected finish time. Upload progress drives one loading
 * dialog, and success opens the records list and posts an event.
 */
package com.elrivel.sampling.activity

import android.content.Intent
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.adapter.VolksSamplingResultAdapter
import com.elrivel.sampling.bean.VolksEventInfo
import com.elrivel.sampling.bean.VolksResultInfo
import com.elrivel.sampling.bean.VolksSamplingOrder
import com.elrivel.sampling.bean.VolksScoreCategory
import com.elrivel.sampling.databinding.VolksSamplingResultViewBinding
import com.elrivel.sampling.model.TModel
import com.elrivel.tools.RetrofitManager
import org.greenrobot.eventbus.EventBus

/**
 * 检测结果Layout
 */
class VolksSamplingResultActivity : BaseActivity<VolksSamplingResultViewBinding>() {
    val adapter: VolksSamplingResultAdapter by lazy {
        VolksSamplingResultAdapter(this)
    }

    /**
     * When the "orderInfo" extra is absent, an empty order is used and logged as JSON, so later
     * code never deals with null.
     */
    val bean: VolksSamplingOrder by lazy {
        intent.getParcelableExtra("orderInfo")
            ?: VolksSamplingOrder().apply {
                RetrofitManager.getInstance().showLog(Gson().toJson(this))
            }
    }

    val model: TModel by lazy {
        TModel()
    }

    override fun resId() = R.layout.volks_sampling_result_view

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        binding.topBar.setTitle(R.string.volks_sampling_result)

        // Must run before the button label below is chosen, since calculateResult is what sets
        // passCheck and totalScore on the order.
        calculateResult()
        groupByType()

        binding.btnSubmit.text =
            getString(if (bean.passCheck) R.string.volks_sampling_submit_text else R.string.volks_sampling_submit_reorganize)
        binding.btnSave.setOnClickListener {
            submitInfo(2)
        }
        binding.btnSubmit.setOnClickListener {
            submitInfo(1)
        }
    }

    private fun groupByType() {
        // groupBy keeps types in order of first appearance, e.g. item types 1, 2, 1, 3 give groups
        // 1, 2, 3.
        val reMap = bean.safeCheckItemList.groupBy { it.type }.entries
        reMap.forEach {
            val key = it.key
            val list = it.value
            val category = VolksScoreCategory(key, list)
            // Only the first category is expanded and followed by its own items: the adapter is
            // empty before it and holds just that header right after, so later categories go in as
            // headers only.
            if (adapter.itemCount == 0) {
                category.isExpand = true
            }
            adapter.addItem(category)
            if (adapter.itemCount == 1)
                adapter.addItems(list)
        }
        // The result row always goes last; submitInfo reads it back from that position.
        adapter.addItem(bean.copyResult())
        binding.recyclerView.adapter = adapter
    }

    private fun calculateResult() {
        var totalScore = 0
        // Failed items (isPass 0) add nothing, but a failed item scored "/" resets the total to 0
        // and ends the loop; non-integer scores are skipped after printing the error. E.g. passed
        // "30", "30", "20" give 80 and pass; one failed "/" makes it 0.
        for (item in bean.safeCheckItemList) {
            val isPass = item.getIsPass()
            val score = item.score
            if (isPass == 0) {
                // A failed item marked "/" voids the whole score
                if ("/" == score) {
                    totalScore = 0
                    break
                }
                continue
            }
            try {
                totalScore += score.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val passCheck = totalScore >= 80

        bean.passCheck = passCheck
        bean.totalScore = "$totalScore"
    }

    private fun submitInfo(status: Int) {
        if (adapter.itemCount == 0) {
            ToastUtil.showToast("没有订单信息")
            return
        }

        // Copies the edits made in the result row into bean so the checks and the upload see them.
        val item = adapter.getItem(adapter.itemCount - 1)
        if (item is VolksResultInfo) {
            bean.pasteResult(item)
        }
        // The save button (status 2) skips every check; status 1 stops at the first missing value
        // and shows a toast for it.
        if (status != 2) {
            if (!bean.passCheck && bean.expectFinishTime == "") {
                ToastUtil.showToast("请选择预计整改完成时间")
                return
            }
            if (bean.checkEmpConfirm == "") {
                ToastUtil.showToast("请抽检人员签字")
                return
            }
            if (bean.maintEmpConfirm == "") {
                ToastUtil.showToast("请维保工签字")
                return
            }
        }
        bean.status = status
        // On success the records screen is opened and VolksEventInfo(1) is posted; on error the
        // message appears in a dialog with a single dismiss action.
        model.submitSampling(bean).observe(this@VolksSamplingResultActivity) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showTip()
                }

                Resource.Status.SUCCESS -> {
                    dismissTip()
                    ToastUtil.showToast(getString(R.string.volks_sampling_com_success))
                    startActivity(
                        Intent(
                            this@VolksSamplingResultActivity,
                            VolksSamplingRecordsActivity::class.java
                        )
                    )
                    EventBus.getDefault().post(VolksEventInfo(1))
                }

                Resource.Status.ERROR -> {
                    dismissTip()
                    QMUIDialog.MessageDialogBuilder(this@VolksSamplingResultActivity)
                        .setMessage(it.error)
                        .addAction(R.string.volks_sampling_sure) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                }
            }
        }
    }

    /**
     * Not cancellable by back or outside taps, so it stays until dismissTip; the isShowing guards
     * make repeated show or dismiss calls harmless.
     */
    private val tipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在上传")
            .create().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    fun showTip() {
        if (!tipDialog.isShowing) {
            tipDialog.show()
        }
    }

    fun dismissTip() {
        if (tipDialog.isShowing) {
            tipDialog.dismiss()
        }
    }
}
