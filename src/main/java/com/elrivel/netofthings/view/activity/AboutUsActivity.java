/*
 * Shows an about screen with a titled top bar, a back button that calls onBackPressed, and the
 * version text returned by ToastUtils.getVersioName for this context.
 */
package com.elrivel.netofthings.view.activity;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityAboutUsBinding;
import com.elrivel.netofthings.tool.ToastUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseTActivity<ActivityAboutUsBinding> {

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.aboutUs);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.tvVersion.setText(ToastUtils.getVersioName(this));
    }

    @Override
    protected int resId() {
        return R.layout.activity_about_us;
    }
}
