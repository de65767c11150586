/*
 * Shows one elevator's work-order detail, loaded by the id in the launching intent, and moves the
 * order through its states. initData asks ElevatorDetailModel for the detail. On success,
 * initViewPager stores it, reads the order state into repairType and builds a base-info tab and a
 * records tab; on failure, the empty view offers a reload. confirmEMInfo sends the action that
 * fits repairType, and a successful action or a confirmed cancellation posts a RepairEvent and
 * closes the screen. Loading shows either in the empty view or in a tip dialog.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ElevatorViewBinding;
import com.elrivel.netofthings.event.RepairEvent;
import com.elrivel.netofthings.model.ElevatorDetailModel;
import com.elrivel.netofthings.model.bean.ElevatorDetail;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.ElevatorDetailView;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.fragment.ElevatorMsgFragment;
import com.elrivel.netofthings.view.fragment.RecordsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 电梯接收 派单动作的activity
 */
public class ElevatorActivity extends BaseTActivity<ElevatorViewBinding> implements ElevatorDetailView {
    ElevatorDetailModel detailModel;
    int id;
    QMUITipDialog tipDialog;
    private int repairType;
    private ElevatorDetail detail;

    @Override
    protected void initView() {
        binding.textBack.setTypeface(MyApplication.getTypeface());
        initData();
        binding.textBack.setOnClickListener(this::onViewClicked);
        binding.tvCancel.setOnClickListener(this::onViewClicked);
    }

    public void initData() {
        // A missing id defaults to 0. The same id is reused for reload, accept/arrive, complete
        // and cancel.
        id = getIntent().getIntExtra("id", 0);
        detailModel = new ElevatorDetailModel(this);
        detailModel.getElevator(id);
    }

    /**
     * 初始化viewpager
     *
     * @param bean bean
     */
    public void initViewPager(ElevatorDetail bean) {
        this.detail = bean;
        repairType = bean.getWorkOrderRecordState();
        // The cancel button is shown only for states 1, 2 and 3.
        if (repairType == 1) {
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else if (repairType == 2) {
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else if (repairType == 3) {
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.GONE);
        }
        List<Fragment> fragments = new ArrayList<>();
        ElevatorMsgFragment fragment1 = ElevatorMsgFragment.newInstance(bean, repairType);

        RecordsFragment fragment2 = RecordsFragment.newInstance(bean.getFaultRecords());
        fragments.add(fragment1); //添加Fragment
        fragments.add(fragment2); //添加Fragment
        String titles[] = new String[]{getString(R.string.baseInfo), getString(R.string.record)};
        VipFragmentAdapter adapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, titles);//创建适配对象并实例化
        binding.viewPager.setAdapter(adapter); //设置ViewPager的适配器
        // With two pages and a limit of 1, both fragments stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(1); //设置预加载页面的个数
        binding.tabs.setupWithViewPager(binding.viewPager);

        binding.tabs.setTabTextColors(Color.parseColor("#4D4D4D"), Color.parseColor("#0747FD"));//第一个是未选中的颜色，第二个是选中的颜色
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textBack:
                onBackPressed();
                break;
            case R.id.tvCancel: {
                Intent intent = new Intent(ElevatorActivity.this, UndoAlarmActivity.class);
                intent.putExtra("id", id);
                // onActivityResult matches request code 10 to react to a confirmed cancellation.
                startActivityForResult(intent, 10);
            }
            break;
            default:
                break;
        }
    }


    /**
     * 显示提示信息
     *
     * @param str str
     */
    private void showMessage(String str) {
        new QMUIDialog.MessageDialogBuilder(this).setMessage(str).addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
    }

    /**
     * 确定维修信息
     */
    public void confirmEMInfo() {
        // initViewPager must have run first, since every branch reads detail. States 1 and 2 go to
        // alarmAcceptOrArrive with the state itself, and state 3 completes with the stored arrive
        // time. State 4 submits the repair record, and any other state does nothing.
        if (repairType != 1 && repairType != 2) {
            if (repairType == 3) {
                detailModel.alarmComplete(id, detail.getAlarmType(), detail.getArriveTime());
            } else if (repairType == 4) {
                Request request = new Request();
                // State 4 identifies the record by the detail's own id, not the intent id.
                request.put("id", detail.getId());
                int faultId = detail.getFaultId();
                // State 4 fields are checked in order: fault, method, arrive time, finish time.
                // The first missing one shows its prompt and nothing is sent, and a fault id of 0
                // or -1 counts as not chosen.
                if (faultId == -1 || faultId == 0) {
                    showMessage(getString(R.string.choose_fault));
                    return;
                }
                request.put("faultReasonId", faultId);
                String method = detail.getHandleMethod();
                if (TextUtils.isEmpty(method)) {
                    showMessage(getString(R.string.select_method));
                    return;
                }
                request.put("handleMethod", method);
                String arriveTime = detail.getArriveTime();
                if (TextUtils.isEmpty(arriveTime)) {
                    showMessage(getString(R.string.select_time));
                    return;
                }
                request.put("arriveTime", arriveTime);
                String finishTime = detail.getFinishTime();
                if (TextUtils.isEmpty(finishTime)) {
                    showMessage(getString(R.string.select_finish));
                    return;
                }
                request.put("finishTime", finishTime);
                // The request is sent only after the user confirms this dialog; cancel just closes
                // it.
                new QMUIDialog.MessageDialogBuilder(ElevatorActivity.this).setMessage(getString(R.string.cannot_info)).addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss()).addAction(R.string.queding, (dialog, index) -> {
                    detailModel.confirmAlarm(request);
                    dialog.dismiss();
                }).create().show();
            }
        } else {
            detailModel.alarmAcceptOrArrive(id, detail.getAlarmType(), repairType);
        }
    }

    /**
     * 获取电梯详情的接口
     *
     * @param data data
     */
    @Override
    public void getEdevatorDetailSucess(ElevatorDetail data) {
        initViewPager(data);
    }

    /**
     * 获取数据失败
     *
     * @param msg msg
     */
    @Override
    public void getElevatorFailed(String msg) {
        // The reload action repeats the same getElevator call, whose result arrives again through
        // these callbacks.
        binding.emptyView.show(false, getString(R.string.errorload), msg, getString(R.string.re_load), view -> detailModel.getElevator(id));
    }

    /**
     * 接收数据信息成功 接单
     */
    @Override
    public void acceptAlarmSuccess() {

        // The event carries the state in which the action was taken, and then the screen closes.
        EventBus.getDefault().post(new RepairEvent(repairType));
        finish();
    }

    /**
     * 接收数据信息
     *
     * @param msg msg
     */
    @Override
    public void acceptAlarmFailed(String msg) {
        new QMUIDialog.MessageDialogBuilder(ElevatorActivity.this).setMessage(msg).addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
    }

    @Override
    public void showDialog(String msg) {
        // If the empty view is already up, for example after a failed load, the loading text goes
        // there. Otherwise a tip dialog that back presses and outside taps cannot cancel is kept
        // in tipDialog.
        if (binding.emptyView.isShowing()) {
            binding.emptyView.show(getString(R.string.loading), "");
        } else {
            tipDialog = new QMUITipDialog.Builder(this).setTipWord(getString(R.string.loading)).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (binding.emptyView.isShowing()) {
            binding.emptyView.hide();
        }
        // Clearing the field after dismissing keeps a second dismissDialog call from touching the
        // old dialog.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with result code 20 and isCancel true counts as a cancellation. It posts
        // the same RepairEvent as a successful action and closes the screen.
        if (requestCode == 10) {
            if (resultCode == 20) {
                if (data != null) {
                    boolean isCancel = data.getBooleanExtra("isCancel", false);
                    if (isCancel) {
                        EventBus.getDefault().post(new RepairEvent(repairType));
                        this.finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailModel.onDestory();
    }

    @Override
    protected int resId() {
        return R.layout.elevator_view;
    }

}
