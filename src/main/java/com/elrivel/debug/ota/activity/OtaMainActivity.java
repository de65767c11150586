/*
 * Hosts the navigation graph linked to the bottom navigation, and shows the Bluetooth connection
 * state as the top bar subtitle. It registers with EventBus in initView and unregisters in
 * onDestroy. In between, ConnectStatue events update the subtitle and show a toast on the main
 * thread. Leaving the screen disconnects the shared Bluetooth service.
 */
package com.elrivel.debug.ota.activity;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.bluetooth.ConnectStatue;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.ToastUtil;
import com.elrivel.debug.R;
import com.elrivel.debug.databinding.OtaMainViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtaMainActivity extends OtaBaseActivity<OtaMainViewBinding> {


    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The cast assumes the container in ota_main_view is a NavHostFragment.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        NavController controller = host.getNavController();
        NavigationUI.setupWithNavController(binding.navigation, controller);
        // A zero icon size makes the menu icons take no space.
        binding.navigation.setItemIconSize(0);
        binding.topBar.setTitle(R.string.step_ota_flash_title);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        BaseBtService btService = getBtService();
        // Sets the first subtitle from the current state, because events only arrive for changes
        // posted after registration.
        String btStatue = btService.isConnected() ? getString(R.string.step_connect_info, btService.getBtName()) : getString(R.string.step_connect_not);
        binding.topBar.setSubTitle(btStatue);
        binding.createTV.setOnClickListener(v -> startActivity(new Intent(this, CreateApplyFormActivity.class)));
    }

    @Override
    protected int resId() {
        return R.layout.ota_main_view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatueRefresh(ConnectStatue statue) {
        BaseBtService btService = getBtService();
        String btStatue;
        if (statue.getIsConnect() == BaseBtService.STATE_CONNECTED) {
            btStatue = getString(R.string.step_connect_info, btService.getBtName());
            ToastUtil.showToast(getString(R.string.step_connected));
        } else if (statue.getIsConnect() == BaseBtService.STATE_CONNECTING) {
            btStatue = getString(R.string.step_connecting);
            ToastUtil.showToast(getString(R.string.step_connecting));
        } else {
            btStatue = getString(R.string.step_connect_not);
            ToastUtil.showToast(getString(R.string.step_blue_connect_dis));

        }
        binding.topBar.setSubTitle(btStatue);
    }

    @Override
    protected QMUITopBarLayout initTopBar() {
        // Returning the bar makes the base class add the Bluetooth scan button to it.
        return binding.topBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing this screen drops the Bluetooth connection that all screens share.
        CommonUtil.getInstance().getBtService().disconnect();
        EventBus.getDefault().unregister(this);
    }
}
