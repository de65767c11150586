/*
 * Shows the step driver monitor menu of five entries and dispatches taps by tag string. The
 * adapter's listener is typed on String and matched against the tags added in initView. Driver
 * status and fault record start their own activities, while port status, door status and software
 * version build a dialog over this screen. A string matching none of the five tags is ignored,
 * since the when has no else branch.
 */
package com.elrivel.debug.driver.activity

import android.content.Intent
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverMonitorViewBinding
import com.elrivel.debug.driver.adapter.StepDriverMonitorAdapter
import com.elrivel.debug.driver.data.MenuItem
import com.elrivel.debug.driver.view.StepDriverDoorStatueDialog
import com.elrivel.debug.driver.view.StepDriverPortStatueDialog
import com.elrivel.debug.driver.view.StepDriverSoftwareDialog
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.debug.ota.model.OnItemListener

class StepDriverMonitorActivity: OtaBaseActivity<StepDriverMonitorViewBinding>() {
    private val adapter = StepDriverMonitorAdapter()

    override fun initView() {
        binding.topBar.setTitle(R.string.step_driver_monitor)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressed() }
        binding.statueList.adapter = adapter
        // The listener is set before the entries exist; taps are only possible once the list shows
        // them.
        adapter.listener = object: OnItemListener<String> {
            override fun onItemClick(data: String) {
                when(data) {
                    "driver_statue" -> {
                        driverStatue()
                    }
                    "port_statue" -> {
                        portStatue()
                    }
                    "door_statue" -> {
                        doorStatue()
                    }
                    "fault" -> {
                        faultRecord()
                    }
                    "software" -> {
                        softwareVer()
                    }
                }
            }
        }
        // Each tag here must equal one branch string above, otherwise tapping the entry does
        // nothing.
        adapter.addItem(MenuItem(getString(R.string.step_driver_statue), "driver_statue"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_port_statue), "port_statue"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_door_statue), "door_statue"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_fault_record), "fault"))
        adapter.addItem(MenuItem(getString(R.string.step_driver_software), "software"))
    }

    /**
     * 软件版本
     */
    private fun softwareVer() {
        // A new dialog is built and shown on every tap, so nothing is kept between openings.
        StepDriverSoftwareDialog(this).create().show()
    }

    /**
     *故障处理记录
     */
    private fun faultRecord() {
        // Opens a separate screen rather than a dialog, unlike the other status entries.
        startActivity(Intent(this, StepDriverFaultActivity::class.java))
    }

    /**
     * 端口状态
     */
    private fun portStatue() {
        // New dialog per tap, like softwareVer.
        StepDriverPortStatueDialog(this).create().show()
    }

    private fun doorStatue() {
        // New dialog per tap, like the port status entry.
        StepDriverDoorStatueDialog(this).create().show()
    }

    private fun driverStatue() {
        // Driver status gets a full activity, as does fault record.
        startActivity(Intent(this@StepDriverMonitorActivity, StepDriverStatueActivity::class.java))
    }

    /**
     * Layout for this screen, handed to the base activity.
     */
    override fun resId(): Int = R.layout.step_driver_monitor_view

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }
}
