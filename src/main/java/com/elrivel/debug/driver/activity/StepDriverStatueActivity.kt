/*
 * Shows step-driver status readings through a data-bound bean that a background loop on the shared
 * executor refreshes every ten seconds. onResume sets mThread and starts a new loop, and onPause
 * clears the flag, which ends the loop and makes the remaining reads return empty strings. Each
 * loop records its own number, so a loop started before a quick pause and resume exits at its next
 * check.
 */
package com.elrivel.debug.driver.activity

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverStatueViewBinding
import com.elrivel.debug.driver.data.StepDriverStatueBean
import com.elrivel.debug.driver.util.MotorProtocol
import com.elrivel.debug.ota.activity.OtaBaseActivity

class StepDriverStatueActivity : OtaBaseActivity<StepDriverStatueViewBinding>() {

    /**
     * Bound to the layout in initView but written from the executor thread.
     */
    private val bean = StepDriverStatueBean()
    @Volatile
    private var mThread = true

    override fun initView() {
        binding.bean = bean
        binding.topBar.setTitle(R.string.step_driver_statue)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        mThread = false
    }

    override fun onResume() {
        super.onResume()
        mThread = true
        read()
    }

    override fun resId(): Int = R.layout.step_driver_statue_view

    /** Number of the newest polling loop; older loops end. */
    @Volatile
    private var loop = 0

    private fun read() {
        // Incrementing the counter makes any earlier loop fail its id check.
        val id = ++loop
        CommonUtil.getInstance().executor.execute {

            // Polls until onPause clears mThread or a newer loop starts; onResume sets it again
            // and starts a new loop on the executor.
            while (mThread && id == loop) {

                bean.loading = true

                // If one register read throws, the rest of this pass is skipped, but loading is
                // still cleared below.
                try {

                    bean.encoder = read(201)
                    bean.speed = read(202)
                    bean.current = read(203)
                    bean.voltage = read(204)
                    bean.motorTem = read(205)
                    bean.senreTem = read(206)
                    bean.location = read(208)

                    // The door status is trimmed, and the other readings are stored as returned.
                    bean.doorStatue = read(217).trim()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                bean.loading = false

                // A pause during this sleep is only seen when the sleep ends.
                Thread.sleep(10000L)

            }

        }
    }

    private fun read(address: Int): String {

        // After onPause, any reads left in a pass return an empty string instead of calling the
        // protocol.
        if (!mThread) {
            return ""
        }

        // A new MotorProtocol instance is created for each register read.
        return MotorProtocol().read(address)

    }

    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

}
