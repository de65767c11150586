/*
 * Shows a paged, pull-to-refresh list of sampling orders of one kind, chosen by an int argument,
 * and lets the user delete entries. A single request map holds the page number, page size, kind
 * flag and optional filter; getData updates it, asks TModel for a page, and addItems either
 * replaces or appends the adapter's rows. Deletion goes through deleteOrder, with a loading dialog
 * and a confirm dialog. EventBus events of type 1, or of type 2 for kind 1, trigger an automatic
 * refresh.
 */
package com.elrivel.sampling.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.Presenter
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.activity.VolksSamplingRecordsActivity
import com.elrivel.sampling.adapter.VolksSamplingRecordAdapter
import com.elrivel.sampling.bean.MapRequest
import com.elrivel.sampling.bean.VolksEventInfo
import com.elrivel.sampling.bean.VolksPageOrderBean
import com.elrivel.sampling.databinding.VolksSamplingsRecordViewBinding
import com.elrivel.sampling.model.TModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VolksSamplingsFragment: Fragment()  {

    companion object{
        @JvmStatic
        fun newInstance(result: Int): VolksSamplingsFragment{
            val fragment = VolksSamplingsFragment()
            val bundle = Bundle()
            bundle.putInt("samplingResult", result)
            fragment.arguments = bundle
            return fragment
        }
    }


    var value = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so refreshList only receives events
        // between these two calls.
        EventBus.getDefault().register(this)
        value = arguments?.getInt("samplingResult",0)?:0
    }

    /**
     * Inflated once with no parent, so every onCreateView returns the same root view; initView
     * therefore guards against adding a second divider.
     */
    val binding: VolksSamplingsRecordViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.volks_samplings_record_view,
            null,
            false
        )

    }

    /**
     * The adapter's Presenter callback hands a row position to deleteOrder.
     */
    val adapter:VolksSamplingRecordAdapter by lazy {
        VolksSamplingRecordAdapter(requireActivity(), Presenter {
            deleteOrder(it)
        })
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        return binding.root
    }

    open fun refresh(){
        binding.refresh.autoRefresh(300)
    }

    val model:TModel by lazy {
        TModel()
    }

    /**
     * Set by the first getData call, so setMenuVisibility only auto-refreshes until a load has
     * started.
     */
    var isInit = false
    fun initView(){
        binding.refresh.setOnRefreshListener {
            getData(true)
        }
        binding.refresh.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        if(binding.recyclerView.itemDecorationCount == 0){
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Starts the first load when this page becomes the visible menu page.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if(menuVisible && !isInit ){
            binding.refresh.autoRefresh()
        }
    }

    /**
     * Built once on first use, so it takes the value held at that moment; pageSize 20 matches the
     * load-more threshold in addItems.
     */
    val map by lazy {
        val map = MapRequest()
        map.put("pageSize",20)
        map.put("pageNo",1)
        map.put("isPassCheck",value == 0)
        map
    }

    private fun getData(isRefresh:Boolean){
        isInit = true
        if(isRefresh){
            map["pageNo"] = 1
        }else{
            // Load more advances the page, for example 1 to 2; if that request fails, the ERROR
            // branch steps it back to 1.
            map["pageNo"] = (map["pageNo"] as Int? ?: 1) + 1

        }
        // The filter text comes from the host activity's editFilter; if the host is another
        // activity, the cast throws and the key becomes empty.
        val key = try {
            val activity = requireActivity()
            (activity as VolksSamplingRecordsActivity).binding.editFilter.text.toString().trim()
        }catch (e: Exception){
            e.printStackTrace()
            ""
        }
        // Removing the key keeps a previous filter from being sent with an unfiltered request.
        if(key ==""){
            map.remove("filter")
        }else{
            map.put("filter",key)
        }
        // Each call adds a new observer bound to the activity's lifecycle.
        model.getVolksOrderPage(map).observe(requireActivity()){
            // status: 1 = success, 2 = error
            when(it.status){
                Resource.Status.ERROR -> {
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    if(!isRefresh){
                        map["pageNo"] = (map["pageNo"] as Int? ?: 2) - 1
                    }
                    showError(it.error)
                }
                Resource.Status.SUCCESS -> {
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    Log.e("TAGGG","it === "+ Gson().toJson(it))
                    Log.e("TAGGG","json === "+ Gson().toJson(it.data))
                    // If records is null, nothing is added and the list and empty view stay as
                    // they were.
                    it.data?.records?.let { records -> addItems(records) }
                }
            }
        }
    }
    /**
     * Created on first use and shared by showTip and dismissTip.
     */
    val tipDialog by lazy {
        QMUITipDialog.Builder(requireActivity())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在删除")
            .create()
    }


    private fun deleteOrder(position:Int){
        val item = adapter.getItem(position)
        // The order is deleted by the item's id, but the row is only removed after the user
        // confirms the success dialog.
        model.deleteSamplingOrder(item.id).observe(this){
            // status: 0 = loading, 1 = success, 2 = error
            when(it.status){
                Resource.Status.ERROR -> {
                    dismissTip()
                    QMUIDialog.MessageDialogBuilder(requireContext())
                        .setMessage(it.error)
                        .addAction(R.string.volks_sampling_sure) { dialog, index ->
                            dialog.dismiss()
                        }
                        .create().show()
                }
                Resource.Status.LOADING -> {
                    showTip()
                }
                Resource.Status.SUCCESS -> {
                    dismissTip()
                    QMUIDialog.MessageDialogBuilder(requireContext())
                        .setMessage(R.string.volks_sampling_com_success)
                        .addAction(R.string.volks_sampling_sure) { dialog, index ->
                            adapter.removeItem(position)
                            if(adapter.itemCount == 0){
                                binding.emptyView.show("","暂无数据")
                            }else{
                                binding.emptyView.hide()

                            }
                            dialog.dismiss()
                        }
                        .create().show()
                }
            }
        }
    }


    private fun addItems(items:List<VolksPageOrderBean>){
        // A result for page 1 replaces the list; any later page is appended.
        if( map["pageNo"] is Int && 1 == map["pageNo"] as? Int){
            adapter.clear()
        }
        // A full page keeps load-more enabled; for example, 13 items means there is no further
        // page, so it is turned off.
        binding.refresh.setEnableLoadMore(items.size >= 20)
        adapter.addAll(items)
        if(adapter.itemCount == 0){
            binding.emptyView.show("暂无数据","")
        }else{
            binding.emptyView.hide()

        }
    }

    /**
     * With an empty list the error is shown in the empty view; otherwise the rows stay visible and
     * the message appears as a toast.
     */
    private fun showError(msg:String){
        if(adapter.itemCount == 0){
            binding.emptyView.show("加载失败",msg)
        }else{
            binding.emptyView.hide()
            ToastUtil.showToast(msg)
        }
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(bean: VolksEventInfo){
        // Type 1 refreshes every instance, while type 2 refreshes only the instance created with
        // result 1.
        if(bean.type == 1){
            binding.refresh.autoRefresh(200)
        }else if(bean.type == 2 && value == 1){
            binding.refresh.autoRefresh(200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showTip(){
        // The check keeps repeated LOADING emissions from showing the dialog twice.
        if(!tipDialog.isShowing){
            tipDialog.show()
        }
    }

    private fun dismissTip(){
        if(tipDialog.isShowing){
            tipDialog.dismiss()
        }
    }

}
