/*
 * Lists elevators page by page, filtered by a text field and an online-status radio group. It
 * reuses the list, adapter, request and binding fields of CallFragment. Each onResume reloads the
 * first page, and load-more asks for the next one. ElevatorModel sends results through the
 * ElevatorView callbacks: the first page replaces the rows, later pages are appended, and an empty
 * or failed result shows either the empty view or a toast.
 */
package com.elrivel.netofthings.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.ElevatorModel;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.ElevatorView;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.ElevatorAdapter;

import java.util.ArrayList;
import java.util.List;

public class ElevatorFragment extends CallFragment implements ElevatorView {
    ElevatorModel elevatorModel;

    public static ElevatorFragment newInstance(int type) {
        ElevatorFragment fragment = new ElevatorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    @Override
    public void initAdapter() {
        // The adapter is given this same list, so clearing it or adding to it shows after
        // notifyDataSetChanged.
        elevatorLists = new ArrayList<>();
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Without arguments, the type field keeps its earlier value.
                type = bundle.getInt("type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new ElevatorAdapter(elevatorLists, requireActivity(), type);
    }

    @Override
    public void getData(boolean refresh) {
        if (elevatorModel == null) {
            // The model and its request are created together once and reused for every later page.
            elevatorModel = new ElevatorModel(this);
            request = new Request(1);
        }
        elevatorModel.onDestory();
        if (refresh) {
            request.put("pageIndex", 1);
        } else {
            request.put("pageIndex", request.getPageNum() + 1);
        }
        // An empty filter removes the key, so no filter parameter is sent instead of an empty one.
        // The text is read only on a refresh, so load-more keeps the text of that query.
        if (refresh) {
            String filter = binding.editFilter.getText().toString();
            if (TextUtils.isEmpty(filter)) {
                request.remove("filter");
            } else {
                request.put("filter", filter);
            }
        }
        int resId = binding.rgSelect.getCheckedRadioButtonId();
        // This local type only picks the onlineStatus value; it does not change the type field
        // given to the adapter.
        int type;
        // "All" sends no onlineStatus and "on" sends 1. Any other button, or no checked button (id
        // -1), sends 0.
        if (resId == R.id.rb_all) {
            type = -1;
        } else if (resId == R.id.rb_on) {
            type = 1;
        } else {
            type = 0;
        }
        try {
            if (type == -1) {
                request.remove("onlineStatus");
            } else {
                request.put("onlineStatus", type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        elevatorModel.getElevator(request);
    }

    @Override
    public void showDialog(String message) {
        // The loading state is shown only when no rows are on screen, so a refresh over existing
        // rows keeps them visible.
        if (elevatorLists.isEmpty()) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        // Ends whichever load-more or refresh indicator is running.
        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadmore();
        }
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
        binding.empty.hide();
    }

    @Override
    public void getElevatorLists(List<ElevatorBean> list) {
        // Page 1 replaces the rows; later pages are appended.
        if (request.getPageNum() == 1) {
            elevatorLists.clear();
        }
        elevatorLists.addAll(list);
        adapter.notifyDataSetChanged();
        if (elevatorLists.isEmpty()) {
            binding.empty.show(getResources().getString(R.string.nodate), "");
        } else {
            // Rows are already on screen, so an empty later page only gets a toast with the
            // no-data text and the list is not replaced.
            if (list.size() == 0) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.nodate));
            }
        }
    }

    @Override
    public void getElevatorFailed(String message) {
        // A failed page is asked for again by the next load-more.
        if (request.getPageNum() > 1) request.put("pageIndex", request.getPageNum() - 1);
        // Only a failed first load with nothing on screen uses the empty view with the error
        // message; otherwise the existing rows stay and a toast is shown.
        if (request.getPageNum() == 1 && elevatorLists.size() == 0) {
            binding.empty.show(getResources().getString(R.string.errorload), message);
            binding.empty.setLoadingShowing(false);
        } else {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.errorload));
        }
    }

    @Override
    public void setLocationSuccess() {
    }

    @Override
    public void setLocationFailed(String msg) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model is null if getData never ran.
        if (elevatorModel != null)
            elevatorModel.onDestory();
    }
}
