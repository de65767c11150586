/*
 * Software-choice screen: inflates its layout, sets the top bar title, and adds a back button that
 * leaves the screen through onBackPressed.
 */
package com.elrivel.debug.ota.activity

import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaSoftChooseViewBinding

/**
 * Des：软件选择
 */
class OtaSoftChooseActivity:BaseActivity<OtaSoftChooseViewBinding>() {

    override fun resId(): Int  = R.layout.ota_soft_choose_view

    override fun initView() {
        binding.topBar.setTitle(R.string.step_ota_choose_software)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
    }
}
