/*
 * Hosts two VolksSamplingsFragment pages in a tabbed pager, created with arguments 0 and 1 and
 * labeled with the ok and ng result strings. An editor action on the filter field refreshes only
 * the page currently shown and hides the keyboard. A right-hand top-bar button opens
 * VolksBasicSamplingActivity.
 */
package com.elrivel.sampling.activity

import android.content.Intent
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.sampling.R
import com.elrivel.sampling.adapter.VolksVipFragmentAdapter
import com.elrivel.sampling.databinding.VolksSamplingRecordsViewBinding
import com.elrivel.sampling.fragment.VolksSamplingsFragment

class VolksSamplingRecordsActivity : BaseActivity<VolksSamplingRecordsViewBinding>() {

    val adapter by lazy { VolksVipFragmentAdapter<VolksSamplingsFragment>(this) }
    override fun resId(): Int = R.layout.volks_sampling_records_view

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.topBar.setTitle(R.string.volks_sampling_records)
        // All three listener arguments are ignored, so any editor action triggers the refresh;
        // returning true consumes the event.
        binding.editFilter.setOnEditorActionListener { _, _, _ ->
            val currentItem = binding.vipPage.currentItem
            // This index works because the adapter's fragments list is filled in the same order as
            // the pager positions in initPager.
            adapter.fragments[currentItem].refresh()
            QMUIKeyboardHelper.hideKeyboard(binding.editFilter)
            true
        }
        initPager()
        addRightButton()
    }

    private fun initPager(){
        // The insertion order fixes the positions: argument 0 sits at position 0 with the ok
        // label, and argument 1 at position 1 with the ng label, matching the mediator below.
        adapter.addItem(VolksSamplingsFragment.newInstance(0))
        adapter.addItem(VolksSamplingsFragment.newInstance(1))
        binding.vipPage.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate the page that was left.
        binding.vipPage.offscreenPageLimit = 2
        TabLayoutMediator(binding.tabLayout,binding.vipPage){tab, position ->
            tab.text = getString(if (position == 0){
                R.string.volks_sampling_reult_ok
            }else{
                R.string.volks_sampling_reult_ng
            })
        }.attach()
    }

    private fun addRightButton(){
        // The 0 passed alongside the text is the button id given to the top bar.
        binding.topBar.addRightTextButton(getString(R.string.volks_sampling_create), 0)
            .setOnClickListener {
                startActivity(Intent(this,VolksBasicSamplingActivity::class.java))
            }
    }
}
