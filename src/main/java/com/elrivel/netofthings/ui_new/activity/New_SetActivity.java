/*
 * Settings screen that shows the stored host address and the current user name and keeps the
 * auto-update preference in step with a switch. Its rows open the push, suggestion and about
 * screens. Logout clears the stored code, name, id and token and then opens the login screen. The
 * name is read again on every resume.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.databinding.ActivityNewSetBinding;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.activity.AboutUsActivity;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.PushActivity;
import com.elrivel.netofthings.view.activity.SuggestActivity;

public class New_SetActivity extends BaseTActivity<ActivityNewSetBinding> {

    @Override
    protected int resId() {
        return R.layout.activity_new_set;
    }

    @Override
    protected void initView() {
        // Filled before initViews attaches the listeners, so the address is on screen from the
        // start.
        binding.address.setText(SPTool.getHostUrl());
        initViews();
    }

    public void initViews() {
        binding.topBar.setTitle(R.string.set);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        // Defaults to true, so updates stay on until the user turns them off; the listener saves
        // each change at once.
        boolean isChecked = (boolean) SPTool.get(this, "updateApk", true);
        binding.switchCompat.setChecked(isChecked);
        binding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked1) -> SPTool.put(this, "updateApk", isChecked1));

        binding.address.setOnClickListener(v -> {
        });
        //push设置
        binding.rlPush.setOnClickListener(v -> {
            Push();
        });
        //sug
        binding.rlSuggest.setOnClickListener(v -> {
            startActivity(new Intent(this, SuggestActivity.class));
        });
        //about
        binding.rlAbout.setOnClickListener(v -> {
            startActivity(new Intent(this, AboutUsActivity.class));
        });
        binding.btnExtLog.setOnClickListener(v -> {
            exLog();
        });
    }

    private static void dismissDialog(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    private void setHostUrl(QMUIDialog.CheckableDialogBuilder dialog, String[] urlName, QMUIDialog d, int which) {
        String url = urlName[dialog.getCheckedIndex()];
        binding.address.setText(url);
        SPTool.put(New_SetActivity.this, "HostUrl", url);
        ApiManager.refreshRetrofit();
        d.dismiss();
    }

    private void wifi() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    /**
     * Only these four keys are removed; other preferences, such as HostUrl and updateApk, stay in
     * place.
     */
    private void exLog() {
        SPTool.remove(this, "beforeSuccessCode");
        SPTool.remove(this, "Name");
        SPTool.remove(this, "ID");
        SPTool.remove(this, "TOKEN");

        startActivity(new Intent(this, NewLoginActivity.class));
    }

    private void Push() {
        Intent intent = new Intent(this, PushActivity.class);
        // PushActivity is opened with isMessage set to false.
        intent.putExtra("isMessage", false);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in initView, so a name saved while this screen was
        // in the background appears on return.
        String name = (String) SPTool.get(this, "UserName", "");
        binding.tvName.setText(name);
    }
}
