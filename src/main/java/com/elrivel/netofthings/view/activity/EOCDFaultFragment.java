/*
 * Shows the EOCD fault records of one elevator, whose id comes from the hosting activity's "id"
 * extra, as a paged list that can be narrowed to a date range. Refresh and load-more both go
 * through getData, which writes the start and end days from two text views into a shared Request
 * before calling TMode. Results come back through the TPresenter callbacks, which manage the page
 * counter, the adapter and the empty view. A day picker fills the date views, and reset or search
 * restart loading through the refresh layout.
 */
package com.elrivel.netofthings.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EocdFaultViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.EocdFault;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.EocdFaultAdapter;
import com.elrivel.netofthings.view.fragment.TBaseFragment;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.util.List;

/**
 * desc   : eocd故障页面
 */
public class EOCDFaultFragment extends TBaseFragment<EocdFaultViewBinding> implements TPresenter<List<EocdFault>> {

    public static EOCDFaultFragment newInstance() {
        return new EOCDFaultFragment();
    }

    EocdFaultAdapter adapter;
    private int eleId;
    private final TMode tMode = new TMode();
    private final Request request = new Request();

    @Override
    protected void initView() {
        try {
            // The id falls back to -1 when the extra is missing. Any exception here, such as
            // having no hosting activity, leaves eleId at its default 0.
            eleId = getActivity().getIntent().getIntExtra("id", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorationSub = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(itemDecorationSub);

        CLassisHeader1 header = new CLassisHeader1(getContext());
        ClassicsFooter1 footer = new ClassicsFooter1(getContext());
        binding.refresh.setRefreshHeader(header);
        binding.refresh.setRefreshFooter(footer);
        binding.refresh.autoRefresh();
        binding.refresh.setOnRefreshListener(refreshLayout -> getData(true));
        binding.refresh.setOnLoadmoreListener(refreshLayout -> getData(false));
        adapter = new EocdFaultAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        binding.tvStart.setOnClickListener(v -> showTimer(binding.tvStart));
        binding.tvEnd.setOnClickListener(v -> showTimer(binding.tvEnd));

        //数据的重置
        binding.tvReset.setOnClickListener(v -> {
            // Clearing both fields makes getData drop the time range on the refresh that follows.
            binding.tvStart.setText("");
            binding.tvEnd.setText("");
            binding.refresh.autoRefresh(100);
        });
        //数据的搜索
        binding.tvSearch.setOnClickListener(v -> binding.refresh.autoRefresh());
    }


    /**
     * get eocd fault data
     */
    private void getData(boolean needClear) {
        // A refresh restarts only the paging. The time keys are then set or removed from the
        // current fields, so stale values never remain.
        if (needClear) {
            request.put("pageNo", 1);
            request.put("pageSize", 20);
        }
        String startTime = binding.tvStart.getText().toString().trim();
        String endTime = binding.tvEnd.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            request.remove("startTime");
        } else {
            // Day-only text is widened to whole days: the start gets 00:00:00 and the end
            // 23:59:59, so picking the same day for both covers that entire day.
            request.put("startTime", startTime + " 00:00:00");
        }
        if (TextUtils.isEmpty(endTime)) {
            request.remove("endTime");
        } else {
            request.put("endTime", endTime + " 23:59:59");
        }
        tMode.getEocdFault(request, eleId, this);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismissDialog() {
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

    @Override
    public void getSuccess(List<EocdFault> data) {
        // A missing pageNo counts as 1. After page 1 the adapter is cleared and the stored number
        // becomes 2, so the next load-more asks for page 2.
        Integer pageNoInteger = (Integer) request.get("pageNo");
        if (pageNoInteger == null) {
            pageNoInteger = 1;
        }
        if (pageNoInteger == 1) {
            adapter.clear();
        }
        request.put("pageNo", pageNoInteger + 1);
        adapter.addItem(data);
        if (adapter.getItemCount() == 0) {
            binding.emptyView.show("", getString(R.string.nodate));
        } else {
            binding.emptyView.hide();
        }
        // Load-more stays possible until a page comes back empty.
        binding.refresh.setEnableLoadmore(!data.isEmpty());
    }

    @Override
    public void getFailed(String msg) {
        // With an empty list, the error shows in the empty view. With items loaded, they stay and
        // a toast shows the message.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.show(getString(R.string.error), msg);
        } else {
            binding.emptyView.hide();
            ToastUtils.showToast(getContext(), msg);
        }
    }

    /**
     * 日期选择器
     *
     * @param view view
     */
    private void showTimer(TextView view) {
        // The field is blanked before the picker opens, so cancelling leaves no date and the next
        // search runs without that bound.
        view.setText("");
        TimePickerView.Builder builder = new TimePickerView.Builder(getActivity(), (date, v) -> {
            view.setText(ToastUtils.parseTimeToString(date.getTime()));
        });
        // Only year, month and day columns are shown, and tapping outside does not dismiss the
        // picker.
        builder.setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel_btn)).setSubmitText(getString(R.string.queding)).setContentSize(16).setTitleSize(16).setSubCalSize(14).setTitleText(getString(R.string.item_select_time)).setOutSideCancelable(false).isCyclic(false).setTitleColor(Color.BLACK).setDividerColor(Color.GRAY).setSubmitColor(Color.GRAY).setCancelColor(Color.GRAY).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).isCenterLabel(true).isDialog(false);
        builder.build().show();
    }

    @Override
    protected int resId() {
        return R.layout.eocd_fault_view;
    }
}
