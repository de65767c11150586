/*
 * Shows one drive parameter in a dialog, polls its value once a second through the Bluetooth
 * service and writes a new value the user types. onCreateContent sets up the views and starts
 * read(). Each successful parse stores the decimal-place count in dot, which getRealValue needs to
 * scale typed text into the integer that write(Int) sends. Addresses 145 to 149 also show a fault
 * description looked up from the read value. A write to address 107 also stores the value plus one
 * under "motor_type" with SPTool.
 */
package com.elrivel.debug.driver.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.Logger
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverParamDetailViewBinding
import com.elrivel.debug.driver.data.ParamInfo
import com.elrivel.debug.driver.data.ParamMapping
import com.elrivel.debug.driver.data.StepDriverFaultMap
import com.elrivel.debug.driver.util.MotorProtocol
import com.elrivel.debug.ota.tools.SPTool
import com.elrivel.baselib.tools.ToastUtil
import kotlin.math.pow

class StepDriverParamDetailDialog(activity: Activity, private val param: ParamInfo) : StepDriverBaseDialog(activity) {
    private val binding: StepDriverParamDetailViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.step_driver_param_detail_view,
            mRootView,
            false
        )
    }
    private val protocol: MotorProtocol by lazy { MotorProtocol() }

    /**
     * Decimal places from the most recent parsed read. It is null until a read succeeds, so
     * writing is refused until then. It is set on the executor thread and read on the UI thread.
     */
    var dot: Int? = null
    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        bean.title = param.name
        binding.currentValue.text = activity.getString(R.string.step_driver_param_value_info, "")

        val desc = param.descLang
        if (desc.isNullOrEmpty()) {
            binding.range.visibility = View.GONE
        } else {
            binding.range.visibility = View.VISIBLE
            binding.range.text = desc
        }

        read()

        binding.btnWrite.setOnClickListener {
            val newValue = binding.editValue.text.toString().trim()
            // With no successful read yet, the typed text can't be scaled, so only a toast is
            // shown.
            dot?.let {
                write(newValue)
            } ?: ToastUtil.showToast(activity.getString(R.string.step_driver_param_unknow))
            // it is the clicked write button, used here as the view whose window gets the keyboard
            // hidden.
            val virtualKey = it
            QMUIKeyboardHelper.hideKeyboard(virtualKey)
        }
        // Type 0 parameters are read-only, so the edit box and write button are hidden.
        binding.editValue.visibility = if (param.type == 0) View.GONE else View.VISIBLE
        binding.btnWrite.visibility = if (param.type == 0) View.GONE else View.VISIBLE
        // Only addresses 145 through 149 display the fault description line.
        binding.tvFaultDesc.visibility = if (param.address in 145 until 150) View.VISIBLE else View.GONE
        return binding.root
    }


    private fun read() {
        CommonUtil.getInstance().executor.execute {
            // The loop runs while the base dialog's mThread flag is true and waits one second
            // between passes.
            while (mThread) {
                bean.loading = true
                try {
                    var value = ""
                    val data = protocol.packFrame_read(param.address)
                    val btData = CommonUtil.getInstance().btService.writeRetry(data, 500)
                    btData?.let {
                        // The parsed triple gives the raw value, the decimal places and a unit
                        // code. If parsing returns null, value stays empty and the UI shows a
                        // blank value.
                        protocol.parseProtocol(btData)?.let {
                            dot = it.second
                            value = protocol.getShowValue(it.first, it.second) + ParamMapping().getUnitStr(it.third)
                        }
                        activity.runOnUiThread {
                            if(param.address in 145 until 150) {
                                // The lookup key is the displayed text with the unit string
                                // appended, trimmed.
                                val faultDesc = StepDriverFaultMap().getFaultDesc(value.trim())
                                binding.tvFaultDesc.text = activity.getString(R.string.step_driver_fault_desc, faultDesc)
                            }
                            binding.currentValue.text = activity.getString(R.string.step_driver_param_value_info, value)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This is reached after a caught exception too, so loading is always cleared
                // before the next pass.
                bean.loading = false
                Thread.sleep(1000)
            }
        }
    }


    private fun write(value: String) {
        getRealValue(value)?.let {
            // Only scaled values from 0 to 65535 are sent. Negative input, such as "-1" with dot 2
            // giving -100, is rejected here.
            if (it in 0..65535) {
                write(it)
            } else {
                ToastUtil.showToast(activity.getString(R.string.step_driver_param_parse_error))
            }
        } ?: ToastUtil.showToast(activity.getString(R.string.step_driver_param_parse_error))
    }

    private fun write(value: Int) {
        CommonUtil.getInstance().executor.execute {
            bean.loading = true
            Logger.e("写入参数 ==== ")
                protocol.write(param.address, value)
            Logger.e("写入参数结束 ==== ")
            // Writing address 107 also stores value + 1 as a string, so writing 0 saves "1".
            if(param.address == 107) {
                SPTool.put(activity, "motor_type", (value + 1).toString())
            }
            bean.loading = false
        }
    }

    private fun getRealValue(value: String): Int? {
        try {
            // The text is shifted by dot places and truncated. For example, "1.239" with dot 2
            // becomes 123.9, then 123. Empty or non-numeric text throws, which is caught, so null
            // is returned.
            return value.toBigDecimal().movePointRight(dot!!).toDouble().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
