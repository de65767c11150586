/*
 * Shared list screen for apply forms: subclasses supply getData and a rawType, and this class
 * wires the RecyclerView, pull-to-refresh, row clicks and deletion around them. onCreate gets the
 * ApplyFormModule view model and the ApplyAdapter once. onCreateView inflates the binding and sets
 * the adapter callbacks, then initView either starts a refresh or redraws from data the view model
 * already holds. Deleting asks for confirmation in a dialog, sends a request through the module,
 * and on success removes the row at the bean's stored position. registerEvent and unRegister are
 * empty hooks, run from onCreate and onDestroy.
 */
package com.elrivel.debug.ota.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.debug.R;
import com.elrivel.debug.databinding.OtaApplyViewBinding;
import com.elrivel.debug.ota.activity.OtaFormInfoActivity;
import com.elrivel.debug.ota.adapter.ApplyAdapter;
import com.elrivel.debug.ota.bean.ApplyBean;
import com.elrivel.debug.ota.bean.Parameters;
import com.elrivel.debug.ota.model.ApplyFormModule;
import com.elrivel.debug.ota.model.TPresenter;
import com.elrivel.debug.ota.tools.SPTool;
import com.elrivel.baselib.tools.ToastUtil;

public abstract class BaseApplyFragment extends Fragment {
    protected ApplyFormModule module;
    protected ApplyAdapter adapter;
    protected OtaApplyViewBinding binding;
    /**
     * Request parameters that subclasses fill in getData; the same object is reused, so entries
     * put on one load are still there on the next.
     */
    protected final Parameters parameters = new Parameters();

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The null checks keep an existing module and adapter if onCreate runs again on this
        // instance; the view model is scoped to this fragment, so its data outlives a rebuilt
        // view.
        if (module == null)
            module = new ViewModelProvider(this).get(ApplyFormModule.class);
        registerEvent();
        if (adapter == null)
            adapter = new ApplyAdapter(requireActivity(), getRawType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The binding is replaced each time the view is created while the adapter is kept, so rows
        // already loaded survive the view being rebuilt.
        binding = DataBindingUtil.inflate(inflater, R.layout.ota_apply_view, container, false);
        initView();
        // Tapping a row opens OtaFormInfoActivity and passes this screen's rawType and the bean id
        // as extras.
        adapter.setListener(bean -> {
            int rawType = getRawType();
            int id = bean.getId();
            Intent intent = new Intent(requireActivity(), OtaFormInfoActivity.class);
            intent.putExtra("rawType", rawType);
            intent.putExtra("id", id);
            startActivity(intent);
        });

        // The presenter callback is the delete action: it shows the form title in a confirm
        // dialog, and deleteForm runs only from the confirm button.
        adapter.setPresenter(bean -> {
            new QMUIDialog.MessageDialogBuilder(requireActivity())
                    .setMessage("是否删除申请单：" + bean.getTitle())
                    .addAction(R.string.step_cancel, (dialog, which) -> dialog.dismiss())
                    .addAction(R.string.step_sure, (dialog, which) -> {
                        deleteForm(bean);
                        dialog.dismiss();
                    })
                    .create().show();
        });
        return binding.getRoot();
    }

    protected void initView(){
        // Pull-to-refresh passes true as loadMore; the subclasses here ignore that flag.
        binding.refresh.setOnRefreshListener(refreshLayout -> getData(true));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        binding.recyclerView.setAdapter(adapter);
        // An empty view-model list starts a refresh; otherwise the held list is shown directly,
        // without calling getData.
        if (module.getData().isEmpty())
            binding.refresh.autoRefresh();
        else{
            adapter.clear();
            adapter.addItems(module.getData());
            if (adapter.getItemCount() == 0)
                binding.emptyView.show("", "暂无数据");
            else
                binding.emptyView.hide();
        }
    }

    protected void deleteForm(ApplyBean data){
        // Builds a new Parameters object rather than using the shared field, so the delete request
        // carries only requestid and the credentials.
        Parameters parameters = new Parameters();
        parameters.put("requestid", data.getId());
        parameters.put("username", (String) SPTool.get(requireActivity(), SPTool.userName, ""));
        parameters.put("password", (String) SPTool.get(requireActivity(), SPTool.pwd, ""));
        module.deleteForm(parameters, new TPresenter<Boolean>() {

            @Override
            public void onSuccess(Boolean result){
                // The row is removed by the position stored in the bean, so that position must
                // still match the adapter index when the reply arrives.
                int position = data.getPosition();
                adapter.remove(position);
            }

            @Override
            public void onFailure(String error){
                ToastUtil.showToast("删除失败");
            }

            @Override
            public LifecycleOwner getLifeOwner(){
                return BaseApplyFragment.this;
            }

            @Override
            public void showDialog(){

            }

            @Override
            public void dismissDialog(){

            }
        });
    }

    protected void registerEvent(){

    }

    protected void unRegister(){

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregistering here mirrors the registration in onCreate, so subscriptions are not
        // dropped when only the view is destroyed.
        unRegister();
    }

    /**
     * Runs on every refresh; the subclass builds the request and acts as the result callback.
     */
    protected abstract void getData(boolean loadMore);

    /**
     * Identifies the list kind to the adapter and to the detail screen; ApplyFragment returns 1
     * and PassedFragment returns 2.
     */
    protected abstract int getRawType();
}
