/*
 * Shows one sampling order as a list of rows and lets the user submit a corrective action for it.
 * The order id and page title come from the launching intent. getDate observes TModel's order
 * request and uses the empty view for the loading and error states, with a retry that issues the
 * request again. On success, addItem flattens the order into adapter rows and decides whether the
 * corrective button is shown. Submitting the corrective shows a blocking tip dialog, and on
 * success it posts a VolksEventInfo and closes the activity.
 */
package com.elrivel.sampling.activity

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.adapter.VolksSamplingOrderInfoAdapter
import com.elrivel.sampling.bean.VolksEventInfo
import com.elrivel.sampling.bean.VolksSamplingOrder
import com.elrivel.sampling.databinding.VolksSamplingOrderViewBinding
import com.elrivel.sampling.model.TModel
import org.greenrobot.eventbus.EventBus

class VolksSamplingOrderActivity : BaseActivity<VolksSamplingOrderViewBinding>() {

    val model by lazy { TModel() }

    /**
     * An absent extra yields 0, and that value is then used for both the order request and the
     * corrective submission.
     */
    val id by lazy { intent.getIntExtra("id", 0) }

    @get:JvmName("getTitle_2")
    val pageTitle by lazy { intent.getStringExtra("title") ?: "" }

    val adapter by lazy { VolksSamplingOrderInfoAdapter(this) }
    /**
     * Built once and reused, and made non-cancelable so the user cannot dismiss it while the
     * upload is running.
     */
    private val tipDialog by lazy { QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在上传").create().apply {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    } }
    override fun resId(): Int = R.layout.volks_sampling_order_view

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.topBar.setTitle(pageTitle)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))
        getDate()
        binding.btnCorrective.setOnClickListener {
            submitCorrective()
        }
    }

    private fun getDate(){
        // The activity is the lifecycle owner, so UI updates stop once it is destroyed; each retry
        // calls getDate again and observes a new request.
        model.getVolksOrderInfo(id).observe(this){
            when(it.status){
                // loading
                Resource.Status.LOADING ->{
                    binding.emptyView.show("加载中","")
                    binding.emptyView.setLoadingShowing(true)
                }
                // success
                Resource.Status.SUCCESS ->{
                    binding.emptyView.hide()
                    // Rows are appended to whatever the adapter already holds rather than
                    // replacing it.
                    addItem(it.data as VolksSamplingOrder)
                }
                // error
                Resource.Status.ERROR ->{
                    binding.emptyView.show(false,"加载失败",it.error,"重新加载"){
                        getDate()
                    }
                }
            }
        }
    }

    private fun submitCorrective(){
        model.correctiveSubmit(id).observe(this){ resource ->
            when(resource.status){
                // loading
                Resource.Status.LOADING ->{
                    showTip()
                }
                // success
                Resource.Status.SUCCESS ->{
                    dismissTip()
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(R.string.volks_sampling_com_success)
                        .addAction(R.string.volks_sampling_sure){ dialog, _ ->
                            dialog.dismiss()
                            // The event is posted before finish() so that subscribers hear about
                            // the completed correction while the user is still being returned.
                            EventBus.getDefault().post(VolksEventInfo(2))
                            finish() }
                        .create()
                        .show()
                }
                // error
                Resource.Status.ERROR ->{
                    dismissTip()

                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(resource.error)
                        .addAction(R.string.volks_sampling_sure){ dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
                }
            }
        }
    }

    private fun addItem(bean: VolksSamplingOrder){
        // For example, passCheck=false with changeStatus=0 shows the button, while passCheck=true
        // or changeStatus=1 hides it.
        binding.btnCorrective.visibility = if (!bean.passCheck && bean.changeStatus != 1){
            View.VISIBLE
        }else{
            View.GONE
        }
        // The row order is the base info, then each category with optional settings, then the
        // result row last.
        adapter.addItem(bean.copyBaseInfo())
        bean.safeCheckOrderList.forEachIndexed { index, it ->
            // only the first category starts expanded
            it.isExpand = if (index == 0){
                true
            }else{
                false
            }
            adapter.addItem(it)
            // For three categories the rows are: base, category 0, its settings, category 1,
            // category 2, result; collapsed categories add only their header row here.
            if (index == 0){
                adapter.addItems(it.safeCheckSettingList)
            }

        }
        adapter.addItem(bean.copyResult())
    }

    /**
     * The isShowing guards make repeated LOADING emissions or duplicate dismiss calls harmless.
     */
    fun showTip(){
        if (!tipDialog.isShowing){
            tipDialog.show()
        }
    }

    fun dismissTip(){
        if (tipDialog.isShowing){
            tipDialog.dismiss()
        }
    }

}
