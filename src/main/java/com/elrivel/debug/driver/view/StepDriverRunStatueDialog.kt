/*
 * Shows a non-cancellable dialog that drives a motor self-learn sequence over the Bluetooth
 * service. On creation it writes a frame built with command 0xeb and then polls `read(0xdb)` once
 * a second until the reply is "0", which reveals the start button. Pressing start writes a 0xed
 * frame, hides the button and polls `read(0xdc)`, watching bits 12 and 7 until learning ends. All
 * protocol work runs as tasks on `CommonUtil`'s executor and posts text changes back through
 * `runOnUiThread`. `currentStatue` carries bit 12 from one poll to the next.
 */
package com.elrivel.debug.driver.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverSelfRunStatueBinding
import com.elrivel.debug.driver.util.MotorProtocol

class StepDriverRunStatueDialog(
    activity: Activity, val title: String
) : StepDriverBaseDialog(activity) {

    /**
     * Holds bit 12 from the previous learn poll and starts at 0, so an end of learning is reported
     * only after some poll has first seen bit 12 set.
     */
    private var currentStatue = 0
    /**
     * Inflated with `mRootView` for layout params but not attached, because `onCreateContent`
     * returns the root for QMUI to attach.
     */
    private val binding: StepDriverSelfRunStatueBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.step_driver_self_run_statue, mRootView, false
        )
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        bean.title = title

        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)

        binding.btnStart.setOnClickListener { toStartLearn() }

        // Status polling starts as soon as the content is built, before the user can act.
        readRunStatue()

        return binding.root
    }

    private fun readRunStatue() {
        CommonUtil.getInstance().executor.execute {
            bean.loading = true

            val motorProtocol = MotorProtocol()
            val bytes = motorProtocol.packFrame_write(0xeb, 1)
            val writeRetry = CommonUtil.getInstance().btService.writeRetry(bytes, 500)
            // A null result from `writeRetry` counts as a failed write, so the error text is shown
            // and no polling is done.
            if (writeRetry == null) {
                activity.runOnUiThread {
                    binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_interrupt_error)
                }
            } else {
                // The loop ends only on a "0" reply or when `mThread` turns false; any other reply
                // keeps it polling.
                while (mThread) {
                    bean.loading = true
                    try {
                        // An exception from `read` is printed and the loop carries on to the next
                        // poll after the sleep.
                        val statue = motorProtocol.read(0xdb)
                        if ("0" == statue) {
                            activity.runOnUiThread {
                                showLearnView()
                            }
                            break
                        } else activity.runOnUiThread {
                            binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_statue)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    bean.loading = false
                    // Spaces polls one second apart on the executor thread, not the UI thread.
                    Thread.sleep(1000)
                }
            }

            bean.loading = false
        }
    }

    private fun showLearnView() {
        binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_stop_start_self)
        // The button becomes visible only here, so learning can start only after the motor has
        // answered "0".
        binding.btnStart.visibility = View.VISIBLE
    }

    private fun toStartLearn() {
        CommonUtil.getInstance().executor.execute {
            bean.loading = true

            val motorProtocol = MotorProtocol()
            val bytes = motorProtocol.packFrame_write(0xed, 1)
            val writeRetry = CommonUtil.getInstance().btService.writeRetry(bytes, 500)
            if (writeRetry == null) {
                activity.runOnUiThread {
                    binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_learn_error)
                }
            } else {
                activity.runOnUiThread {
                    // The button is hidden before polling so a second learn command cannot be sent
                    // from it while this one is tracked.
                    binding.btnStart.visibility = View.GONE
                }

                while (mThread) {
                    bean.loading = true
                    try {
                        // A non-numeric reply makes `toInt()` throw, and the catch below turns
                        // that into a skipped poll.
                        val statue = motorProtocol.read(0xdc).toInt()
                        // Example: after a reply of 4096 sets `currentStatue` to 1, a reply of 128
                        // gives first 0 and second 1, so failure is shown; a reply of 0 gives
                        // first 0 and second 0, so success is shown.
                        val first = (statue shr 12) and 1
                        val second = (statue shr 7) and 1
                        // learning ends when bit 12 drops from 1 to 0; bit 7 then marks a failure
                        if (currentStatue == 1 && first == 0) {
                            if (second == 1) {
                                activity.runOnUiThread {
                                    binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_learn_failure)
                                }
                                break
                            } else {
                                activity.runOnUiThread {
                                    binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_learn_success)
                                }
                                break
                            }
                        } else {
                            // Updated only while learning is still running, so the next poll
                            // compares against this value.
                            currentStatue = first
                            activity.runOnUiThread {
                                binding.tvStatueInfo.text = activity.getString(R.string.step_driver_motor_learning)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    bean.loading = false
                    Thread.sleep(1000)
                }
            }

            // Reached after a failed write or once the loop exits, so loading ends on every path
            // that does not throw.
            bean.loading = false
        }
    }
}
