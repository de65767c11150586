/*
 * Shows a help screen from the help_view layout, with a help title and a back button in the top
 * bar.
 */
package com.elrivel.netofthings.vibrator.activity;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.HelpViewBinding;
import com.elrivel.netofthings.view.activity.BaseTActivity;

public class HelpActivity extends BaseTActivity<HelpViewBinding> {
    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton()
                .setOnClickListener(view -> onBackPressed());
        binding.topBar.setTitle(R.string.help);
    }

    @Override
    protected int resId() {
        return R.layout.help_view;
    }
}
