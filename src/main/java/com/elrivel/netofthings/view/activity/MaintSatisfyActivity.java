/*
 * Collects a customer's satisfaction rating, optional advice text and a signature image for one
 * maintenance record, then saves them back to the record. On start the record is fetched by id
 * through saveModel, and getMaintDetail stores it in bean; rating buttons and submit do nothing
 * useful until that bean exists. Submitting needs a nonzero rating and a signature confirmed by
 * SignatureActivity. The signature file is uploaded first, and only uploadSuccess writes the
 * returned file reference and the advice onto bean and calls saveModel.edit. When submitSuccess
 * arrives the screen returns result code 20 and closes.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityNewmaintSatisfyBinding;
import com.elrivel.netofthings.enums.MaintPicTypeEnum;
import com.elrivel.netofthings.model.NewMaintSaveModel;
import com.elrivel.netofthings.model.NewMaintUploadModel;
import com.elrivel.netofthings.model.bean.NewMaintainBean;
import com.elrivel.netofthings.presenter.NewMaintSaveView;
import com.elrivel.netofthings.presenter.NewMaintUploadView;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.tool.ToastUtils;

import java.io.File;

public class MaintSatisfyActivity extends BaseTActivity<ActivityNewmaintSatisfyBinding> implements
        NewMaintSaveView, NewMaintUploadView {
    /**
     * Rating codes stored in the bean's satisfaction field; NONE (0) means not yet rated and has
     * no button, and getSatisfationDesc maps each code to a string resource.
     */
    public static final int NONE = 0;
    public static final int BAD = 1;
    public static final int NORMAL = 2;
    public static final int GOOD = 3;
    public static final int VERY_GOOD = 4;
    /**
     * Request code for the signature screen, matched again in onActivityResult.
     */
    public static final int RC_SIGN = 10;

    /**
     * Null until getMaintDetail delivers the record, so rating clicks are ignored and submit is
     * refused before then.
     */
    NewMaintainBean bean;
    int id;
    NewMaintSaveModel saveModel;
    NewMaintUploadModel uploadModel;
    /**
     * Path of the last signature the signature screen confirmed; submit refuses to run while it is
     * null.
     */
    String signFile;
    /**
     * Path handed to the signature screen before it returns; it is copied into signFile only on a
     * success result, so a cancelled re-sign keeps the earlier signature.
     */
    String pendingSignFile;

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.user_sign_pic);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        initData();
        // The preview stays hidden until onActivityResult has a confirmed signature to load into
        // it.
        binding.imgPicture.setVisibility(View.GONE);
        binding.btVeryGood.setOnClickListener(this::onSatisfactionClicked);
        binding.btGood.setOnClickListener(this::onSatisfactionClicked);
        binding.btNormal.setOnClickListener(this::onSatisfactionClicked);
        binding.btBad.setOnClickListener(this::onSatisfactionClicked);
        binding.tvConfirm.setOnClickListener(v -> onSubmitClicked());
        binding.tvSign.setOnClickListener(v -> onSignClicked());
    }

    public void initData() {
        id = getIntent().getIntExtra("id", 0);
        uploadModel = new NewMaintUploadModel(this);
        saveModel = new NewMaintSaveModel(this);
        // Asynchronous; the record arrives in getMaintDetail and failures arrive in
        // getMaintDetailerror.
        saveModel.getById(id);
    }

    /**
     * Each branch records the code, resets all four buttons to gray and then highlights the tapped
     * one, so only one button is ever highlighted; tapping Good after Bad sets satisfaction to 3
     * and turns Bad gray again.
     */
    private void onSatisfactionClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bad:
                if (bean != null) {
                    bean.setSatisfaction(BAD);
                    clearSatisfyBtns();
                    binding.btBad.setTextColor(getResources().getColor(R.color.titlecolor));
                    binding.btBad.setBackgroundColor(getResources().getColor(R.color.eocd_data));
                }
                break;
            case R.id.bt_good:
                if (bean != null) {
                    bean.setSatisfaction(GOOD);
                    clearSatisfyBtns();
                    binding.btGood.setTextColor(getResources().getColor(R.color.titlecolor));
                    binding.btGood.setBackgroundColor(getResources().getColor(R.color.eocd_data));
                }
                break;
            case R.id.bt_normal:
                if (bean != null) {
                    bean.setSatisfaction(NORMAL);
                    clearSatisfyBtns();
                    binding.btNormal.setTextColor(getResources().getColor(R.color.titlecolor));
                    binding.btNormal.setBackgroundColor(getResources().getColor(R.color.eocd_data));
                }
                break;
            case R.id.bt_veryGood:
                if (bean != null) {
                    bean.setSatisfaction(VERY_GOOD);
                    clearSatisfyBtns();
                    binding.btVeryGood.setTextColor(getResources().getColor(R.color.titlecolor));
                    binding.btVeryGood.setBackgroundColor(getResources().getColor(R.color.eocd_data));
                }
                break;
        }
    }

    private void clearSatisfyBtns() {
        binding.btVeryGood.setTextColor(getResources().getColor(R.color.gray3));
        binding.btVeryGood.setBackgroundColor(getResources().getColor(R.color.graya));
        binding.btGood.setTextColor(getResources().getColor(R.color.gray3));
        binding.btGood.setBackgroundColor(getResources().getColor(R.color.graya));
        binding.btNormal.setTextColor(getResources().getColor(R.color.gray3));
        binding.btNormal.setBackgroundColor(getResources().getColor(R.color.graya));
        binding.btBad.setTextColor(getResources().getColor(R.color.gray3));
        binding.btBad.setBackgroundColor(getResources().getColor(R.color.graya));
    }

    public void onSubmitClicked() {
        // getMaintDetail already turns a null rating into 0, but both values are rejected here as
        // "not rated".
        if (bean == null || bean.getSatisfaction() == null || bean.getSatisfaction() == 0) {
            ToastUtils.showToast(this, getString(R.string.satifSele));
            return;
        }

        // signFile is set only when the signature screen reports success, so this blocks
        // submitting before a signature was made.
        if (signFile == null) {
            ToastUtils.showToast(this, getString(R.string.not_sign));
            return;
        }

        File file = new File(signFile);
        // Upload is asynchronous; the record is saved later in uploadSuccess, not here.
        uploadModel.uploadMaintPicture(id, MaintPicTypeEnum.CustomerSign.getCode(), file);
    }

    public void onSignClicked() {
        // A fresh path per signing attempt, so every attempt writes its own file.
        pendingSignFile = FileUtil.generateImgePath();
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra("fileName", pendingSignFile);
        intent.putExtra("background", Color.WHITE);
        startActivityForResult(intent, RC_SIGN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the success code this screen expects from SignatureActivity; any other result
        // leaves signFile untouched.
        if (requestCode == RC_SIGN && resultCode == 20) {
            signFile = pendingSignFile;
            Glide.with(this).asBitmap().load(signFile).into(binding.imgPicture);
            binding.imgPicture.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int resId() {
        return R.layout.activity_newmaint_satisfy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saveModel != null)
            saveModel.onDestory();
        if (uploadModel != null)
            uploadModel.onDestory();
    }

    @Override
    public void showDialog(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void uploadSuccess(String file, int type) {
        // Stores the file value reported by the upload, not the local path; advice is read now, so
        // text typed during the upload is included.
        bean.setCustomerSign(file);
        bean.setAdvice(binding.etAdvice.getText().toString());
        saveModel.edit(bean, getString(R.string.save_success));
    }

    @Override
    public void uploadFailed(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void saveLoading(String message) {

    }

    @Override
    public void saveHide() {

    }

    @Override
    public void operateSuccess(String message) {

    }

    @Override
    public void operateFailed(String message) {

    }

    @Override
    public void getMaintDetail(NewMaintainBean bean) {
        this.bean = bean;
        // Normalises a missing rating to NONE so later reads never unbox null.
        if (bean.getSatisfaction() == null) {
            this.bean.setSatisfaction(0);
        }
    }

    @Override
    public void getMaintDetailerror(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void submitSuccess(String message) {
        ToastUtils.showToast(this, message);
        // Result code 20 tells the caller the record was saved, the same success code this screen
        // accepts from the signature screen.
        setResult(20);
        finish();
    }

    /**
     * Maps a rating code to its label resource; unknown codes fall back to the "good" label, so 5
     * gives R.string.good while 0 gives R.string.satisfy_none.
     */
    public static int getSatisfationDesc(int satisfaction) {
        if (satisfaction == VERY_GOOD)
            return R.string.very_good;
        else if (satisfaction == GOOD)
            return R.string.good;
        else if (satisfaction == NORMAL)
            return R.string.normal;
        else if (satisfaction == BAD)
            return R.string.bad;
        else if (satisfaction == NONE)
            return R.string.satisfy_none;
        else
            return R.string.good;
    }
}
