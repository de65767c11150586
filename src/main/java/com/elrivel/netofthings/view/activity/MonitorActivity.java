package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.DtuSoftWare;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.ui_new.activity.N_MonitorActivity;
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity;
import com.elrivel.netofthings.view.fragment.monitor.LiftMonitorFragment;
import com.elrivel.netofthings.view.fragment.monitor.LiftMonitorInshFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Older live monitor of one elevator (products 3310/3320). Loads the elevator by the "id" extra,
 * then shows the live car: gateway type 3 in LiftMonitorInshFragment, others in
 * LiftMonitorFragment, whose tabs follow the DTU's software and hardware versions. With "jump" the screen was
 * opened from the elevator file, so the file button goes back instead of opening it again.
 */
public class MonitorActivity extends BaseActivity {
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_elv_msg)
    TextView btnElvMsg;
    @BindView(R.id.btn_repairs)
    TextView btnRepairs;
    @BindView(R.id.btn_maints)
    TextView btnMaints;
    @BindView(R.id.btn_fault_record)
    TextView btnFaultRecord;
    @BindView(R.id.btn_run_params)
    TextView btnRunParams;
    @BindView(R.id.iot_ibe)
    TextView iotIBE;
    @BindView(R.id.tv_monitor)
    TextView tvMonitor;
    @BindView(R.id.empty)
    QMUIEmptyView emptyView;
    @BindView(R.id.io_statue)
    TextView ioStatue;

    private final TMode tMode = new TMode();
    private int id;
    private boolean jump;

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_view);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        jump = getIntent().getBooleanExtra("jump", false);
        tMode.getElevator(id, new TPresenter<ElevatorBean>() {
            @Override
            public void getSuccess(ElevatorBean bean) {
                tvName.setText(bean.getName());
                if (bean.getGateWayType() == 3) {
                    showMonitor(LiftMonitorInshFragment.newInstance(bean));
                } else {
                    loadVersions(bean);
                }
            }

            @Override
            public void getFailed(String failed) {
                emptyView.show(failed, null);
            }

            @Override
            public void showDialog(String message) {
                emptyView.show(true, message, null, null, null);
            }

            @Override
            public void dismissDialog() {
            }
        });
    }

    /** The live page opens at once; the DTU's software and hardware versions, when they come, set its tabs. */
    private void loadVersions(ElevatorBean bean) {
        LiftMonitorFragment fragment = LiftMonitorFragment.newInstance(bean, null, null);
        showMonitor(fragment);
        tMode.getSoftWare(bean.getDtuCode(), new TPresenter<DtuSoftWare>() {
            @Override
            public void getSuccess(DtuSoftWare softWare) {
                if (fragment.getView() != null) {
                    fragment.setSoftware(softWare.getSoftwareVersion(), softWare.getHardwareVersion());
                }
            }

            @Override
            public void getFailed(String failed) {
            }

            @Override
            public void showDialog(String message) {
            }

            @Override
            public void dismissDialog() {
            }
        });
    }

    private void showMonitor(Fragment fragment) {
        emptyView.hide();
        getSupportFragmentManager().beginTransaction().replace(R.id.monitor_container, fragment).commitAllowingStateLoss();
    }

    /** Clicks of the back text and the page buttons, wired by MonitorActivity_ViewBinding. */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvBack) {
            finish();
        } else if (viewId == R.id.btn_elv_msg) {
            if (jump) {
                finish();
                return;
            }
            Intent intent = new Intent(this, New_RecordActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("jump", true);
            startActivity(intent);
        } else if (viewId != R.id.tv_monitor) {
            // Repairs, maintenance, fault records, run parameters, IBE and IO pages live in the newer monitor.
            Intent intent = new Intent(this, N_MonitorActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("jump", jump);
            startActivity(intent);
        }
    }
}
