/*
 * Hosts a tabbed monitor screen: a top bar with a back button above a ViewPager2 of fragments,
 * with each tab labelled from a string resource. The title, an id and a jump flag come from the
 * launching intent, and each is read lazily on first access. initView sets the adapter on the
 * pager before the page limit and the tab mediator are applied, because TabLayoutMediator requires
 * an attached adapter when attach() is called.
 */
package com.elrivel.netofthings.ui_new.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.MonitorNvrViewBinding
import com.elrivel.netofthings.view.activity.BaseTActivity
import com.elrivel.sampling.adapter.VolksVipFragmentAdapter

class NvrMonitorActivity :BaseTActivity<MonitorNvrViewBinding>(){

    private val titles = mutableListOf<String>()

    private val adapter by lazy {
        VolksVipFragmentAdapter<Fragment>(this)
    }
    private val id by lazy {
        intent.getIntExtra("id", 0)
    }
    private val isJump by lazy {
        intent.getBooleanExtra("jump", false)
    }
    /**
     * If the launcher sends no "title" extra, the screen falls back to the generic monitor string.
     */
    private val titleStr by lazy {
        intent.getStringExtra("title") ?: getString(R.string.monitor_ele)
    }

    override fun initView() {
        binding.topBar.setTitle(titleStr)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        // Tab labels are looked up by page position, so this order must match the order of the
        // adapter's fragments. The list also needs at least as many entries as the adapter has
        // pages.
        titles.add(getString(R.string.step_monitor_statue))
        titles.add(getString(R.string.step_monitor_fault))
        titles.add(getString(R.string.step_monitor_event))
        titles.add(getString(R.string.step_monitor_elevator_info))
        titles.add(getString(R.string.run_params))
        titles.add(getString(R.string.record))
        binding.vip2.adapter = adapter
        // Keeps every page alive once created, so switching tabs does not rebuild fragments or
        // lose their state. ViewPager2 takes no limit below 1, which an empty shell would give.
        binding.vip2.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        // Runs for each tab that the mediator creates. titles[position] would throw if the adapter
        // reported more pages than there are labels.
        TabLayoutMediator(binding.tabLayout, binding.vip2){tab,position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun resId() = R.layout.monitor_nvr_view
}
