/*
 * Shows a selectable list of burn addresses. Each inner list of the constructor data becomes one
 * OtaChooseItem in the adapter. Confirm passes the adapter's selected index to the presenter set
 * through setPresenter. Cancel just dismisses.
 */
package com.elrivel.debug.ota.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.view.Presenter
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaChooseAddressViewBinding
import com.elrivel.debug.ota.adapter.OtaChooseAddressAdapter
import com.elrivel.debug.ota.bean.OtaChooseItem
import com.elrivel.baselib.tools.ToastUtil

class StepOtaChooseDialog constructor(context: Context,private val lists:List<List<Any>>) : QMUIDialogBuilder<StepOtaChooseDialog>(context) {

    /**
     * Set in onCreateContent, and the listeners below rely on it being non-null from then on.
     */
    private var binding:OtaChooseAddressViewBinding? = null
    private var presenter: Presenter<Int>?=null

    private val adapter:OtaChooseAddressAdapter by lazy {
        OtaChooseAddressAdapter()
    }

    override fun onCreateContent(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): View {

        // Inflated against the dialog view, but not attached to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.ota_choose_address_view,parent,false)
        binding?.run {
            recyclerView.adapter = adapter
            val items = arrayListOf<OtaChooseItem>()
            lists.forEach {
                items.add(OtaChooseItem(it))
            }
            adapter.addItems(items)
        }
        // cap the list at half the screen height
        mDialog.setOnShowListener {
            val maxHeight = (QMUIDisplayHelper.getScreenHeight(baseContext)*0.5).toInt()
            // Uses the measured height once shown. For example, on a 2000px screen the cap is
            // 1000, so a 1400px list shrinks to 1000 while a 600px list stays 600.
            binding!!.recyclerView.layoutParams.height = maxHeight.coerceAtMost(binding!!.recyclerView.height)
            binding!!.recyclerView.requestLayout()
        }
        binding!!.tvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        binding!!.tvSure.setOnClickListener {
            // An index of -1 means nothing is selected, so a toast is shown and the dialog stays
            // open.
            if (adapter.index ==-1){
                ToastUtil.showToast("请选择烧录地址")
                return@setOnClickListener
            }
            // setPresenter must be called before the user confirms. Otherwise this dereference
            // throws.
            presenter!!.onItemClick(adapter.index)
            mDialog.dismiss()
        }
        return binding!!.root
    }

    fun setPresenter(presenter: Presenter<Int>){
        this.presenter = presenter
    }
}
