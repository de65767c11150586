/*
 * Bottom-aligned, full-width sheet for picking a sampling rate (250 or 500 Hz) and a duration (60,
 * 120 or 180 s). The choice starts from the fs and time extras. Leaving through back or the close
 * icon returns the choice as text such as "250Hz/120s" in the config extra, with result code 10.
 */
package com.elrivel.netofthings.eocd_new

import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.ActivityEocdParamBinding
import com.elrivel.netofthings.view.activity.BaseTActivity

class EocdParamActivity : BaseTActivity<ActivityEocdParamBinding>() {

    private val software by lazy { intent?.getStringExtra("software") ?: "" }
    private val defaultFs by lazy { intent?.getIntExtra("fs", 250) ?: 250 }
    private val defaultTime by lazy { intent?.getIntExtra("time", 120) ?: 120 }

    override fun initView() {
        setWindowColor()
        setRadioDrawable(binding.rbSmall)
        setRadioDrawable(binding.rbLager)
        setRadioDrawable(binding.rbLower)
        setRadioDrawable(binding.rbShort)
        setRadioDrawable(binding.rbLonger)
        // The close icon goes through onBackPressed, so it also returns the selected config.
        binding.imgClose.setOnClickListener { onBackPressed() }
        // 180 s is only allowed at 250 Hz, and switching to 500 Hz also moves the duration to 120
        // s.
        binding.rgFs.setOnCheckedChangeListener { _, checkedId ->
            binding.rbLonger.isEnabled = checkedId == R.id.rb_small
            if (checkedId == R.id.rb_lager) {
                binding.rbShort.isChecked = true
            }
        }

        binding.tvVersion.setText(software)
        // A default that is not one of the listed values leaves its group unchecked.
        binding.rbSmall.isChecked = defaultFs == 250
        binding.rbLager.isChecked = defaultFs == 500
        binding.rbLower.isChecked = defaultTime == 60
        binding.rbShort.isChecked = defaultTime == 120
        binding.rbLonger.isChecked = defaultTime == 180
    }

    private fun setWindowColor() {

        window.statusBarColor = resources.getColor(R.color.ota_colorPrimary)
        // 设置 Dialog 底部对齐
        window.setGravity(Gravity.BOTTOM)
        // 设置 Dialog 宽度为全屏
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        setFinishOnTouchOutside(true)
    }

    private fun setRadioDrawable(radioButton: RadioButton) {
        resources.getDrawable(R.drawable.step_ui_statue_bg)?.also {
            val width = radioButton.resources.getDimension(R.dimen.size20).toInt()
            it.setBounds(0, 0, width, width)
            radioButton.setCompoundDrawables(it, null, null, null)
        }

    }

    override fun onBackPressed() {
        // A group with nothing checked falls to its last option: no rate gives 500Hz and no
        // duration gives 180s.
        val fsText = "${if (binding.rbSmall.isChecked) "250Hz" else "500Hz"}/${
            if (binding.rbLower.isChecked) "60s" else if (binding.rbShort.isChecked) "120s" else "180s"
        }"

        val intent = Intent()
        intent.putExtra("config", fsText)
        // Uses code 10 rather than RESULT_OK, so the caller must check for 10.
        setResult(10, intent)
        super.onBackPressed()
    }

    override fun resId(): Int = R.layout.activity_eocd_param
}
