/*
 * Builds the step driver's main menu: it fills a list adapter with labelled entries, each carrying
 * a string tag, and routes a tapped entry by that tag. The tags monitor, params_io and debug each
 * open their own screen. The six parameter group tags fall through to goAty, which passes the tag
 * and label on to StepDriverParamGroupActivity, and unknown tags are ignored. A radio group writes
 * a driver type string under "motor_type" through SPTool, and onResume reads it back to check the
 * matching button, so the shown choice follows the stored value each time the screen comes back.
 */
package com.elrivel.debug.driver.activity

import android.content.Intent
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.debug.R
import com.elrivel.debug.databinding.DebugMenuViewBinding
import com.elrivel.debug.driver.adapter.StepDriverMenuAdapter
import com.elrivel.debug.driver.data.MenuItem
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.debug.ota.model.OnItemListener
import com.elrivel.debug.ota.tools.SPTool

class StepDriverMenuActivity : OtaBaseActivity<DebugMenuViewBinding>() {
        /**
         * Created with the activity; initView attaches it to the list before any entries are
         * added.
         */
        private var adapter = StepDriverMenuAdapter()
    override fun resId(): Int {
        return R.layout.debug_menu_view
    }

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.step_driver_main_title)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressed() }
        binding.debugMenus.adapter = adapter
        // The order of these calls is the display order, and each tag string must match a branch
        // of the when below, or tapping that entry does nothing.
        adapter.addItem(MenuItem(getString(R.string.step_driver_monitor), "monitor"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_basic),  "basic"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_control), "control"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_run),   "run"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_door),  "door_set"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_curve), "curve"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_fault),  "fault"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_debug_func), "debug"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_param_io), "params_io"))
        adapter.listener = object: OnItemListener<MenuItem> {
            override fun onItemClick(data: MenuItem) {
                // Branches that open a screen return at once; the empty branch leaves the when
                // without returning, so control reaches goAty.
                when(data.tag) {
                    "monitor" -> {
                        //监控界面，独立管理
                        startActivity(Intent(this@StepDriverMenuActivity, StepDriverMonitorActivity::class.java))
                        return
                    }
                    "params_io" -> {
                        startActivity(Intent(this@StepDriverMenuActivity, StepDriverIEParamActivity::class.java))
                        return
                    }
                    "debug" -> {
                        startActivity(Intent(this@StepDriverMenuActivity, StepDriverFuncActivity::class.java))
                        return
                    }
                    // 参数分组页面
                    "run", "basic", "curve", "fault", "control", "door_set" -> {}
                    else -> return
                }
                // Reached only for the six group tags; the entry's label becomes the group
                // screen's title.
                goAty(data.tag, data.name)
            }
        }
        // Only rb_front and rb_rear map explicitly; any other checked id, including rb_slide,
        // stores "3".
        binding.rgDriverType.setOnCheckedChangeListener { group, checkedId ->
            val drivertype = when {
                checkedId == R.id.rb_front -> "1"
                checkedId == R.id.rb_rear -> "2"
                else -> "3"
            }
            // Checking a button from onResume also fires this listener, which rewrites the value
            // just read.
            SPTool.put(this, "motor_type", drivertype)
        }
    }
    override fun onResume() {
        super.onResume()
        // Defaults to "1" when nothing is stored, so the front button is checked on first use; any
        // value other than "2" or "3" also lands on front.
        var driverType = SPTool.get(this, "motor_type", "1") as String
        when(driverType) {
            "2" -> {
                binding.rbRear.isChecked = true
            }
            "3" -> {
                binding.rbSlide.isChecked = true
            }
            else -> {
                binding.rbFront.isChecked = true
            }
        }
    }

    /**
     * The "tag" and "title" extra keys must match what StepDriverParamGroupActivity reads in its
     * tag property and initView.
     */
    fun goAty(tag: String, title: String) {
            val intent = Intent(this, StepDriverParamGroupActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("title", title)
            startActivity(intent)
    }
}
