/*
 * Shows the list of apply forms (rawType 1) on the shared BaseApplyFragment list screen, and acts
 * as its own result callback for the view model. getData first checks the oaid read by FileUtil.
 * If it is empty, it opens OtaLoginActivity, finishes the host activity and shows a re-login toast
 * instead of loading. Otherwise it fills the shared parameters with stored credentials and a time
 * range, then calls module.getApplyList, whose results come back through onSuccess, onFailure and
 * dismissDialog. The EventBus registration made through registerEvent lets receiverNewApply append
 * forms that are posted on the bus.
 */
package com.elrivel.debug.ota.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.debug.ota.activity.OtaLoginActivity;
import com.elrivel.debug.ota.bean.ApplyBean;
import com.elrivel.debug.ota.model.TPresenter;
import com.elrivel.debug.ota.tools.CommonUtil;
import com.elrivel.debug.ota.tools.SPTool;
import com.elrivel.baselib.tools.ToastUtil;
import com.elrivel.flash.FileUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyFragment extends BaseApplyFragment implements TPresenter<List<ApplyBean>> {

    @Override
    protected void getData(boolean loadMore){
        FileUtil fileUtil = new FileUtil();
        String oaid = fileUtil.getOaid();
        if (TextUtils.isEmpty(oaid)) {
            Activity activity = requireActivity();
            startActivity(new Intent(activity, OtaLoginActivity.class));
            activity.finish();
            ToastUtil.showToast(new Lang("请重新登录","Please re-login").get());
            return;
        }

        String time = new CommonUtil().getTime();
        String userName = (String) SPTool.get(requireContext(), SPTool.userName, "");
        String pwd = (String) SPTool.get(requireContext(), SPTool.pwd, "");

        // Username and password are put only when absent, so later refreshes reuse the values
        // captured on the first load of this instance.
        if (!parameters.containsKey("username"))
            parameters.put("username", userName);
        if (!parameters.containsKey("password"))
            parameters.put("password", pwd);
        // The range runs from a fixed start day to the current time from CommonUtil, so each
        // refresh moves only the end of the window.
        parameters.put("startday", "2023-01-01 00:00:00");
        parameters.put("endday", time);
        module.getApplyList(parameters, this);
    }

    @Override
    protected int getRawType(){
        return 1;
    }

    @Override
    public LifecycleOwner getLifeOwner(){
        return this;
    }

    @Override
    public void showDialog(){
    }

    @Override
    public void dismissDialog(){
        binding.refresh.finishRefresh();
    }

    @Override
    public void onSuccess(List<ApplyBean> t){
        // The list is cleared before adding, so each successful load replaces what was shown, and
        // a result with no items shows the empty view.
        adapter.clear();
        adapter.addItems(t);
        if (adapter.getItemCount() == 0)
            binding.emptyView.show("暂无数据", "");
        else
            binding.emptyView.hide();
    }

    @Override
    public void onFailure(String error){
        // On failure the rows already shown are kept, and the error text appears only when there
        // is nothing to display.
        if (adapter.getItemCount() == 0)
            binding.emptyView.show("加载失败", error);
        else
            binding.emptyView.hide();
    }

    /**
     * Runs on the main thread because it touches the adapter and views; a posted bean is appended
     * without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverNewApply(ApplyBean applyBean){
        adapter.addItem(applyBean);
        binding.emptyView.hide();
    }

    @Override
    protected void registerEvent(){
        super.registerEvent();
        // The base class calls this from onCreate and calls unRegister from onDestroy, so the
        // subscription spans the fragment's whole lifetime, not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister(){
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }
}
