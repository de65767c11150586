/*
 * Shows one status tab of maintenance records as a paged list that loads only when the tab first
 * becomes visible. MaintainModel fetches the pages and reports back through the MaintainView
 * callbacks, which fill beanLists, drive the empty view and stop the refresh animations. PageIndex
 * and lastKeyword together describe the current query: getData resets them for page one and reuses
 * them for later pages, and getMaintainSuccess advances PageIndex. Tapping a row opens a sign or
 * detail screen with request code 50, and a matching result removes that row.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentChildMaintainBinding;
import com.elrivel.netofthings.model.MaintainModel;
import com.elrivel.netofthings.model.bean.MaintainBean;
import com.elrivel.netofthings.presenter.MaintainView;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.MaintSignActivity;
import com.elrivel.netofthings.view.activity.MaintainActivity;
import com.elrivel.netofthings.view.adapter.MaintainAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.util.ArrayList;
import java.util.List;

public class ChildMaintainFragment extends Fragment implements MaintainView {
    /**
     * Set to true by initVariable and cleared by the first lazy load, so that load happens once.
     */
    private boolean isFirstVisible = false;
    /**
     * Non-null once onViewCreated has run. setUserVisibleHint waits for it before loading.
     */
    private View rootView;
    List<MaintainBean> beanLists;

    MaintainAdapter adapter;
    /**
     * Next page to request, starting at 1. Only getData resets it and only a non-empty page
     * advances it.
     */
    int PageIndex = 1;
    MaintainModel maintainModel;
    private FragmentChildMaintainBinding binding;
    int status;
    /**
     * Keyword of the last page-one request, reused for every later page.
     */
    private String lastKeyword = "";

    public static ChildMaintainFragment newInstance(int status) {
        ChildMaintainFragment fragment = new ChildMaintainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the tab status given to newInstance, or 0 if the key is absent. Status 1 rows open
        // the sign screen and other statuses open the detail screen.
        status = getArguments().getInt("status", 0);
        maintainModel = new MaintainModel(this);
        beanLists = new ArrayList<>();
        // The adapter gets beanLists and status here, before any view exists, and initViews
        // attaches it to the list.
        adapter = new MaintainAdapter(beanLists, getContext(), status);
        adapter.setItemClick(position -> {
            MaintainBean bean = beanLists.get(position);
            if (status == 1) {//未签名
                Intent intent = new Intent(getActivity(), MaintSignActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("eleid", bean.getUseUnitId());
                // The position goes out with the request so that the result can name which row to
                // drop.
                intent.putExtra("position", position);
                startActivityForResult(intent, 50);
            } else {
                Intent intent = new Intent(getActivity(), MaintainActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("status", status);
                intent.putExtra("position", position);
                startActivityForResult(intent, 50);
            }
        });
        initVariable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_child_maintain, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this matches request 50 with result 10 or with result 20.
        if (requestCode == 50 && resultCode == 10 || requestCode == 50 && resultCode == 20) {
            try {
                // Defaults to 0 when the extra is absent. If data is null or the position is
                // outside the list, the exception is caught and logged and the list stays as it
                // was.
                int position = data.getIntExtra("position", 0);
                beanLists.remove(position);
                adapter.notifyDataSetChanged();
                if (beanLists.isEmpty()) {
                    binding.empty.show(getString(R.string.nodate), "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists this returns without loading, and onViewCreated then does the
        // first load.
        if (rootView == null) {
            return;
        }
        //可见，并且没有加载过
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            // Passes false while PageIndex is still 1 and lastKeyword is empty, so this fetches
            // page one with no keyword.
            getData(false, "");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            //setUserVisibleHint()可能在视图创建前调用，此时在这里补做首次加载
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    getData(false, "");
                }
            }
        }
    }

    public void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), mLayoutManager.getOrientation());
        binding.recycler.addItemDecoration(dividerItemDecoration);
        binding.recycler.setAdapter(adapter);

        CLassisHeader1 header = new CLassisHeader1(getContext());
        binding.refresh.setRefreshHeader(header);
        ClassicsFooter1 footer = new ClassicsFooter1(getContext());
        binding.refresh.setRefreshFooter(footer);
        // Pull-to-refresh sends an empty keyword. Load-more reuses the keyword of the last page-one request.
        binding.refresh.setOnRefreshListener(refreshLayout -> getData(true, ""));
        binding.refresh.setOnLoadmoreListener(refreshLayout -> getData(false, ""));

        // The keyword applies to this page-one request and the pages loaded after it. The box is then cleared.
        binding.editFilter.setOnEditorActionListener((v, actionId, event) -> {
            getData(true, binding.editFilter.getText().toString());
            ToastUtils.colseSoftKeyboard(getActivity());
            binding.editFilter.setText("");
            return true;
        });
    }

    public void initVariable() {
        isFirstVisible = true;
        rootView = null;
    }

    private void getData(boolean isRefresh, String keyword) {
        if (isRefresh) {
            PageIndex = 1;
            lastKeyword = keyword;
        }
        // Example: searching "abc" requests page 1 with "abc". A load-more then requests page 2
        // with "abc", and a pull-to-refresh goes back to page 1 with an empty keyword.
        maintainModel.getMaintainList(PageIndex, status, lastKeyword);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (maintainModel != null) {
            maintainModel.onDestory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the lazy-load flags to their onCreate state, so a new view of this instance loads
        // again when first seen.
        initVariable();
    }

    @Override
    public void showDialog(String msg) {
        // The full-page loading view appears only for an empty list. Otherwise the refresh header
        // or footer shows progress.
        if (beanLists.isEmpty()) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        // Closes whatever is showing, whether the load came from a gesture, a search or the first
        // visit.
        if (binding.empty.isShowing())
            binding.empty.hide();
        if (binding.refresh.isLoading())
            binding.refresh.finishLoadmore();
        if (binding.refresh.isRefreshing())
            binding.refresh.finishRefresh();
    }

    @Override
    public void getMaintainSuccess(List<MaintainBean> beans) {
        // Page one replaces the list, so the old rows are cleared first.
        if (PageIndex == 1) {
            beanLists.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty page leaves PageIndex unchanged, so the next load-more asks for the same page
        // again. The message shown depends on whether any rows are already listed.
        if (beans.isEmpty()) {
            if (beanLists.isEmpty()) {
                binding.empty.show(getString(R.string.nodate), "");
            } else {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.nomoredate));
            }
        } else {
            beanLists.addAll(beans);
            adapter.notifyDataSetChanged();
            // Advanced only after rows arrive, so a failed request asks for the same page next
            // time.
            PageIndex++;
        }
    }

    @Override
    public void getMaintainFailed(String msg) {
        // With no rows, the error and its message fill the page. With rows, only a toast appears
        // and the loaded rows stay.
        if (beanLists.isEmpty()) {
            binding.empty.show(getResources().getString(R.string.errorload), msg);
        } else {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.errorload));
        }
    }
}
