/*
 * Shows elevator running statistics as label/value rows in the adapter inherited from the base
 * info fragment, fed by two EventBus events delivered on the main thread. Either handler builds
 * its rows on the first event that finds the adapter empty. After that it rewrites values in place
 * by row index, notifying only rows whose text changed. The two event types use different row sets
 * and orders: seven rows for MonitorInshBean and five for MonitorBean. Index-based updates
 * therefore assume the rows were built by the same handler. Run time and distance are scaled, and
 * unit suffixes depend on the device language.
 */
package com.elrivel.netofthings.ui_new.fragment

import com.elrivel.netofthings.R
import com.elrivel.netofthings.model.bean.MonitorBean
import com.elrivel.netofthings.model.bean.MonitorInshBean
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo
import java.text.DecimalFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class StepUIRunParamsFragment : StepUIBaseInfoFragment() {


    /**
     * Values are formatted before the empty check so the build and update branches use the same
     * strings; collectTime is shown as received, with no unit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorInsh(monitor: MonitorInshBean) {

        val runTimes = getRunTimes(monitor.runTime)
        val runTimes2 = "${monitor.runTimes}${getUnitTimes()}"
        // The floor suffix F is added only when the language code contains zh, while getUnitTimes
        // tests for exactly en, so the two suffixes follow different language rules.
        val runFloor = "${monitor.runFloor}${if (Locale.getDefault().language.contains("zh")) "F" else ""}"
        val runDoor = "${monitor.runDoor}${getUnitTimes()}"
        val wireRope = "${monitor.runWireRope}${getUnitTimes()}"
        val runDistance = getTotalDistance(monitor.runDistance)
        val collectTimes = monitor.collectTime
        // The order of these calls fixes indices 0 to 6 used in the update branch below, so
        // reordering rows here means changing those indices too.
        if (adapter.itemCount == 0) {

            adapter.addItem(StepUIElevatorInfo(getString(R.string.run_time), runTimes))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.run_count), runTimes2))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.run_floor), runFloor))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.open_door_time), runDoor))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.bending_time), wireRope))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.Total_Run_Distance), runDistance))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.collect_times), collectTimes))
        } else {
            // If any getItem call or assignment throws, the trace is printed and the rows after
            // that point keep their old values until the next event.
            try {
                // Comparing first avoids notifying a row whose text is unchanged, so repeated
                // identical events cause no redraw.
                if (adapter.getItem(0).valueStr != runTimes) {
                    adapter.getItem(0).valueStr = runTimes
                    adapter.notifyItemChanged(0)
                }
                if (adapter.getItem(1).valueStr != runTimes2) {
                    adapter.getItem(1).valueStr = runTimes2
                    adapter.notifyItemChanged(1)
                }
                if (adapter.getItem(2).valueStr != runFloor) {
                    adapter.getItem(2).valueStr = runFloor
                    adapter.notifyItemChanged(2)
                }
                if (adapter.getItem(3).valueStr != runDoor) {
                    adapter.getItem(3).valueStr = runDoor
                    adapter.notifyItemChanged(3)
                }
                if (adapter.getItem(4).valueStr != wireRope) {
                    adapter.getItem(4).valueStr = wireRope
                    adapter.notifyItemChanged(4)
                }
                if (adapter.getItem(5).valueStr != runDistance) {
                    adapter.getItem(5).valueStr = runDistance
                    adapter.notifyItemChanged(5)
                }
                if (adapter.getItem(6).valueStr != collectTimes) {
                    adapter.getItem(6).valueStr = collectTimes
                    adapter.notifyItemChanged(6)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Same build-then-update pattern as above, but with five rows and the counter value first, so
     * indices 0 to 4 here map to different labels than in the other handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorInfo(bean: MonitorBean) {

        val runTimes2 = "${bean.present_Counter_Value}${getUnitTimes()}"
        val runTime = getRunTimes(bean.total_Running_Time)
        val wireRope = "${bean.wirerope_Bending_Times}${getUnitTimes()}"
        val runDoor = "${bean.door_Open_Close_Times}${getUnitTimes()}"
        val runDistance = getTotalDistance(bean.total_Run_Distance)
        if (adapter.itemCount == 0) {

            adapter.addItem(StepUIElevatorInfo(getString(R.string.run_count), runTimes2))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.run_time), runTime))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.bending_time), wireRope))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.open_door_time), runDoor))
            adapter.addItem(StepUIElevatorInfo(getString(R.string.Total_Run_Distance), runDistance))
        } else {
            try {
                if (adapter.getItem(0).valueStr != runTimes2) {
                    adapter.getItem(0).valueStr = runTimes2
                    adapter.notifyItemChanged(0)
                }
                if (adapter.getItem(1).valueStr != runTime) {
                    adapter.getItem(1).valueStr = runTime
                    adapter.notifyItemChanged(1)
                }
                if (adapter.getItem(2).valueStr != wireRope) {
                    adapter.getItem(2).valueStr = wireRope
                    adapter.notifyItemChanged(2)
                }
                if (adapter.getItem(3).valueStr != runDoor) {
                    adapter.getItem(3).valueStr = runDoor
                    adapter.notifyItemChanged(3)
                }
                if (adapter.getItem(4).valueStr != runDistance) {
                    adapter.getItem(4).valueStr = runDistance
                    adapter.notifyItemChanged(4)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns an empty suffix only when the language is exactly en; every other language gets the
     * times string.
     */
    private fun getUnitTimes(): String {
        return if (Locale.getDefault().language == "en") {
            ""
        } else {
            getString(R.string.times)
        }
    }


    /**
     * Rows come only from the events, so the empty view is hidden from the start.
     */
    override fun initView() {
        super.initView()
        binding.emptyView.hide()
    }

    /**
     * Divides by 60, rounds to two decimals, then parses back to Double so trailing zeros drop:
     * 125 gives 2.0833, formatted 2.08; 120 gives 2.00, which prints as 2.0. The hours label is
     * appended only for zh languages.
     */
    private fun getRunTimes(runTime: Int): String {
        //runTime / 60, two decimals
        val df = DecimalFormat("0.00")
        return "${df.format(runTime / 1f / 60).toDouble()}${
            if (Locale.getDefault().language.contains("zh")) {
                getString(R.string.hours)
            } else {
                ""
            }
        }"
    }

    /**
     * Divides by 1000 with the same two-decimal round trip, so 2500 becomes 2.50 and then 2.5; the
     * kilometer label is appended only for zh languages.
     */
    private fun getTotalDistance(totalRunDistance: Int): String {//the total run distance
        val df = DecimalFormat("0.00")
        return "${df.format(totalRunDistance / 1f / 1000).toDouble()}${
            if (Locale.getDefault().language.contains("zh")) {
                getString(R.string.Kilometer)
            } else {
                ""
            }
        }"
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): StepUIRunParamsFragment {
            return StepUIRunParamsFragment()
        }
    }
}
