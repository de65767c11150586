/*
 * Shows a paged, pull-to-refresh list of vibration records for one machine, optionally limited to
 * a start and end date chosen by the user. The machine id comes from the host activity's intent.
 * Refresh and load-more call getData, which updates the shared request map and hands it to tMode
 * with this fragment as the callback. getSuccess, getFailed, showDialog and dismissDialog then
 * update the list and the empty view. Setting values fetched by getConfigDate fill configBean,
 * which goes along when a row is opened, and compareCurve switches a mode where ticked rows can be
 * compared.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EocdVibrationViewBinding;
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.activity.CCurveActivity;
import com.elrivel.netofthings.vibrator.activity.CompareActivity;
import com.elrivel.netofthings.vibrator.adapter.EleDateAdapter;
import com.elrivel.netofthings.vibrator.bean.AddVibrateBean;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.vibrator.bean.ConfigSettingBean;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EocdVibrationFragment extends Fragment implements TPresenter<List<AddVibrateBean>> {

    private final TMode tMode = new TMode();
    EleDateAdapter adapter;
    private EocdVibrationViewBinding binding;
    /**
     * Backing list shared with the adapter; callbacks change it in place and then notify the
     * adapter, so replacing it also needs a new adapter, as initData does.
     */
    private List<AddVibrateBean> datas;
    /**
     * Kept across calls: pageNo, pageSize, startTime and endTime persist between refresh and
     * load-more, and getSuccess reads pageNo back to decide whether to replace or append.
     */
    private final Request request = new Request();
    /**
     * Starts empty and is replaced by getConfigDate's callback or setConfigBean; a row opened
     * before the settings arrive carries this empty bean.
     */
    private ConfigBean configBean = new ConfigBean();
    private int PKID;//机器id

    public EocdVibrationFragment() {
    }

    public static EocdVibrationFragment newInstance() {
        return new EocdVibrationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eocd_vibration_view, container, false);
        try {
            // Without the extra PKID is -1; if getActivity() is null the exception is only logged
            // and PKID keeps its field default of 0.
            PKID = getActivity().getIntent().getIntExtra("id", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView also calls initData; each call creates a new list and adapter and asks for a
        // refresh.
        initView();
        initData();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(mDividerItemDecoration);
        CLassisHeader1 header = new CLassisHeader1(getContext());
        binding.refresh.setRefreshHeader(header);

        ClassicsFooter1 footer = new ClassicsFooter1(getContext());
        binding.refresh.setRefreshFooter(footer);

        // Both gestures wait one second before loading; refresh restarts at page 1 and load-more
        // asks for the next page.
        binding.refresh.setOnRefreshListener(refreshLayout -> binding.refresh.postDelayed(() -> getData(true), 1000));
        binding.refresh.setOnLoadmoreListener(refreshLayout -> binding.refresh.postDelayed(() -> getData(false), 1000));
        initData();
        binding.refresh.autoRefresh();

        binding.btnCompare.setOnClickListener(v -> {
            // checkArr holds the adapter positions ticked in compare mode; fewer than two leaves
            // nothing to compare.
            if (checkArr.size() < 2) {
                ToastUtils.showToast(getContext(), getString(R.string.no_check));
                return;
            }
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(R.string.select_compare_type)
                    .addAction(R.string.summary, (dialog, index) -> {
                        Intent intent = new Intent(getContext(), CompareActivity.class);
                        intent.putExtra("ids", (Serializable) checkArr);
                        startActivity(intent);
                        dialog.dismiss();
                    })
                    .addAction(R.string.curve, (dialog, index) -> {
                        // The curve screen takes exactly two records, so three or more ticked rows
                        // are refused here, while the summary accepts any count from two up.
                        if (checkArr.size() != 2) {
                            ToastUtils.showToast(getContext(), getString(R.string.line_check));
                            return;
                        }
                        Intent intent = new Intent(getContext(), CCurveActivity.class);
                        intent.putExtra("ids", (Serializable) checkArr);
                        startActivity(intent);
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

        binding.tvStart.setOnClickListener(v -> showTimer(binding.tvStart));

        binding.tvEnd.setOnClickListener(v -> showTimer(binding.tvEnd));

        // With both date fields empty getData drops startTime and endTime, so the refresh after
        // 100 ms reloads page 1 with no date bounds.
        binding.tvReset.setOnClickListener(v -> {
            binding.tvStart.setText("");
            binding.tvEnd.setText("");
            binding.refresh.autoRefresh(100);
        });
        binding.tvSearch.setOnClickListener(v -> binding.refresh.autoRefresh());
    }

    List<Integer> checkArr;

    /**
     * Returns the label to show next: passing the compare text turns ticking on, shows the compare
     * button and returns the cancel text. Any other text turns ticking off, hides the button,
     * empties checkArr and returns the compare text. All rows are rebound so they redraw in the
     * new mode.
     */
    public String compareCurve(String text) {
        if (getString(R.string.compare).equals(text)) {
            adapter.setCompare(true);
            adapter.notifyItemRangeChanged(0, datas.size());
            if (checkArr == null) {
                checkArr = new ArrayList<>();
            }
            binding.btnCompare.setVisibility(View.VISIBLE);
            return getString(R.string.cancel_btn);
        } else {
            adapter.setCompare(false);
            adapter.notifyItemRangeChanged(0, datas.size());
            binding.btnCompare.setVisibility(View.GONE);
            if (checkArr != null) {
                checkArr.clear();
            }
            return getString(R.string.compare);
        }
    }


    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
    }

    /**
     * Each call creates a new list and adapter, then starts loading the settings and the first
     * page.
     */
    private void initData() {
        datas = new ArrayList<>();
        adapter = new EleDateAdapter(datas, getActivity());
        binding.recyclerView.setAdapter(adapter);
        getConfigDate();
        binding.refresh.autoRefresh();
        adapter.setOnItemClickListener(new EleDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Integer position) {
                // PKID carries the tapped record's own id, while eleId carries the machine id read
                // from the intent.
                AddVibrateBean bean = datas.get(position);
                Intent intent = new Intent(getActivity(), EocdAnalysisActivity.class);
                intent.putExtra("config", configBean);
                intent.putExtra("PKID", bean.getPkid());
                intent.putExtra("eleId", PKID);
                startActivity(intent);
            }

            @Override
            public void onCheckChange(Integer position, boolean isCheck) {
                if (isCheck) {
                    // The contains check keeps each position at most once, so the count checks on
                    // the compare button count distinct rows.
                    if (!checkArr.contains(position)) {
                        checkArr.add(position);
                    }
                } else {
                    // position is an Integer object, so remove(Object) is chosen and that value is
                    // removed rather than the element at that index; an absent value leaves the
                    // list unchanged.
                    checkArr.remove(position);
                }
            }
        });
    }

    private void getConfigDate() {
        tMode.getConfigData(PKID, new TPresenter<List<ConfigSettingBean>>() {
            @Override
            public void showDialog(String msag) {

            }

            @Override
            public void dismissDialog() {

            }

            @Override
            public void getSuccess(List<ConfigSettingBean> beans) {
                // A fresh bean on each reply means setting types missing from it keep their
                // defaults instead of earlier values.
                configBean = new ConfigBean();
                if (beans != null) {
                    for (ConfigSettingBean bean : beans) {
                        // Each setting type from 101 to 107 fills one field; any other type is
                        // skipped.
                        if (bean.getSettingType() == 101) {
                            configBean.setPkPk_ISO_H(bean.getSettingValue());
                        } else if (bean.getSettingType() == 102) {
                            configBean.setPkPk_ISO_V(bean.getSettingValue());
                        } else if (bean.getSettingType() == 103) {
                            configBean.setA95_ISO_H(bean.getSettingValue());
                        } else if (bean.getSettingType() == 104) {
                            configBean.setA95_ISO_V(bean.getSettingValue());
                        } else if (bean.getSettingType() == 105) {
                            configBean.setPkPk_LP_H(bean.getSettingValue());
                        } else if (bean.getSettingType() == 106) {
                            configBean.setPkPk_LP_V(bean.getSettingValue());
                        } else if (bean.getSettingType() == 107) {
                            // The (int) cast drops any fractional part of the value.
                            configBean.setHZ((int) bean.getSettingValue());
                        }
                    }
                }
            }

            @Override
            public void getFailed(String msag) {
                configBean = new ConfigBean();
            }
        });
    }

    /**
     * 获取数据
     *
     * @param isRe true 刷新
     */
    public void getData(boolean isRe) {
        if (isRe) {
            request.put("pageNo", 1);
        } else {
            request.put("pageNo", request.getPageNum() + 1);
        }
        // pageSize is set to 20 only when absent, so a value already in the request is kept.
        if (!request.containsKey("pageSize")) {
            request.put("pageSize", 20);
        }
        String startTime = binding.tvStart.getText().toString().trim();
        String endTime = binding.tvEnd.getText().toString().trim();
        // An empty result after parsing removes the key, so that side of the date range is left
        // open.
        startTime = ToastUtils.parseTime(startTime);
        endTime = ToastUtils.parseTime(endTime);
        if (TextUtils.isEmpty(startTime)) {
            request.remove("startTime");
        } else {
            request.put("startTime", startTime);
        }
        if (TextUtils.isEmpty(endTime)) {
            request.remove("endTime");
        } else {
            request.put("endTime", endTime);
        }
        tMode.getElevatorEcods(PKID, request, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tMode != null) {
            tMode.onDestory();
        }
    }

    @Override
    public void showDialog(String msag) {
        // The loading view appears only when there are no rows, so a load-more keeps the current
        // rows on screen.
        if (datas.isEmpty()) {
            binding.emptyView.show(getString(R.string.loading), "");
            binding.emptyView.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        // Ends the loading view and whichever of load-more or refresh is running, so the gesture
        // can start again.
        if (binding.emptyView.isShowing()) {
            binding.emptyView.hide();
        }
        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadmore();
        }
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
    }

    @Override
    public void getSuccess(List<AddVibrateBean> objects) {
        // pageNo tells a refresh from a load-more; if it is missing or not an Integer the cast
        // throws, page 1 is assumed and the list is cleared.
        int pageNo = 1;
        try {
            pageNo = (int) request.get("pageNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pageNo == 1) {
            datas.clear();
        }
        if (objects != null) {
            datas.addAll(objects);
        }
        adapter.notifyDataSetChanged();
        // An empty page shows the no-data view when nothing is loaded at all; otherwise it shows a
        // toast and keeps the existing rows.
        if (objects == null || objects.isEmpty()) {
            if (datas.isEmpty()) {
                binding.emptyView.show(getString(R.string.nodate), "");
            } else {
                ToastUtils.showToast(getContext(), getString(R.string.nodate));
            }
        }
    }

    @Override
    public void getFailed(String msag) {
        if (datas.isEmpty()) {
            // With no rows the error fills the empty view, and its reload action restarts at page
            // 1; with rows already shown only a toast appears.
            binding.emptyView.show(false, getString(R.string.REFRESH_FOOTER_FAILED), msag, getString(R.string.re_load), v -> getData(true));
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.errorload) + msag);
        }
    }

    private void showTimer(TextView textView) {
        // The field is cleared before the picker opens, so cancelling leaves it empty and the next
        // search drops that date bound.
        textView.setText("");
        TimePickerView.Builder builder = new TimePickerView.Builder(getActivity(), (date, v) -> {
            textView.setText(ToastUtils.parseTimeToString(date.getTime()));
        });
        // Only the first three picker columns (year, month, day) are enabled, so only a date is
        // picked.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel_btn))
                .setSubmitText(getString(R.string.queding))
                .setContentSize(16)
                .setTitleSize(16)
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(true)
                .isDialog(false);
        builder.build().show();
    }
}
