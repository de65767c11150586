/*
 * Drives the settings screen. onCreate asks TMode for the company list, and getSuccess stores it
 * and shows the first company's name. initView shows the saved host URL and binds the update and
 * balance switches to SPTool keys that default to true. It also opens the app's system details
 * page from one row and sends the other rows to onViewClicked. onResume refreshes the user name
 * each time the screen returns, and the remaining TPresenter callbacks do nothing.
 */
package com.elrivel.netofthings.view.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.databinding.FragmentSettingBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.Company;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ui_new.activity.NewLoginActivity;
import com.elrivel.netofthings.view.activity.AboutUsActivity;
import com.elrivel.netofthings.view.activity.PushActivity;
import com.elrivel.netofthings.view.activity.SuggestActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 设置
 */

public class SettingFragment extends TBaseFragment<FragmentSettingBinding> implements TPresenter<List<Company>> {
    public static SettingFragment newInstance() {
        SettingFragment sf = new SettingFragment();
        return sf;
    }

    /**
     * Created once in onCreate and reused when a click has to fetch the company list again.
     */
    private TMode tMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tMode = new TMode();
        tMode.getCompanyList(this);
    }

    @Override
    protected int resId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        binding.address.setText(SPTool.getHostUrl());
        initToolBar();
        // The cast expects a stored boolean. true is used when the key is absent.
        boolean updateApk = (boolean) SPTool.get(getContext(), "updateApk", true);
        binding.switchCompat.setChecked(updateApk);
        // Each toggle is written at once, with no confirm step.
        binding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> SPTool.put(getContext(), "updateApk", isChecked));
        boolean balance = (boolean) SPTool.get(getContext(), "balance", true);
        binding.switchBanlance.setChecked(balance);
        binding.switchBanlance.setOnCheckedChangeListener((buttonView, isChecked) -> SPTool.put(getContext(), "balance", isChecked));
        binding.address.setOnClickListener(v -> {
        });

        binding.rlOpenWifi.setOnClickListener(v -> {
            // A package-scheme Uri built from this app's package name opens its own system details
            // page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        binding.rlPush.setOnClickListener(this::onViewClicked);
        binding.rlSuggest.setOnClickListener(this::onViewClicked);
        binding.rlAbout.setOnClickListener(this::onViewClicked);
        binding.btnExtLog.setOnClickListener(this::onViewClicked);
        binding.rlCompany.setOnClickListener(this::onViewClicked);
    }

    private static void doNothing(DialogInterface dialog, int which) {

    }

    private static void dismissOnClick(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    private void onHostUrlChosen(QMUIDialog.CheckableDialogBuilder builder, String[] urls, QMUIDialog dialog, int which) {
        String host = urls[builder.getCheckedIndex()];
        binding.address.setText(host);
        SPTool.put(requireContext(), "HostUrl", host);
        ApiManager.refreshRetrofit();
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so a name changed elsewhere shows on return. An empty string is
        // used when none is saved.
        String name = (String) SPTool.get(getActivity(), "UserName", "");
        binding.tvName.setText(name);
    }

    public void initToolBar() {
        binding.topBar.setTitle(R.string.set);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v ->{
            getActivity().onBackPressed();
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(@NotNull View view) {
        switch (view.getId()) {
            case R.id.rlAbout:
                //关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.rlSuggest:
                //意见反馈
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            case R.id.rl_push:
                //推送设置
                Intent intent = new Intent(getActivity(), PushActivity.class);
                intent.putExtra("isMessage", false);
                startActivity(intent);

                break;
            case R.id.btn_extLog:
                //切换账号
                SPTool.remove(getActivity(), "beforeSuccessCode");
                SPTool.remove(getActivity(), "Name");
                SPTool.remove(getActivity(), "ID");
                SPTool.remove(getActivity(), "TOKEN");
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
                break;
            case R.id.rlCompany:
                //切换公司
                if (datas == null) {
                    tMode.getCompanyList(this);
                    return;
                }
                // Names are copied in list order, so the dialog's which index selects the same
                // entry in datas.
                String[] strings = new String[datas.size()];
                for (int i = 0; i < datas.size(); i++) {
                    String value = datas.get(i).getName();
                    strings[i] = value;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.select));
                // Choosing a company only changes the label; nothing is saved.
                builder.setItems(strings, (dialog, which) -> {
                    Company company = datas.get(which);
                    binding.companyName.setText(company.getName());
                    dialog.dismiss();
                });
                builder.setNegativeButton(getString(R.string.cancel_btn), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
                break;
        }
    }

    /**
     * Stays null until the first getSuccess.
     */
    private List<Company> datas;

    @Override
    public void getSuccess(List<Company> companys) {
        this.datas = companys;
        // The size check keeps get(0) from running on an empty list, which leaves the label
        // unchanged.
        if (datas.size() > 0) {
            Company company = datas.get(0);
            binding.companyName.setText(company.getName());
        }
    }

    @Override
    public void getFailed(String s) {

    }

    @Override
    public void showDialog(String s) {

    }

    @Override
    public void dismissDialog() {

    }
}
