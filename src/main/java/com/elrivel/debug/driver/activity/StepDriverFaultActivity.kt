/*
 * Polls the step driver's three fault registers, 214 to 216, about once a second on the shared
 * executor while the screen is resumed. Each round fills a bound bean with each code, the code
 * plus 140, and a description from StepDriverFaultMap. onResume sets mThread and starts a loop;
 * onPause clears mThread so the loop ends at its next check.
 */
package com.elrivel.debug.driver.activity

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverFaultViewBinding
import com.elrivel.debug.driver.data.StepDriverFaultBean
import com.elrivel.debug.driver.data.StepDriverFaultMap
import com.elrivel.debug.driver.util.MotorProtocol
import com.elrivel.debug.ota.activity.OtaBaseActivity

class StepDriverFaultActivity : OtaBaseActivity<StepDriverFaultViewBinding>() {
    private val bean = StepDriverFaultBean()
    override fun resId() = R.layout.step_driver_fault_view
    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }
    override fun initView() {
        binding.topBar.setTitle(R.string.step_driver_param_fault)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.bean = bean
    }
    /**
     * Cleared in onPause; read(address) also checks it, so a loop caught mid-round stops talking
     * to the driver.
     */
    @Volatile
    private var mThread = true

    /** Number of the newest polling loop; older loops end. */
    @Volatile
    private var loop = 0

    override fun onResume() {
        super.onResume()
        mThread = true
        read()
    }

    override fun onPause() {
        super.onPause()
        mThread = false
    }

    private fun read() {
        val desc = StepDriverFaultMap()
        // Bumping the counter before starting makes any earlier loop fail id == loop on its next
        // check, so a fast pause and resume leaves only one loop polling.
        val id = ++loop
        CommonUtil.getInstance().executor.execute {
            while (mThread && id == loop) {
                var code: String
                code = read(214)
                bean.code1 = getString(R.string.step_driver_fault_code, code)
                bean.codeBoard1 =
                    getString(R.string.step_driver_fault_code_board, getBoardCodeStr(code))
                bean.desc1 = getString(R.string.step_driver_fault_desc, desc.getFaultDesc(code))

                code = read(215)
                bean.code2 = getString(R.string.step_driver_fault_code, code)
                bean.codeBoard2 =
                    getString(R.string.step_driver_fault_code_board, getBoardCodeStr(code))
                bean.desc2 = getString(R.string.step_driver_fault_desc, desc.getFaultDesc(code))

                code = read(216)
                bean.code3 = getString(R.string.step_driver_fault_code, code)
                bean.codeBoard3 =
                    getString(R.string.step_driver_fault_code_board, getBoardCodeStr(code))
                bean.desc3 = getString(R.string.step_driver_fault_desc, desc.getFaultDesc(code))

                // Exit is checked only at the top of the loop, so stopping can take up to a full
                // round plus this one-second pause.
                Thread.sleep(1000)
            }
        }
    }

    // 140 + 故障代码
    private fun getBoardCodeStr(code: String): String {
        // For example "12" gives "152"; an empty or non-numeric code, such as the empty string
        // read returns after a pause, gives "---".
        return try {
            (code.toInt() + 140).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "---"
        }
    }

    private fun read(address: Int): String {
        if (!mThread) {
            return ""
        }
        val protocol = MotorProtocol()
        return protocol.read(address)
    }
}
