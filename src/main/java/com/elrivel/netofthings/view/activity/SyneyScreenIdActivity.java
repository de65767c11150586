package com.elrivel.netofthings.view.activity;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.SyneyScreenIdViewBinding;

/** Screen-id sync page of the elevator file's flash button; the page itself has only its title. */
public class SyneyScreenIdActivity extends BaseTActivity<SyneyScreenIdViewBinding> {
    @Override
    protected void initView() {
        binding.topBar.setTitle(getString(R.string.syney_screen_id_title));
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    protected int resId() {
        return R.layout.syney_screen_id_view;
    }
}
