/*
 * Shows maintenance items grouped by elevator area as tabs, each tab backed by its own fragment.
 * The operate extra picks the request: TYPE lists the items named by itemIds, DETAIL loads the
 * recorded results for the maintenance id, and any other value sends no request. MaintItemModel
 * reports back through the MaintItemView callbacks, and getMaintItemSuccess turns each returned
 * area into a tab. The activity also exposes startRequest for the camera and audio permission
 * flow, which pairs each request with an explanation popup that the grant and deny handlers close.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityMaintItemsBinding;
import com.elrivel.netofthings.model.MaintItemModel;
import com.elrivel.netofthings.model.bean.MaintItemAreaBean;
import com.elrivel.netofthings.presenter.MaintItemView;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.fragment.MaintDetailFragment;
import com.elrivel.netofthings.view.fragment.MaintItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintItemActivity extends BaseTActivity<ActivityMaintItemsBinding> implements MaintItemView {
    int id;//如果保养详情的才需要
    int maintStatus;//保养状态
    int operate;//区分两个类型，一个是查询保养项，一个是查询保养结果
    String itemIds;//保养项ids

    public static final int TYPE = 1;//类型
    public static final int DETAIL = 2;//保养详情
    MaintItemModel maintItemModel;
    List<Fragment> fragments;
    VipFragmentAdapter adapter;

    List<MaintItemAreaBean> areaList;
    String bridgePhoto;//轿厢照片
    String bottomPitPhoto;//井道照片
    String machineRoomPhoto;//机房照片

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.maint_proj);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        fragments = new ArrayList<>();
        areaList = new ArrayList<>();
        Intent intent = getIntent();
        // Missing extras default to 0, and an operate of 0 matches neither TYPE nor DETAIL, so the
        // screen then loads nothing.
        id = intent.getIntExtra("id", 0);
        maintStatus = intent.getIntExtra("maintStatus", 0);
        operate = intent.getIntExtra("operate", 0);
        itemIds = intent.getStringExtra("itemIds");

        bridgePhoto = intent.getStringExtra("bridgePhoto");
        bottomPitPhoto = intent.getStringExtra("bottomPitPhoto");
        machineRoomPhoto = intent.getStringExtra("machineRoomPhoto");

        maintItemModel = new MaintItemModel(this);
        if (operate == TYPE) {
            maintItemModel.listMaintTypeItems(itemIds);
        } else if (operate == DETAIL) {
            maintItemModel.listMaintItemDetail(id);
        }
    }

    /**
     * The explanation popup is shown right after the permission request is issued and stays up
     * until onGranted or a button in the denied-permission dialog dismisses it.
     */
    public void startRequest(String permission) {
        requestPermission(permission);
        showMessage(permission);
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
    }

    private void showMessage(String permission) {
        String permissionTitle;
        String permissionMessage;
        // Any permission other than CAMERA is explained with the audio-recording texts.
        if (permission.equals(Manifest.permission.CAMERA)) {
            permissionTitle = getString(R.string.photo_access);
            permissionMessage = getString(R.string.uploadImg);
        } else {
            permissionTitle = getString(R.string.mp3_access);
            permissionMessage = getString(R.string.uploadVoice);
        }
        ShowPermissionToast.getInstance()
                .showWindPop(permissionTitle, permissionMessage, binding.topBar);
    }

    @Override
    protected void onDenied(List<String> permissions) {
        super.onDenied(permissions);
        // Only the first denied permission decides which dialog appears. Both of its buttons close
        // the explanation popup, and the confirm button also calls systemSetting.
        if (!permissions.isEmpty()) {
            String permission = permissions.get(0);
            if (permission.equals(Manifest.permission.CAMERA)) {
                new QMUIDialog.MessageDialogBuilder(MaintItemActivity.this)
                        .setMessage(getString(R.string.phone_access))
                        .addAction(R.string.cancel_btn, (dialog, which) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            dialog.dismiss();
                        }).addAction(R.string.queding, (dialog, which) -> {
                    ShowPermissionToast.getInstance().dismiss();
                    systemSetting();
                    dialog.dismiss();
                }).create().show();
            } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                new QMUIDialog.MessageDialogBuilder(MaintItemActivity.this)
                        .setMessage(getString(R.string.reocrd_access))
                        .addAction(R.string.cancel_btn, (dialog, which) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            dialog.dismiss();
                        }).addAction(R.string.queding, (dialog, which) -> {
                    ShowPermissionToast.getInstance().dismiss();
                    systemSetting();
                    dialog.dismiss();
                }).create().show();
            }
        }
    }

    @Override
    public void showDialog(String msg) {
        binding.empty.show(getString(R.string.loading), "");
        binding.empty.setLoadingShowing(true);
    }

    @Override
    public void dismissDialog() {
        binding.empty.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies the model through onDestory when the screen is destroyed; the null check covers
        // destruction before initView created the model.
        if (maintItemModel != null)
            maintItemModel.onDestory();
    }

    @Override
    public void getMaintItemSuccess(List<MaintItemAreaBean> maintItemAreaBeans) {
        // Each area gets a tab title made of its name plus its item count; for example, an area
        // named 机房 with 3 entries becomes 机房(3).
        this.areaList = maintItemAreaBeans;
        String[] titles = new String[areaList.size()];
        for (int i = 0; i < areaList.size(); i++) {
            MaintItemAreaBean areaBean = areaList.get(i);
            // Every other value builds detail fragments.
            if (operate == TYPE) {
                titles[i] = areaBean.getMaintArea() + "(" + areaBean.getMaintItemList().size() + ")";
                MaintItemFragment fragment = MaintItemFragment.newInstance(areaBean);
                fragments.add(fragment);
            } else {
                titles[i] = areaBean.getMaintArea() + "(" + areaBean.getMaintItemDetailList().size() + ")";
                // In detail mode each fragment also receives the maintenance id, the status and
                // the area's photo, which may be null.
                String picture = getPictureWithAreaName(areaBean.getMaintArea());//根据区域名称确定获取照片数据
                MaintDetailFragment fragment = MaintDetailFragment.newInstance(id, maintStatus, areaBean.getMaintArea(), picture, areaBean);
                fragments.add(fragment);
            }
        }
        adapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vipMaintain.setAdapter(adapter);
        // Keeps up to five pages on each side of the current tab alive, so switching between area
        // tabs does not recreate their fragments.
        binding.vipMaintain.setOffscreenPageLimit(5);
        // Binding the tabs after setting the adapter lets the TabLayout take its labels from the
        // adapter's page titles.
        binding.tabsMaintain.setupWithViewPager(binding.vipMaintain);
        binding.tabsMaintain.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
    }

    /**
     * Matches the area name exactly against three fixed names and returns the photo passed in the
     * intent for that area, or null for any other name.
     */
    private String getPictureWithAreaName(String key) {
        if (key.equals("轿厢")) {
            return bridgePhoto;
        } else if (key.equals("井道及底坑")) {
            return bottomPitPhoto;
        } else if (key.equals("机房")) {//机房
            return machineRoomPhoto;
        }
        return null;
    }

    @Override
    public void getMaintItemFailed(String msg) {
        // On failure the empty view keeps the loading title and shows the error message as its
        // detail text.
        binding.empty.show(getString(R.string.loading), msg);
    }

    @Override
    protected int resId() {
        return R.layout.activity_maint_items;
    }
}
