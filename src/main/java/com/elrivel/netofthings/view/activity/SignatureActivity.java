/*
 * Hosts a signature pad and saves the drawing as an image file under a name chosen by the caller.
 * Save runs only after the pad reports a signature, writes the file on a worker thread, and
 * returns result code 20 to the caller when the write succeeds; Clear empties the pad.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.view.View;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.SignatureViewBinding;
import com.elrivel.netofthings.tool.ToastUtils;

public class SignatureActivity extends BaseTActivity<SignatureViewBinding> {
    /**
     * Taken from the "fileName" extra, or the current time in milliseconds plus ".png" when the
     * extra is absent.
     */
    String fileName;

    @Override
    protected int resId() {
        return R.layout.signature_view;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(getString(R.string.write_sign));
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        fileName = intent.getStringExtra("fileName");
        if (fileName == null) fileName = System.currentTimeMillis() + ".png";

        // 0 means no background was passed, so the pad keeps its own.
        int background = intent.getIntExtra("background", 0);
        if (background != 0)
            binding.signView.setBackground(background);

        binding.btnSave.setOnClickListener(this::onViewClicked);
        binding.btnClear.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (binding.signView.isSign())
                    saveImage();
                else
                    ToastUtils.showToast(this, getString(R.string.not_sign));
                break;
            case R.id.btnClear:
                binding.signView.clear();
                break;
        }
    }

    private void saveImage() {
        // The file is written off the main thread; the dialog and result changes are posted back
        // with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                runOnUiThread(() -> showTipDialog(getString(R.string.saving)));
                boolean saved = binding.signView.save(fileName);
                runOnUiThread(() -> {
                    dismissTipDialog();
                    // Result 20 is set only when the file was written; otherwise the pad stays.
                    if (!saved) {
                        ToastUtils.showToast(SignatureActivity.this, getString(R.string.save_failed));
                        return;
                    }
                    setResult(20);
                    finish();
                });
            }
        }.start();
    }
}
