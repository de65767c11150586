/*
 * Shows a paged, pull-to-refresh list of parts for one elevator id, loading pages through TMode
 * and receiving results through the TPresenter callbacks. A refresh resets to page 1 and replaces
 * the list, and a load-more appends the next page. pageIndex advances only when a page returns
 * records. After each successful load, the serial number of the first main-board part is posted on
 * the EventBus.
 */
package com.elrivel.netofthings.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ElevatorPartsViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorParts;
import com.elrivel.netofthings.model.bean.NResult;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.ElevatorPartsAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ElevatorPartsFragment extends Fragment implements TPresenter<NResult<ElevatorParts>> {
    private ElevatorPartsViewBinding binding;
    private List<ElevatorParts> datas;
    private ElevatorPartsAdapter adapter;
    private TMode tMode;
    private int id;

    public static ElevatorPartsFragment newInstance(int id) {
        ElevatorPartsFragment elevatorPartsFragment = new ElevatorPartsFragment();
        elevatorPartsFragment.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        elevatorPartsFragment.setArguments(args);
        return elevatorPartsFragment;
    }

    private int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument wins when present, so a recreated fragment keeps its id. Otherwise the
        // field set by newInstance is kept.
        if (getArguments() != null) id = getArguments().getInt("id", id);
        binding = DataBindingUtil.inflate(inflater, R.layout.elevator_parts_view, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        datas = new ArrayList<>();
        adapter = new ElevatorPartsAdapter(getContext(), datas);
        binding.recyclerView.setAdapter(adapter);

        CLassisHeader1 header1 = new CLassisHeader1(getContext());
        binding.refresh.setRefreshHeader(header1);
        ClassicsFooter1 footer1 = new ClassicsFooter1(getContext());
        binding.refresh.setRefreshFooter(footer1);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Load-more is re-enabled because an earlier empty page may have turned it off.
            pageIndex = 1;
            binding.refresh.setEnableLoadmore(true);
            getData();
        });
        binding.refresh.setOnLoadmoreListener(refreshLayout -> {
            getData();
        });
        // Starts the first load by running the refresh listener above.
        binding.refresh.autoRefresh();
    }

    public void getData() {
        if (tMode == null) tMode = new TMode();
        tMode.getElevatorParts(this.id, pageIndex, this);
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void getSuccess(NResult<ElevatorParts> data) {
        // Page 1 means this load came from a refresh, so old rows are dropped before the new ones
        // are added.
        if (pageIndex == 1) {
            datas.clear();
        }
        // For example, if pages 1 and 2 return records, pageIndex becomes 3. An empty page 3 then
        // turns load-more off and shows the "no more" toast, but shows the empty view if the list
        // has no rows at all.
        if (data.getRecords().isEmpty() == false) {
            datas.addAll(data.getRecords());
            pageIndex++;
        } else {
            binding.refresh.setEnableLoadmore(false);
            if (datas.isEmpty()) {
                binding.emptyView.show(getString(R.string.nodate), "");
                binding.emptyView.setLoadingShowing(false);
            } else {
                ToastUtils.showToast(getContext(), getString(R.string.nomoredate));
            }
        }
        // A string is posted after every successful load, and it is empty when no part matches.
        EventBus.getDefault().post(getMainSnPart());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFailed(String msg) {
        // The error replaces the content only while the list is empty. Otherwise the rows stay
        // visible and a toast reports the error.
        if (datas.isEmpty()) {
            binding.emptyView.show(getString(R.string.error), msg);
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.error) + msg);
        }
    }

    @Override
    public void dismissDialog() {
        // Stops whichever refresh or load-more animation is running, then hides the empty view.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadmore();
        }
        binding.emptyView.hide();
    }

    public String getMainSnPart() {
        for (ElevatorParts elevatorParts : datas) {
            // Matches the first part whose name contains the text 主板 (main board).
            if (elevatorParts.getPartsName().contains("主板")) {
                return elevatorParts.getPartsSn();
            }
        }
        return "";
    }

    /**
     * Lets other code reload from page 1 through the same refresh listener.
     */
    public void refreshParts() {
        binding.refresh.autoRefresh();
    }
}
