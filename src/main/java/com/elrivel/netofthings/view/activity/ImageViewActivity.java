/*
 * Shows a single image: the URL from the imageUrl intent extra is loaded by Glide as a bitmap,
 * scaled with fitCenter into photoview, under a top bar whose back button closes the screen.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityImageViewBinding;

public class ImageViewActivity extends BaseTActivity<ActivityImageViewBinding> {
    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.topBar.setTitle("图片详情");
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("imageUrl");
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .fitCenter()
                .into(binding.photoview);
    }

    @Override
    protected int resId() {
        return R.layout.activity_image_view;
    }
}
