/*
 * Lets the user search repair work orders by a free-text filter typed in the top box or by a
 * condition panel (code, alarm type, work-order state, date range), and shows the paged results in
 * a pull-to-refresh list. Each search stores its criteria in repairRequest, and requestSear
 * replays that object for the first page and for every load-more, with PageIndex holding the next
 * page. Results come back through the RepairView callbacks. showDialog and dismissDialog drive the
 * loading overlay and the refresh indicators, while getRepairSuccess and getRepairFailed append
 * rows or switch the overlay to its empty or error state. Tapping a row opens ElevatorActivity
 * with that row's id.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.RepairModel;
import com.elrivel.netofthings.model.RepairRequest;
import com.elrivel.netofthings.model.bean.Repairbean;
import com.elrivel.netofthings.presenter.RepairView;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.RepairAdapter;
import com.elrivel.netofthings.view.fragment.RepaireFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passed to RepairModel as its RepairView, so the model's answers arrive in the callbacks at the
 * end of this class.
 */
public class SearchRepairActivity extends BaseActivity implements RepairView {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.editFilter)
    EditText editFilter;
    @BindView(R.id.viewLoad)
    View viewLoad;
    @BindView(R.id.img_load)
    ImageView imgLoad;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.searchResult)
    RecyclerView searchResult;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.viewSearch)
    View viewSearch;

    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.tvAlarmType)
    TextView tvAlarmType;
    @BindView(R.id.spinner_AlarmType)
    Spinner spinnerAlarmType;
    @BindView(R.id.tv_WorkType)
    TextView tvWorkType;
    @BindView(R.id.spinner_WorkType)
    Spinner spinnerWorkType;
    @BindView(R.id.beginTime)
    TextView beginTime;
    @BindView(R.id.endTime)
    TextView endTime;
    RepairModel repairModel;
    TimePickerView pvTime;
    RepairRequest repairRequest;
    RepairAdapter repairAdapter;
    List<Repairbean> resultDatas;
    /**
     * Labels for the alarm spinner; a label's index in this array is what a panel search sends as
     * the alarm type.
     */
    String[] alarmData = new String[]{"","","",""};
    /**
     * Refers to RepaireFragment's static titles array rather than a copy, so the writes in
     * initApinnerView also change the titles that fragment sees; a title's index is sent as the
     * work-order state.
     */
    String[] workData = RepaireFragment.titles;
    /**
     * Next page to request: reset to 1 on refresh and raised only after a non-empty page arrives.
     */
    int PageIndex = 1;
    /**
     * The date field that opened the picker; the picker's callback writes the chosen date into
     * whichever field this points at.
     */
    TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_repair_view);
        // Binding must happen before the init methods because they all use the bound views.
        // initDatas must run before initViews, which hands the adapter to the list.
        ButterKnife.bind(this);
        initDatas();
        initViews();
        initApinnerView();
        initPickTime();
        // requestSear returns early while repairRequest is null, so no call reaches the model
        // before the user starts a search.
        repairModel = new RepairModel(this);
    }

    public void initDatas() {
        resultDatas = new ArrayList<>();
        repairAdapter = new RepairAdapter(resultDatas, this);
        // The position indexes resultDatas, the same list the adapter shows, so every change to
        // that list below is followed by notifyDataSetChanged.
        repairAdapter.setClickListener(position -> {
            Repairbean repairbean = resultDatas.get(position);
            Intent intent = new Intent(this, ElevatorActivity.class);
            intent.putExtra("id", repairbean.getId());
            startActivity(intent);
        });
    }

    public void initViews() {
        // Starts with the no-data placeholder visible, since nothing has been searched yet.
        viewLoad.setVisibility(View.VISIBLE);
        tvLoad.setText("暂无数据");
        imgLoad.setImageResource(R.mipmap.nodata);
        back.setTypeface(MyApplication.getTypeface());
        //设置列表布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        searchResult.setLayoutManager(manager);
        //设置分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, manager.getOrientation());
        searchResult.addItemDecoration(decoration);
        searchResult.setAdapter(repairAdapter);

        ClassicsHeader header = new ClassicsHeader(this);
        refresh.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(this);
        refresh.setRefreshFooter(footer);
        // Pull-down restarts from page 1; pull-up fetches the next page with the same criteria.
        refresh.setOnRefreshListener(refreshLayout -> {
            requestSear(true);
        });
        refresh.setOnLoadmoreListener(refreshLayout -> {
            requestSear(false);
        });
        // A keyboard search replaces the whole request with one that carries only the filter,
        // which drops any panel criteria from an earlier search. Making viewLoad visible first
        // lets showDialog play its loading animation, and returning true consumes the action.
        editFilter.setOnEditorActionListener((v, actionId, event) -> {
            String filter = editFilter.getText().toString();
            ToastUtils.colseSoftKeyboard(this);
            repairRequest = new RepairRequest();
            repairRequest.setFilter(filter);
            viewLoad.setVisibility(View.VISIBLE);
            requestSear(true);
            return true;
        });
    }

    public void initApinnerView() {
        // The shared titles are filled when the emergency-order tabs are built; fill them here too.
        for (int i = 0; i < workData.length; i++) {
            workData[i] = getString(RepaireFragment.TITLE_IDS[i]);
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.tvspinner, alarmData);
        spinnerAlarmType.setAdapter(arrayAdapter);
        spinnerAlarmType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the chosen label into the visible text view, which is what btnSearch
                // later reads back.
                tvAlarmType.setText(alarmData[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        arrayAdapter = new ArrayAdapter(this, R.layout.tvspinner, workData);
        spinnerWorkType.setAdapter(arrayAdapter);
        spinnerWorkType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tvWorkType.setText(workData[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void initPickTime() {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Calendar months are zero-based
        startCalendar.set(1980, 0, 1);
        endCalendar.set(2050, 11, 31);
        // Built once and shared by both date fields; textView, set when the picker is shown,
        // decides which field receives the result.
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            String timeStr = ToastUtils.parseTimeToString(date.getTime());
            textView.setText(timeStr);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)//分隔线颜色
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(nowCalendar)
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .isCenterLabel(true)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    @OnClick({R.id.back, R.id.tvAlarmType, R.id.tv_WorkType, R.id.searchCondition, R.id.beginTime, R.id.endTime, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tvAlarmType:
                // The text view acts as the spinner's face; clicking it opens the spinner's
                // dropdown.
                spinnerAlarmType.performClick();
                break;
            case R.id.tv_WorkType:
                spinnerWorkType.performClick();
                break;
            case R.id.beginTime:
                // The target is recorded before showing, so the shared picker writes into the
                // begin field.
                textView = beginTime;
                pvTime.show();
                break;
            case R.id.endTime:
                textView = endTime;
                pvTime.show();
                break;
            case R.id.searchCondition:
                if (viewSearch.getVisibility() == View.VISIBLE) {
                    viewSearch.setVisibility(View.GONE);
                } else {
                    viewSearch.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnSearch:
                // Builds a fresh request from the panel alone; the free-text filter is left unset
                // here.
                repairRequest = new RepairRequest();
                repairRequest.setDtuCode(editCode.getText().toString());
                repairRequest.setStartTime(beginTime.getText().toString());
                repairRequest.setEndTime(endTime.getText().toString());
                String alarmDesc = tvAlarmType.getText().toString();
                String woStateDesc = tvWorkType.getText().toString();
                // Maps the shown label back to its index. The loop does not stop at a match, so if
                // labels repeat, the last equal index wins; if none matches, the alarm type stays
                // unset.
                for (int i = 0; i < alarmData.length; i++) {
                    if (alarmData[i].equals(alarmDesc)) {
                        repairRequest.setAlarmType(String.valueOf(i));
                    }
                }
                // The same mapping for the state: if the shown label equals workData[2], the
                // request carries "2".
                for (int i = 0; i < workData.length; i++) {
                    if (workData[i].equals(woStateDesc)) {
                        repairRequest.setWorkOrderRecordState(String.valueOf(i));
                    }
                }
                viewSearch.setVisibility(View.GONE);
                requestSear(true);
                break;
        }
    }

    /**
     * With isShuaXin true, the search starts over at page 1 with an emptied list; with false, it
     * asks for PageIndex using the stored criteria.
     */
    public void requestSear(boolean isShuaXin) {
        // Nothing has been searched yet, so this only stops whatever indicator the pull gesture
        // started.
        if (repairRequest == null) {
            refresh.finishRefresh();
            refresh.finishLoadmore();
            return;
        }
        // the page index advances on each successful load
        if (isShuaXin) {
            PageIndex = 1;
            resultDatas.clear();
            // Notifies at once so the list never shows rows the adapter no longer holds.
            repairAdapter.notifyDataSetChanged();
        }
        repairModel.getWorkOrder(
                PageIndex,
                repairRequest.getWorkOrderRecordState(),
                repairRequest.getAlarmType(),
                repairRequest.getDtuCode(),
                repairRequest.getStartTime(),
                repairRequest.getEndTime(),
                repairRequest.getFilter()
        );
        // Clearing the box does not change later pages, because the filter string is already
        // stored in repairRequest.
        editFilter.setText("");
    }

    @Override
    public void showDialog(String msg) {
        // The overlay animation plays only while the placeholder is visible; otherwise the refresh
        // header or footer is the only sign of progress.
        if (viewLoad.getVisibility() == View.VISIBLE) {
            imgLoad.setImageResource(R.mipmap.loading);
            Animation loadanim = AnimationUtils.loadAnimation(this, R.anim.loadanim);
            imgLoad.startAnimation(loadanim);
            tvLoad.setText("加载中");
        }
    }

    @Override
    public void dismissDialog() {
        // Hides the overlay and ends whichever refresh indicator is active, so a pull or load-more
        // gesture does not stay spinning.
        if (viewLoad.getVisibility() == View.VISIBLE) {
            imgLoad.clearAnimation();
            viewLoad.setVisibility(View.GONE);
        }
        if (refresh.isLoading()) {
            refresh.finishLoadmore();
        }
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
    }

    @Override
    public void getRepairSuccess(List<Repairbean> repairbeans) {
        // A non-empty page is appended and moves PageIndex on. For example, a first page of rows
        // leaves it at 2; an empty load-more after that keeps it at 2 and only shows a toast.
        if (repairbeans.size() > 0) {
            viewLoad.setVisibility(View.GONE);
            viewSearch.setVisibility(View.GONE);
            resultDatas.addAll(repairbeans);
            repairAdapter.notifyDataSetChanged();
            PageIndex++;
        } else {
            // An empty answer with no rows listed means the search found nothing, so the
            // placeholder comes back.
            if (resultDatas.size() == 0) {
                viewLoad.setVisibility(View.VISIBLE);
                imgLoad.setImageResource(R.mipmap.nodata);
                tvLoad.setText("暂无数据");
            } else {
                ToastUtils.showToast(this,"没有更多了");
            }
        }
    }

    @Override
    public void getRepairFailed(String msg) {
        // With no rows, a failure replaces the list area with the error placeholder; with rows,
        // they stay and a toast reports the failure. PageIndex is unchanged, so the next load-more
        // asks for the same page again.
        if (resultDatas.size()==0){
            viewLoad.setVisibility(View.VISIBLE);
            imgLoad.setImageResource(R.mipmap.loaderror);
            tvLoad.setText("加载失败");
        }else{
            ToastUtils.showToast(this,"加载失败");
        }
    }
}
