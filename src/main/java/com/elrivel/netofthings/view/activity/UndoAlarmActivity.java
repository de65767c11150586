/*
 * Acts as its own presenter: the submit button checks the reason and calls the model. The model's
 * callbacks drive the tip dialog, show errors as toasts and, on success, close the screen with the
 * result.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.UndoAlramViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;

import okhttp3.ResponseBody;

/**
 * Cancels the work order of the "id" extra with a reason. On success it returns result 20 with
 * "isCancel" true, which ElevatorActivity acts on.
 */
public class UndoAlarmActivity extends BaseTActivity<UndoAlramViewBinding> implements TPresenter<ResponseBody> {
    private final TMode tMode = new TMode();

    @Override
    protected void initView() {
        binding.topBar.setTitle(getString(R.string.undo_alarm_title));
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Defaults to 0 when the extra is missing and is passed as is to cancelAlarm.
        int id = getIntent().getIntExtra("id", 0);
        binding.btnSubmit.setOnClickListener(v -> {
            String reason = binding.etReason.getText().toString().trim();
            // A reason that is blank after trim stops the request with a toast.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showToast(this, getString(R.string.undo_reason_empty));
                return;
            }
            tMode.cancelAlarm(id, reason, this);
        });
    }

    @Override
    protected int resId() {
        return R.layout.undo_alram_view;
    }

    @Override
    public void getSuccess(ResponseBody responseBody) {
        // The body is not read; any success counts as cancelled.
        setResult(20, new Intent().putExtra("isCancel", true));
        finish();
    }

    @Override
    public void getFailed(String failed) {
        // A failure keeps the screen open, so the user can submit again.
        ToastUtils.showToast(this, failed);
    }

    @Override
    public void showDialog(String message) {
        showTipDialog(message);
    }

    @Override
    public void dismissDialog() {
        dismissTipDialog();
    }
}
