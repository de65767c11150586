/*
 * Binds ElevatorBean rows to one item layout whose buttons and click targets depend on the mode
 * given to the constructor. Mode 5 is a device list whose rows open monitor, data, call and talk
 * actions. Mode 2 is a debug list that offers auth status, a talk dialog and a record screen. Mode
 * 1 is a preview that exposes only the call button. Navigation is done by starting activities with
 * the bean's id and related extras. Talk in mode 5 is handed back to the caller through
 * itemLister.
 */
package com.elrivel.netofthings.ui_new.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.debug.ota.model.OnItemListener
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiElevatorItemBinding
import com.elrivel.netofthings.model.bean.ElevatorBean
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.ui_new.activity.N_MonitorActivity
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity
import com.elrivel.netofthings.vibrator.activity.EleDateActivity
import com.elrivel.netofthings.view.activity.CallActivity
import com.elrivel.netofthings.view.activity.MonitorActivity
import com.elrivel.netofthings.view.dialog.TalkPhoneDialog

/**
 * flag is fixed for each adapter instance, so every row of one list follows the same branch.
 * Values other than 5, 2 or 1 set no visibility or listeners at all.
 */
class StepUIElevatorAdapter(val flag: Int, val itemLister: OnItemListener<ElevatorBean>) :
    BaseQuickAdapter<StepUiElevatorItemBinding, ElevatorBean>() {

    override fun converter(binding: StepUiElevatorItemBinding, position: Int) {
        val bean = items[position]
        binding.bean = bean
        binding.executePendingBindings()
        val radioButton = binding.rbStatue
        // The dot indicator is reapplied on every bind, independent of mode.
        setDrawableStatue(radioButton)
        if (flag == 5) {//设备列表
            binding.rootView.setOnClickListener {
                val context = it.context
                val intent = Intent()
                // Product codes "3310" and "3320" open MonitorActivity, and every other code,
                // including null, opens N_MonitorActivity. Both screens receive the same "title"
                // and "id" extras.
                if (bean.elevatorProductTypeCode == "3310" || bean.elevatorProductTypeCode == "3320") {//包含旧版
                    intent.setClass(context, MonitorActivity::class.java)
                } else {
                    intent.setClass(context, N_MonitorActivity::class.java)
                }
                intent.putExtra("title", bean.name)
                intent.putExtra("id", bean.id)
                context.startActivity(intent)
            }
            binding.tvEcod.setOnClickListener {
                val context = it.context
                val intent = Intent(context, EleDateActivity::class.java)
                intent.putExtra("id", bean.id)
                intent.putExtra("nodeCode", bean.nodeCode)
                intent.putExtra("dtuCode", bean.dtuCode)
                intent.putExtra("name", bean.name)
                context.startActivity(intent)
            }
            binding.tvCall.setOnClickListener {
                val context = it.context
                val intent = Intent(context, CallActivity::class.java)
                intent.putExtra("id", bean.id)
                context.startActivity(intent)
            }
            binding.tvTalk.setOnClickListener {
                itemLister.onItemClick(bean)
            }
            val videoStatue = bean.videoState//视频状态=1表示正在看视频
            val type = bean.videoType
            // videoType decides whether tvTalk is shown. For type 2, a tpVideoId that is null or
            // empty hides it. For type 1, only videoState 1 or 20 shows it. Any other type falls
            // through to the gateway check.
            when (type) {
                2 -> {//tp
                    val tpVideoId = bean.tpVideoId
                    if (tpVideoId != null)
                        binding.tvTalk.visibility = if (TextUtils.isEmpty(tpVideoId)) View.GONE else View.VISIBLE
                    else binding.tvTalk.visibility = View.GONE
                }
                1 -> {//视频
                    if (videoStatue == 1 || videoStatue == 20) {//对讲状态：1：进行对讲，20:设备主动发视频链接，停止对讲  ;
                        binding.tvTalk.visibility = View.VISIBLE
                    } else {
                        binding.tvTalk.visibility = View.GONE
                    }
                }
                else -> {
                    // This shadows the outer video type. Here, type is the gateway type, and only
                    // gateway 3 with a videoUrl different from "" shows the talk button.
                    val type = bean.gateWayType
                    val videoUrl = bean.deviceGatewayVo.deviceGatewayInshVo.videoUrl
                    binding.tvTalk.visibility = if (type == 3 && videoUrl != "") View.VISIBLE else View.GONE
                }
            }
            binding.tvEcod.visibility = View.VISIBLE
            // Calling needs both an online elevator (onlineStatus 1) and authority code 113.
            // Failing either one hides the button.
            binding.tvCall.visibility = if (bean.onlineStatus == 1 && ToastUtils.hasAuthority(binding.tvCall.context, 113)) View.VISIBLE else View.GONE
            // The debug-only views are explicitly hidden so that rows recycled from another bind
            // cannot leave them visible.
            binding.tvTalkNo.visibility = View.GONE
            binding.tvAuthStatue.visibility = View.GONE
        } else if (flag == 2) {//调试
            binding.tvEcod.visibility = View.GONE
            binding.tvCall.visibility = View.GONE
            binding.tvTalk.visibility = View.GONE

            // In debug mode the auth-status label appears only for beans with activated parts. The
            // monitor, call and talk buttons are always hidden.
            binding.tvAuthStatue.visibility = if (bean.isHasActivatedParts) View.VISIBLE else View.GONE
            binding.tvTalkNo.visibility = if (bean.onlineStatus == 1) View.VISIBLE else View.GONE   //在线才可以讲话，离线不可以
            binding.tvTalkNo.setOnClickListener {
                val dtu = bean.dtuCode
                val nodeCode = bean.nodeCode
                // The dialog is built from the elevator's dtu and node codes rather than its id.
                TalkPhoneDialog(it.context, dtu, nodeCode).create().show()
            }
            // In debug mode a row tap opens the record screen instead of a monitor screen.
            binding.rootView.setOnClickListener {
                val context = it.context
                val intent = Intent(context, New_RecordActivity::class.java)
                intent.putExtra("id", bean.id)
                context.startActivity(intent)
            }
        } else if (flag == 1) {//预览
            binding.tvEcod.visibility = View.GONE
            binding.tvCall.visibility = View.VISIBLE

            binding.tvTalkNo.visibility = View.GONE
            binding.tvAuthStatue.visibility = View.GONE
            binding.tvTalk.visibility = View.GONE

            // The call button is always visible in preview mode, and only its colour reflects
            // connectivity: solid blue when online, translucent blue when offline. The click
            // handler below opens CallActivity either way.
            if (bean.onlineStatus == 1) {
                binding.tvCall.setTextColor(Color.parseColor("#0747FC"))
            } else binding.tvCall.setTextColor(Color.parseColor("#330747fd"))
            binding.tvCall.setOnClickListener {
                val context = it.context
                val intent = Intent(context, CallActivity::class.java)
                intent.putExtra("id", bean.id)
                context.startActivity(intent)
            }
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so a square of size12 is
     * set first and the drawable is placed on the left.
     */
    private fun setDrawableStatue(radioButton: RadioButton) {
        val context = radioButton.context
        val drawable = context.resources.getDrawable(R.drawable.step_ui_dot_indicator)
        val size = context.resources.getDimension(R.dimen.size12).toInt()
        drawable.setBounds(0, 0, size, size)
        radioButton.setCompoundDrawables(drawable, null, null, null)
    }

    override fun resId() = R.layout.step_ui_elevator_item
}
