/*
 * Shows the approved-forms list (rawType 2) on top of BaseApplyFragment, and acts as its own
 * result callback. getData fills the shared parameters with stored credentials, a fixed start and
 * the current time, then calls module.getApproveForms and passes itself in both argument
 * positions. Unlike ApplyFragment, it does not check the oaid first and does not subscribe to
 * EventBus.
 */
package com.elrivel.debug.ota.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.elrivel.debug.ota.bean.ApplyBean;
import com.elrivel.debug.ota.model.TPresenter;
import com.elrivel.debug.ota.tools.CommonUtil;
import com.elrivel.debug.ota.tools.SPTool;

import java.util.List;

public class PassedFragment extends BaseApplyFragment implements TPresenter<List<ApplyBean>> {

    @Override
    protected void getData(boolean loadMore){
        String time = new CommonUtil().getTime();
        String userName = (String) SPTool.get(requireContext(), SPTool.userName, "");
        String pwd = (String) SPTool.get(requireContext(), SPTool.pwd, "");

        // Credentials are set only when missing, so the values read on the first load are reused
        // by later refreshes.
        if (!parameters.containsKey("username"))
            parameters.put("username", userName);
        if (!parameters.containsKey("password"))
            parameters.put("password", pwd);
        parameters.put("startday", "2023-01-01 00:00:00");
        parameters.put("endday", time);
        module.getApproveForms(parameters, this, this);
    }

    @Override
    protected int getRawType(){
        return 2;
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
        // Clearing before adding makes each refresh replace the list rather than grow it.
        adapter.clear();
        adapter.addItems(t);
        if (adapter.getItemCount() == 0)
            binding.emptyView.show("暂无数据", "");
        else
            binding.emptyView.hide();
    }

    @Override
    public void onFailure(String error){
        // Rows already shown are kept on failure, and the error text appears only over an empty
        // list.
        if (adapter.getItemCount() == 0)
            binding.emptyView.show("加载失败", error);
        else
            binding.emptyView.hide();
    }
}
