/*
 * Shows one elevator's file as three swipeable tabs (info, parts, statistics), each a fragment
 * built for the id passed in the starting intent. The bind text leads to the signature screen,
 * reached directly for one fixed elevator id or for a check stored less than ten minutes earlier,
 * and otherwise only after a VerifyDialog succeeds. The data sent there comes from the info and
 * parts fragments. A RefreshParts event on the EventBus reloads the parts tab.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.event.RefreshParts;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.dialog.VerifyDialog;
import com.elrivel.netofthings.view.fragment.EleSatisticsFragment;
import com.elrivel.netofthings.view.fragment.ElevatorInfoFragment;
import com.elrivel.netofthings.view.fragment.ElevatorPartsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordActivity extends BaseActivity {

    //頂部欄 TabLayout : 電梯信息，電梯部件，電梯統計
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.tv_bind)
    TextView tvBind;

    @BindView(R.id.tv_flash)
    TextView tvScreenId;

    private ElevatorInfoFragment infoFragment;
    private EleSatisticsFragment staticsFragment;
    private ElevatorPartsFragment partsFragment;

    List<Fragment> fragments;
    VipFragmentAdapter adapter;

    /**
     * Holds the "id" extra from the intent, -1 when the extra is absent and 0 when there is no
     * intent at all.
     */
    private int id;

    /**
     * This array is shared by every instance, and initViews refills it with the localized titles
     * before passing it to the adapter.
     */
    public static final String[] titles = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_view);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, so refreshParts can run for the whole life of the
        // activity.
        EventBus.getDefault().register(this);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBarLayout.setTitle(R.string.eleva_file);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", -1);
        }
        // The bind text is shown only when ToastUtils.hasAuthority grants code 142 for this
        // context.
        if (ToastUtils.hasAuthority(this, 142)){
            tvBind.setVisibility(View.VISIBLE);
        }else {
            tvBind.setVisibility(View.GONE);
        }
        initViews();

        // The screen-id text starts hidden, so its listener for SyneyScreenIdActivity only takes
        // effect once the view is made visible.
        tvScreenId.setVisibility(View.GONE);
        tvScreenId.setOnClickListener(v -> {
            startActivity(new Intent(RecordActivity.this, SyneyScreenIdActivity.class));
        });
    }


    public void initViews() {

        titles[0] = getResources().getString(R.string.elevator_info);
        titles[1] = getResources().getString(R.string.elevator_parts);
        titles[2] = getResources().getString(R.string.elevator_statistics);
        fragments = new ArrayList<>();
        infoFragment = ElevatorInfoFragment.newInstance(id, false);
        fragments.add(infoFragment);
        partsFragment = ElevatorPartsFragment.newInstance(id);
        fragments.add(partsFragment);
        staticsFragment = EleSatisticsFragment.newInstance(id);
        fragments.add(staticsFragment);

        adapter = new VipFragmentAdapter<Fragment>(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 exceeds the 2 neighbours a three-page pager can have, so all three
        // fragments stay alive for onViewClicked and refreshParts.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
    }

    @OnClick(R.id.tv_bind)
    public void onViewClicked() {
        //验证权限
        if (infoFragment == null) {
            return;
        }
        // The bean is whatever the info fragment holds at this moment; while it is null, a click
        // does nothing.
        ElevatorBean elevatorBean = infoFragment.getElevatorBean();
        if (elevatorBean != null) {
            // This one elevator id skips verification.
            if (elevatorBean.getId() == 14240){
                verifyCode(elevatorBean);
            }else {
                //验证权限
                long time = (long) SPTool.get(this, "Check_Authority", 0L);
                // Check_Authority is read as a millisecond timestamp, 0 if absent, and abs keeps
                // the gap positive if the clock moved back. For example, a stored 0 gives a huge
                // gap and opens the dialog, while a check 5 minutes ago gives 300000 ms, which is
                // under 600000, so verifyCode runs at once.
                long mTime = Math.abs(System.currentTimeMillis() - time);
                if (mTime < 1000 * 60 * 10) {
                    verifyCode(elevatorBean);
                } else {
                    VerifyDialog verifyDialog = new VerifyDialog(this);
                    verifyDialog.setCheckSuccess(() -> {
                        //授权成功
                        verifyCode(elevatorBean);
                    });
                    verifyDialog.create().show();
                    // Back presses and outside taps cannot dismiss the dialog, and verifyCode runs
                    // only through its success callback.
                    verifyDialog.setCancelable(false);
                    verifyDialog.setCanceledOnTouchOutside(false);
                }
            }
        }

    }

    /**
     * Opens SignatureBordActivity with the bean under "floors" and the parts fragment's main-board
     * part under "mainBord". partsFragment must already exist, which initViews ensures.
     */
    public void verifyCode(ElevatorBean elevatorBean) {
        Intent intent = new Intent(this, SignatureBordActivity.class);
        intent.putExtra("floors", elevatorBean);
        intent.putExtra("mainBord", partsFragment.getMainSnPart());
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so the parts fragment can touch its views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshParts(RefreshParts refreshParts) {
        partsFragment.refreshParts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
