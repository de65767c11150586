/*
 * Edits a reason for voiding a maintenance task and returns it under "reason" with result code 20.
 * The screen is pre-filled from the incoming "reason" extra. An empty entry is refused with a
 * toast.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.InvalidMaintainViewBinding;
import com.elrivel.netofthings.tool.ToastUtils;

public class NewMaintInvalidActivity extends BaseTActivity<InvalidMaintainViewBinding> {

    String reason;

    @Override
    protected void initView() {
        initData();
        binding.etReason.setText(reason);
        ToastUtils.colseSoftKeyboard(this);
        // The title is cleared to an empty string.
        binding.topBar.setTitle("");
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        binding.confirm.setOnClickListener(v->confirm());
    }

    private void initData() {
        Intent intent = getIntent();
        reason = intent.getStringExtra("reason");
    }

    public void confirm(){
        reason = binding.etReason.getText().toString();
        // Blank input keeps the screen open, and no result is set.
        if(TextUtils.isEmpty(reason)){
            ToastUtils.showToast(this,getString(R.string.reasonVoid));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("reason",reason);
        setResult(20,intent);
        finish();
    }

    @Override
    protected int resId() {
        return R.layout.invalid_maintain_view;
    }
}
