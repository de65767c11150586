/*
 * Uploads one recorded vibration file, with details passed in the launching intent, as an
 * AddVibrateBean for an elevator the user picks. Tapping select_Ele opens MineEleActivity for a
 * result, and onActivityResult stores the chosen elevator's id and name in PKID and eleName.
 * Tapping btn_post is refused while PKID is 0; otherwise postDateToServer builds the bean and
 * hands it to TMode. TMode reports back through the TPresenter callbacks, and on success the
 * screen closes and posts the integer 1 on the default EventBus.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.PostToServerBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.bean.AddVibrateBean;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PostToServerActivity extends BaseTActivity<PostToServerBinding> implements TPresenter<String> {

    /**
     * Created on the first post and reused by later posts; onDestroy releases it.
     */
    TMode tMode;
    /**
     * Set by showDialog and cleared by dismissDialog, so the two must be called in that order for
     * one request.
     */
    Dialog dialog;
    boolean upDown = false;
    /**
     * 0 means no elevator is chosen yet. A result without an "id" extra also gives 0, which keeps
     * posting blocked.
     */
    int PKID = 0;
    String eleName;

    @Override
    protected int resId() {
        return R.layout.post_to_server;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.add_data);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // The labels start with an empty argument until an elevator is picked.
        binding.tvName.setText(getString(R.string.ele_name_s, ""));
        binding.tvCode.setText(getString(R.string.code_s, ""));
        binding.tvMemo.setText(getString(R.string.memo_s, ""));
        initData();
        binding.selectEle.setOnClickListener(this::onViewClicked);
        binding.btnPost.setOnClickListener(this::onViewClicked);
    }


    public void initData() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_post) {
            // Posting needs a chosen elevator, so the user gets a hint toast instead.
            if (PKID == 0) {
                ToastUtils.showToast(this, getString(R.string.mine_ele));
                return;
            } else {
                //post to server
                postDateToServer();
            }
        } else if (id == R.id.select_Ele) {
            // Request code 10 is matched in onActivityResult.
            Intent intent = new Intent(this, MineEleActivity.class);
            intent.putExtra("isAddEle", true);
            startActivityForResult(intent, 10);
        }
    }


    public void postDateToServer() {
        Intent intent = getIntent();
        upDown = intent.getBooleanExtra("upDown", false);
        String filePath = intent.getStringExtra("filePath");
        // The "filePath" extra is a name inside the app's vibrate_file folder; for example "a.txt"
        // becomes <filesDir>/vibrate_file/a.txt.
        filePath = getFilesDir() + "/vibrate_file/" + filePath;
        String pkParams = intent.getStringExtra("pk_params");
        String errCode = intent.getStringExtra("errCode");
        String PkMax = intent.getStringExtra("pkMax");
        String A95Max = intent.getStringExtra("a95Max");
        AddVibrateBean bean = new AddVibrateBean();
        // The whole text of the recording becomes the uploaded data content.
        bean.setDataContent(FileUtil.readTxt(new File(filePath), this));
        // The chosen elevator id fills both the elevator id and pkid fields.
        bean.setElevatorID(PKID);
        bean.setUpDown(upDown);
        bean.setServiced(binding.switchCom.isChecked());
        bean.setPkpkMax(pkParams);
        // The title is the plain name of the picked elevator.
        bean.setDataTitle(eleName);
        bean.setDataDesc(binding.editMemo.getText().toString());
        bean.setCreatedTime(FileUtil.parseTime());
        // The creator is the user id saved in SPTool under "UserId", cast to Integer.
        bean.setCreator((Integer) SPTool.get(this, "UserId", null));
        bean.setDeleted(false);
        bean.setPkid(PKID);
        bean.setConclusionCodes(errCode);
        bean.setPkMax(PkMax);
        bean.setA95Max(A95Max);
        if (tMode == null) {
            tMode = new TMode();
        }
        // This activity is passed as the presenter, so the loading dialog and result callbacks
        // below are driven by TMode.
        tMode.postDateToServer(bean, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes must both be 10. Any other result keeps the earlier
        // selection.
        if (requestCode == 10 && resultCode == 10) {
            String name = data.getStringExtra("name");
            eleName = name;
            String code = data.getStringExtra("code");
            PKID = data.getIntExtra("id", 0);
            binding.tvName.setText(getString(R.string.ele_name_s, name));
            binding.tvCode.setText(getString(R.string.code_s, code));
        }
    }


    @Override
    public void showDialog(String msg) {
        // The dialog always shows the loading string resource, whatever msg holds.
        dialog = LoadingDialog.createDialog(this, getString(R.string.loading));
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        LoadingDialog.hideLoadingDialog(dialog);
        dialog = null;
    }

    @Override
    public void getSuccess(String data) {
        // Finishes first, then posts 1 so that EventBus subscribers can react to the new upload.
        finish();
        EventBus.getDefault().post(1);
    }

    @Override
    public void getFailed(String error) {
        ToastUtils.showToast(this, error);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // tMode stays null if nothing was ever posted.
        if (tMode != null) {
            tMode.onDestory();
        }

    }

}
