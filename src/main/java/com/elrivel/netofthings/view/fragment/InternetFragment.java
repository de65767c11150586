/*
 * Lists repair work orders for one status in a paged, pull-to-refresh list and opens
 * ElevatorActivity when a row is tapped. The status is the position argument plus one, set on the
 * first visible load. That load starts from setUserVisibleHint or onViewCreated, whichever sees
 * the fragment visible while isFirstVisible is still true. Refresh and load-more go through
 * getDate to a lazily created RepairModel, whose callbacks update beanLists and PageIndex. A
 * RepairEvent on the EventBus refreshes matching fragments, and the subscription lasts from
 * onCreate to onDestroy.
 */
package com.elrivel.netofthings.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentInternetBinding;
import com.elrivel.netofthings.event.RepairEvent;
import com.elrivel.netofthings.model.RepairModel;
import com.elrivel.netofthings.model.bean.Repairbean;
import com.elrivel.netofthings.presenter.RepairView;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.ElevatorActivity;
import com.elrivel.netofthings.view.adapter.RepairAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;
import com.elrivel.netofthings.view.view.SimpleItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InternetFragment extends Fragment implements RepairView {

    int status;
    private FragmentInternetBinding binding;
    List<Repairbean> beanLists;
    RepairAdapter repairAdapter;
    RepairModel repairModel;
    /**
     * Next page to request: a refresh resets it to 1, and it advances only after a non-empty page
     * arrives.
     */
    int PageIndex = 1;
    private View rootView;
    /**
     * True until the first load has started; initVariable sets it back together with clearing
     * rootView.
     */
    private boolean isFirstVisible = false;

    public static InternetFragment newInstance(int i) {
        InternetFragment internetFragment = new InternetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",i);
        internetFragment.setArguments(bundle);
        return internetFragment;
    }
    public InternetFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beanLists = new ArrayList<>();
        repairAdapter = new RepairAdapter(beanLists, getContext());
        repairAdapter.setClickListener(position -> {
            Repairbean bean=beanLists.get(position);
            Intent intent = new Intent(getActivity(), ElevatorActivity.class);
            intent.putExtra("id",bean.getId());
            intent.putExtra("status",status);
            startActivity(intent);
        });
        initVariable();
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole lifetime, not just its view.
        EventBus.getDefault().register(this);

    }
    /**
     * 初始化变量，用于懒加载
     */
    public void initVariable() {
        isFirstVisible = true;
        rootView = null;
    }
    @SuppressLint({"RestrictedApi", "ClickableViewAccessibility"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_internet, container, false);
        initViews();
       // When the view is rebuilt after the first load, the empty view is restored from the kept
       // list instead of reloading.
       if (!isFirstVisible){
           if (beanLists.isEmpty()){
               binding.empty.show(getString(R.string.nodate),"");
           }else {
               binding.empty.hide();
           }
       }
       // Any editor action reloads page 1 after 100 ms with the current filter text and hides the
       // keyboard; returning false lets the default action handling continue.
       binding.editFilter.setOnEditorActionListener((v, actionId, event) -> {
           binding.refresh.autoRefresh(100);
           QMUIKeyboardHelper.hideKeyboard(v);
           return false;
       });
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before onViewCreated has stored the view are ignored; onViewCreated
        // checks visibility itself.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            initData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is stored only once, so this block runs once until initVariable clears it in
        // onDestroy.
        if (rootView == null) {
            rootView = view;
            //getUserVisibleHint()判断Fragment 是否可见
            if (getUserVisibleHint() && isFirstVisible) {
                isFirstVisible = false;
                initData();
            }
        }
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void refresh(RepairEvent repairEvent){
        // One repair type matches two neighbouring statuses, for example type 2 refreshes the
        // fragments whose status is 2 or 3.
        if (status==repairEvent.getRepairType() || status==repairEvent.getRepairType()+1){
            binding.refresh.autoRefresh();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (repairModel!=null){
            repairModel.onDestory();
        }
        EventBus.getDefault().unregister(this);
        initVariable();
    }
    public void initData() {
        // Position 0 gives status 1. Since it is set here and not in onCreate, status stays 0
        // until the first visible load.
        status=getArguments().getInt("position");
        status+=1;
        binding.refresh.autoRefresh(100);
    }

    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SimpleItemDecoration());
        CLassisHeader1 header = new CLassisHeader1(getContext());
        ClassicsFooter1 footer = new ClassicsFooter1(getContext());
        binding.refresh.setRefreshHeader(header);
        binding.refresh.setRefreshFooter(footer);
        binding.refresh.setOnRefreshListener(refreshLayout -> getDate(true));
        binding.refresh.setOnLoadmoreListener(refreshLayout -> getDate(false));
        binding.recyclerView.setAdapter(repairAdapter);
    }

    private void getDate(boolean isFlush) {
        if (isFlush) {
            PageIndex = 1;
        }
        // Created on first use with this fragment as its callback target and then reused, so
        // onDestroy releases it only if it exists.
        if (repairModel == null) {
            repairModel = new RepairModel(this);
        }
        String id=binding.editFilter.getText().toString().trim();


        // Only the page, the status as text and the optional id filter are sent; the other
        // criteria are null.
        repairModel.getWorkOrder(PageIndex, status + "" , null,null,null,null, id);

    }

    @Override
    public void showDialog(String msag) {
        // The loading view appears only for a first page into an empty list, so rows stay visible
        // during refresh or load-more.
        if (PageIndex == 1 && beanLists.size() == 0) {
            showAnimation();
        }
    }

    @Override
    public void dismissDialog() {
        clearAnimation();
    }



    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getRepairSuccess(List<Repairbean> list) {
        try {
            finishLoad();
            // A first-page reply replaces the list, so a refresh does not duplicate rows.
            if (PageIndex == 1) {
                beanLists.clear();
                repairAdapter.notifyDataSetChanged();
            }
            // A null list throws here and is only logged, after the refresh or load-more has
            // already been ended.
            if (list.isEmpty()){
                if (beanLists.isEmpty()){
                    binding.empty.show(getString(R.string.nodate),"");
                }else {
                    ToastUtils.showToast(getContext(),getString(R.string.nomoredate));
                }
            }else {
                // For example, after pages 1 and 2 return rows the next load-more asks for page 3;
                // an empty page leaves PageIndex unchanged, so the same page is asked for again.
                PageIndex+=1;
                beanLists.addAll(list);
                repairAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRepairFailed(String msag) {
        try {
            finishLoad();
            if (PageIndex == 1 && beanLists.isEmpty()) {
                // The retry asks for the current page and status again but without the filter
                // text, and it calls the model directly rather than getDate.
                binding.empty.show(false,getString(R.string.errorload), "","",v ->
                        repairModel.getWorkOrder(PageIndex, status + "", null, null, null,null,null));
            } else {
                ToastUtils.showToast(getContext(), getString(R.string.errorload));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends whichever gesture started the load so the layout accepts the next pull.
     */
    public void finishLoad() {
        try {
            if (binding.refresh.isRefreshing()) {
                binding.refresh.finishRefresh();
            }
            if (binding.refresh.isLoading()) {
                binding.refresh.finishLoadmore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAnimation() {
        try {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAnimation() {
        try {
            binding.empty.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
