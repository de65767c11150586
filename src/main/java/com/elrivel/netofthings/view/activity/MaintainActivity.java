/*
 * Shows one maintenance order as tabbed pages and lets the user save, confirm or submit it. The
 * order id, list position and status come from the launching Intent, and the status decides which
 * buttons appear and what they say. MaintSaveModel loads the detail and reports back through the
 * MaintSaveView callbacks. A non-empty result builds one MaintingFragment per content item plus a
 * final SignFragment. The save button's label then picks draft save or confirm, and a successful
 * submit returns the position to the caller before finishing. Camera permission requests show an
 * explanation popup that is dismissed on grant.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.MaintainViewBinding;
import com.elrivel.netofthings.model.MaintSaveModel;
import com.elrivel.netofthings.model.bean.ContentsBean;
import com.elrivel.netofthings.model.bean.MainDetailBean;
import com.elrivel.netofthings.model.bean.PickFileBean;
import com.elrivel.netofthings.presenter.MaintSaveView;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.dialog.LoadingDialog;
import com.elrivel.netofthings.view.fragment.MaintingFragment;
import com.elrivel.netofthings.view.fragment.SignFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaintainActivity extends BaseTActivity<MaintainViewBinding> implements MaintSaveView {
    /**
     * Created in initView, which fires the detail request at once; released in onDestroy.
     */
    MaintSaveModel saveModel;
    MainDetailBean detailBean;
    /**
     * Set from detailBean in getMaintDetail and stays null until the detail arrives, so click
     * handling checks it for null first.
     */
    List<ContentsBean> contents;
    /**
     * Holds the loading dialog between saveLoading and saveHide; each saveLoading replaces it with
     * a new dialog.
     */
    Dialog dialog;
    /**
     * Only echoed back to the caller in the submitSuccess result Intent.
     */
    int position;
    int status;
    int id;
    /**
     * Null until initPager runs, so hasUnUpload returns false and submit skips construcData before
     * any pager exists.
     */
    SignFragment signFragment;

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Each run reposts itself 1000 ms later, so once posted it keeps repeating until
            // removed from the handler.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int resId() {
        return R.layout.maintain_view;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.maintorder);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        position = intent.getIntExtra("position", 0);
        status = intent.getIntExtra("status", 0);
        // Status 2 shows both save and submit, 3 relabels save as "sure" and hides submit, 4 hides
        // the whole row, 5 shows it with the layout's own labels, and any other value leaves the
        // layout untouched.
        if (status == 2) {
            binding.lnButton.setVisibility(View.VISIBLE);
            binding.btnSave.setText(getString(R.string.save));
            binding.btnSubmit.setText(getString(R.string.submit));
        } else if (status == 3) {
            binding.lnButton.setVisibility(View.VISIBLE);
            binding.btnSave.setText(getString(R.string.sure));
            binding.btnSubmit.setVisibility(View.GONE);
        } else if (status == 4) {
            binding.lnButton.setVisibility(View.GONE);
        } else if (status == 5) {
            binding.lnButton.setVisibility(View.VISIBLE);
        }
        saveModel = new MaintSaveModel(this);
        saveModel.getMaintainDetail(id);


        // Both buttons share one handler, which switches on the view id.
        binding.btnSave.setOnClickListener(this::onViewClicked);
        binding.btnSubmit.setOnClickListener(this::onViewClicked);
    }

    /**
     * Only called from getMaintDetail after contents proved non-empty, so there is always at least
     * one MaintingFragment before the SignFragment tab.
     */
    public void initPager() {
        binding.rlvip.setVisibility(View.VISIBLE);
        // One tab per content item plus the final user-evaluation tab; for example, two items give
        // engine room, car and user evaluation, three pages in all.
        String[] itemTitle = new String[contents.size() + 1];
        if (contents.isEmpty()) {
            itemTitle = new String[]{getString(R.string.user_evalua)};
        } else if (contents.size() == 1) {
            itemTitle = new String[]{getString(R.string.engine_room), getString(R.string.user_evalua)};
        } else if (contents.size() == 2) {
            itemTitle = new String[]{getString(R.string.engine_room), getString(R.string.car), getString(R.string.user_evalua)};
        } else if (contents.size() == 3) {
            itemTitle = new String[]{getString(R.string.engine_room), getString(R.string.car), getString(R.string.car_top), getString(R.string.user_evalua)};
        }
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            MaintingFragment maintingFragment = MaintingFragment.newInstance(contents.get(i));
            fragmentList.add(maintingFragment);
        }
        signFragment = SignFragment.newInstance(detailBean);
        fragmentList.add(signFragment);
        VipFragmentAdapter myFragmentAdapter = new VipFragmentAdapter(getSupportFragmentManager(), fragmentList, itemTitle);
        binding.vip.setAdapter(myFragmentAdapter);
        // Setting the limit to the page count keeps every page attached while the user swipes
        // between tabs.
        binding.vip.setOffscreenPageLimit(itemTitle.length);
        binding.vipName.setupWithViewPager(binding.vip);//将TabLayout和ViewPager关联起来。
        binding.vipName.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Getting past this check means initPager has run, so signFragment is set for the
                // save branch below.
                if (contents == null || contents.size() == 0) {//巡检没有检查项
                    ToastUtils.showToast(this, getString(R.string.not_check_item));
                    return;
                }
                // The label set in initView decides the action, because "save" and "sure" share
                // this button; any other label does nothing.
                final String text = binding.btnSave.getText().toString();
                if (getString(R.string.save).equals(text)) {
                    // construcData runs before saveSubmit so the detail bean carries the sign
                    // page's data; false marks this as a save rather than a final submit.
                    signFragment.construcData();
                    saveModel.saveSubmit(id, detailBean, false);
                } else if (getString(R.string.sure).equals(text)) {
                    // A confirm is blocked while any picked file still lacks a server id, and the
                    // user only gets a reminder dialog.
                    if (hasUnUpload()) {
                        new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.upload_remind).addAction(R.string.queding, (dialog, index) -> {
                            dialog.dismiss();
                        }).create().show();
                        return;
                    }
                    saveModel.sureSubmit(id);
                }
                break;
            case R.id.btn_submit:
                // Submit has the same upload guard as confirm, checked before the confirmation
                // dialog opens.
                if (hasUnUpload()) {
                    new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.upload_remind).addAction(R.string.queding, (dialog, index) -> {
                        dialog.dismiss();
                    }).create().show();
                    return;
                }
                // Submit runs only after the user confirms. Like save, it calls construcData
                // first.
                new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.comfirm_message).addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss()).addAction(R.string.sure, (dialog, index) -> {
                    if (signFragment != null) {
                        signFragment.construcData();
                    }
                    // true marks the final submit; success arrives through submitSuccess, which
                    // finishes the activity.
                    saveModel.saveSubmit(id, detailBean, true);
                    dialog.dismiss();
                }).create().show();
                break;
        }
    }

    // A picked file without an id has not been uploaded yet.
    private boolean hasUnUpload() {
        // Stops at the first file with a null id; for example, three files where the second has no
        // id return true after two checks.
        boolean hasUnUpload = false;
        if (signFragment != null) {
            List<PickFileBean> data = signFragment.getDatas();
            for (PickFileBean bean :
                    data) {
                if (bean.getId() == null) {
                    hasUnUpload = true;
                    break;
                }
            }
        }
        return hasUnUpload;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saveModel != null) {
            // The model is released after super.onDestroy so it stops reporting to this view.
            saveModel.onDestory();
        }
    }

    /**
     * 展示刷新
     */
    @Override
    public void showDialog(String string) {
        // The empty view shows the fixed loading string with its spinner over the content.
        binding.emptyView.show(getString(R.string.loading), "");
        binding.emptyView.setLoadingShowing(true);
    }

    /**
     * 关闭刷新
     */
    @Override
    public void dismissDialog() {
        binding.emptyView.hide();
    }

    @Override
    public void getMaintDetail(MainDetailBean bean) {
        detailBean = bean;
        // A null detail is handled the same as a failed load, showing the retry view.
        if (detailBean == null) {
            getMaintDetailerror();
            return;
        }
        contents = detailBean.getContents();
        // With no content items only a no-data message appears; no pager is built, so signFragment
        // stays null.
        if (contents.isEmpty()) {
            binding.emptyView.show(getString(R.string.nodate), "");
            binding.emptyView.setLoadingShowing(false);
            return;
        }
        initPager();
    }

    @Override
    public void getMaintDetailerror() {
        // The reload button repeats the detail request with the same order id.
        binding.emptyView.show(false, getString(R.string.errorload), "", getString(R.string.re_load), v -> {
            saveModel.getMaintainDetail(id);
        });
    }

    @Override
    public void saveMaintSuccess() {
        ToastUtils.showToast(this, getString(R.string.save_success));
    }

    @Override
    public void saveMaintFailed() {
        ToastUtils.showToast(this, getString(R.string.save_failed));
    }

    @Override
    public void submitSuccess(String msg) {
        // The toast, result and finish are posted to the UI thread, which runs them at once if
        // this is already the UI thread.
        runOnUiThread(() -> {
            ToastUtils.showToast(this, msg);
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // Result code 20 carries back the position this activity was launched with.
            setResult(20, intent);
            finish();
        });

    }

    @Override
    public void submitFailed(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void saveLoading(String msg) {
        dialog = LoadingDialog.createDialog(this, msg);
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void saveHide() {
        // The field is cleared after hiding so the next saveLoading starts fresh.
        LoadingDialog.hideLoadingDialog(dialog);
        dialog = null;
    }


    public void startRequest(String permission) {
        // The explanation popup is shown right after the request and dismissed in onGranted or by
        // the denial dialog.
        requestPermission(permission);
        showMessage(permission);
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
    }

    private void showMessage(String permission) {
        String title = "";
        String message = "";
        // Only the camera gets text; any other permission shows the popup with an empty title and
        // message.
        if (permission.equals(Manifest.permission.CAMERA)) {//摄像头权限
            title = getString(R.string.photo_access);
            message = getString(R.string.uploadImg);
        }
        ShowPermissionToast.getInstance().showWindPop(title, message, binding.topBar);
    }

    @Override
    protected void onDenied(List<String> permission) {
        super.onDenied(permission);
        if (permission.isEmpty()) {
            return;
        }
        // Only the first denied permission is checked, and only a camera denial opens the dialog;
        // both actions dismiss the explanation popup, and the confirm action also opens system
        // settings.
        if (permission.get(0).equals(Manifest.permission.CAMERA)) {
            new QMUIDialog.MessageDialogBuilder(this).setMessage(getString(R.string.phone_access)).addAction(R.string.cancel_btn, (dialog, index) -> {
                ShowPermissionToast.getInstance().dismiss();
                dialog.dismiss();
            }).addAction(R.string.queding, (dialog, index) -> {
                ShowPermissionToast.getInstance().dismiss();
                systemSetting();
                dialog.dismiss();

            }).create().show();
        }
    }


}
