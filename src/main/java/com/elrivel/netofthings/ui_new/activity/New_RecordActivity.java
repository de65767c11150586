/*
 * Shows one elevator's record as two tabbed pages, info and parts, both built from the id and jump
 * flag in the launching intent. The bind button is shown only for users with a given authority. It
 * takes the elevator bean from the info page and the main board part from the parts page and
 * passes both to the signature screen. When the time stored under Check_Authority is ten minutes
 * or more away from now, a verification dialog comes first. A RefreshParts event on the bus makes
 * the parts page reload while the activity is registered.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.AcivityNewRecordBinding;
import com.elrivel.netofthings.event.RefreshParts;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.SignatureBordActivity;
import com.elrivel.netofthings.view.activity.SyneyScreenIdActivity;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.dialog.VerifyDialog;
import com.elrivel.netofthings.view.fragment.ElevatorInfoFragment;
import com.elrivel.netofthings.view.fragment.ElevatorPartsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_RecordActivity extends BaseTActivity<AcivityNewRecordBinding> {

    /**
     * Static, so it is shared by every instance; initViews refills the labels from resources each
     * time it runs.
     */
    public static final String[] titles = new String[3];

    VipFragmentAdapter adapter;
    List<Fragment> fragments;

    /**
     * Kept as fields so the bind click and the event handler can reach the pages created in
     * initViews.
     */
    private ElevatorInfoFragment infoFragment;
    private ElevatorPartsFragment partsFragment;
    private int id;
    private boolean isJump = false;

    @Override
    protected int resId() {
        return R.layout.acivity_new_record;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so refreshParts gets events only while this
        // activity is alive.
        EventBus.getDefault().register(this);

        binding.topBar.setTitle(R.string.eleva_file);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        if (intent != null) {
            // Without these extras the id stays -1 and the jump flag false, and both are passed on
            // to the fragments.
            id = intent.getIntExtra("id", -1);
            isJump = intent.getBooleanExtra("jump", false);
        }
        // Authority 142 only controls whether the bind button is visible.
        if (ToastUtils.hasAuthority(this, 142)) {
            binding.tvBind.setVisibility(View.VISIBLE);
        } else {
            binding.tvBind.setVisibility(View.GONE);
        }
        binding.tvFlash.setOnClickListener(v -> startActivity(new Intent(this, SyneyScreenIdActivity.class)));
        binding.tvBind.setOnClickListener(v -> {
            // A click does nothing until initViews has created the info page, or while that page
            // has no bean yet.
            if (infoFragment == null) {
                return;
            }
            ElevatorBean elevatorBean = infoFragment.getElevatorBean();
            if (elevatorBean != null) {

                // A missing entry reads as 0, so the gap is the whole current epoch time and the
                // dialog always shows. The limit is 600000 ms: a check stored 9 minutes ago skips
                // the dialog, and one 10 minutes ago does not. Math.abs also treats a stored time
                // more than 10 minutes in the future as stale.
                long checkTime = (long) SPTool.get(this, "Check_Authority", 0L);
                //当前系统时间与核验时间差大于10min就重新核验
                if (Math.abs(System.currentTimeMillis() - checkTime) >= 10 * 60 * 1000) {
                    VerifyDialog dialog = new VerifyDialog(this);
                    // verifyCode is reached only through the dialog's success callback.
                    dialog.setCheckSuccess(() -> {
                        verifyCode(elevatorBean);
                    });
                    dialog.create().show();
                    // Back presses and outside touches cannot close the dialog, so the user has to
                    // leave it through the dialog's own controls.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                } else {
                    verifyCode(elevatorBean);
                }
            }
        });

        // This must run after id and isJump are read, because the fragments are built from them.
        initViews();
    }

    public void initViews() {
        titles[0] = getResources().getString(R.string.elevator_info);
        titles[1] = getResources().getString(R.string.elevator_parts);

        fragments = new ArrayList<>();
        infoFragment = ElevatorInfoFragment.newInstance(id, isJump);
        fragments.add(infoFragment);
        partsFragment = ElevatorPartsFragment.newInstance(id);
        fragments.add(partsFragment);

        adapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // With two pages and a limit of 3, neither fragment is destroyed while swiping, so both
        // stay available to the bind click.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.selectblue));
    }

    /**
     * Needs partsFragment from initViews. The bean goes under "floors" and the main board part
     * under "mainBord".
     */
    public void verifyCode(ElevatorBean elevatorBean) {
        Intent intent = new Intent(this, SignatureBordActivity.class);
        intent.putExtra("floors", elevatorBean);
        intent.putExtra("mainBord", partsFragment.getMainSnPart());
        startActivity(intent);
    }


    /**
     * Delivered on the main thread, so the parts page can update its views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshParts(RefreshParts freshParts) {
        partsFragment.refreshParts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
