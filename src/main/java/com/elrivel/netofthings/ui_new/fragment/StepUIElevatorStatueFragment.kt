/*
 * Shows an elevator's status as a list of labelled rows, each ticked or not, and keeps the rows
 * current from EventBus events. The rows are not created when the view is built. The first
 * MonitorInshBean or MonitorBean event that finds the adapter empty adds the nine-row or
 * twenty-six-row label set, and each event of that type then maps its fields to fixed row indexes.
 * Both handlers run on the main thread and share the one lazily created adapter, so the order of
 * labels added by addInshItem and addCommon must match the index each handler writes.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiElevatorStatueViewBinding
import com.elrivel.netofthings.model.bean.MonitorBean
import com.elrivel.netofthings.model.bean.MonitorInshBean
import com.elrivel.netofthings.ui_new.adapter.StepUIStatueAdapter
import com.elrivel.netofthings.ui_new.bean.StepUIStatueItem
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type parameter ties this fragment to the generated binding for step_ui_elevator_statue_view,
 * which convertView returns and initView reads as binding.
 */
class StepUIElevatorStatueFragment : StepBaseUiFragment<StepUiElevatorStatueViewBinding>() {

    override fun convertView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StepUiElevatorStatueViewBinding {
        // attachToRoot is false, so the inflated view is returned without being added to the
        // container, leaving the fragment machinery to attach it.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.step_ui_elevator_statue_view,
            container,
            false
        )
    }


    companion object {
        @JvmStatic
        fun newInstance() = StepUIElevatorStatueFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    /**
     * Created on first access, which is normally initView; the same instance keeps its rows and
     * ticks across every later event.
     */
    private val adapter by lazy { StepUIStatueAdapter() }


    override fun initView() {
        // Attaching the adapter here means rows that the handlers add later appear in this
        // RecyclerView.
        binding.recyclerView.adapter = adapter
    }


    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * MAIN delivery means the adapter is read, changed and notified on the UI thread, which
     * RecyclerView updates require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverInshStatue(monitor: MonitorInshBean) {
        // Labels are added only when the list is empty, so the first event builds the nine rows
        // and later events only change ticks.
        if (adapter.itemCount == 0) addInshItem()
        // If any step throws, the exception is printed, and the rows after it keep their previous
        // ticks for this event.
        try {
            //0:STOP
            var state = monitor.eleRunState == 0
            // The row is notified only when its tick actually changes, so a repeated event with
            // identical values causes no rebinding.
            if (adapter.getItem(0).isChecked != state) {
                adapter.getItem(0).isChecked = state
                adapter.notifyItemChanged(0)
            }
            //1:LOCK_AREA
            state = monitor.eleUnlock == 0
            if (adapter.getItem(1).isChecked != state) {
                adapter.getItem(1).isChecked = state
                adapter.notifyItemChanged(1)
            }
            //2:RUN
            state = monitor.eleRunState == 1
            if (adapter.getItem(2).isChecked != state) {
                adapter.getItem(2).isChecked = state
                adapter.notifyItemChanged(2)
            }
            //3:OPEN_AREA
            state = monitor.eleDoor == 3
            if (adapter.getItem(3).isChecked != state) {
                adapter.getItem(3).isChecked = state
                adapter.notifyItemChanged(3)
            }
            //4:UNKNOW
            state = monitor.eleRunState == 2
            if (adapter.getItem(4).isChecked != state) {
                adapter.getItem(4).isChecked = state
                adapter.notifyItemChanged(4)
            }
            //5:CLOSE_DOOR
            state = monitor.eleDoor == 1
            if (adapter.getItem(5).isChecked != state) {
                adapter.getItem(5).isChecked = state
                adapter.notifyItemChanged(5)
            }
            //6:CAR_BOX_LOCK
            state = monitor.eleCarStatus == 1
            // Rows 6 to 8 each test one field against 1, so 0 or any other value clears them.
            if (adapter.getItem(6).isChecked != state) {
                adapter.getItem(6).isChecked = state
                adapter.notifyItemChanged(6)
            }
            //7:PERSON
            state = monitor.elePassenger == 1
            if (adapter.getItem(7).isChecked != state) {
                adapter.getItem(7).isChecked = state
                adapter.notifyItemChanged(7)
            }
            //8:DOOR_LOCK
            state = monitor.eleHallStatus == 1
            if (adapter.getItem(8).isChecked != state) {
                adapter.getItem(8).isChecked = state
                adapter.notifyItemChanged(8)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order of these nine calls is the index order that receiverInshStatue writes; for
     * example, the third label added is the row that eleRunState == 1 ticks.
     */
    private fun addInshItem() {

        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_stop)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_lock_area)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_run)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_open_area)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_unknow)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_close_door)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_car_box_lock)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_car_person)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_door_lock)))

    }


    /**
     * Adds twenty-six rows whose order must match the indexes in receiverElevatorStatue. Some
     * labels are reused from the nine-row set, such as insh_gateway_open_area and
     * insh_gateway_close_door, which land at indexes 13 and 15.
     */
    private fun addCommon() {
        adapter.addItem(StepUIStatueItem(getString(R.string.auto_text)))
        adapter.addItem(StepUIStatueItem(getString(R.string.earthquake)))
        adapter.addItem(StepUIStatueItem(getString(R.string.para_gr)))
        adapter.addItem(StepUIStatueItem(getString(R.string.em_power)))


        adapter.addItem(StepUIStatueItem(getString(R.string.fault)))
        adapter.addItem(StepUIStatueItem(getString(R.string.service_mode)))
        adapter.addItem(StepUIStatueItem(getString(R.string.overhaul)))
        adapter.addItem(StepUIStatueItem(getString(R.string.open_btn)))

        adapter.addItem(StepUIStatueItem(getString(R.string.overload)))
        adapter.addItem(StepUIStatueItem(getString(R.string.net_ctr)))
        adapter.addItem(StepUIStatueItem(getString(R.string.full_load)))
        adapter.addItem(StepUIStatueItem(getString(R.string.un_lock_area)))
        adapter.addItem(StepUIStatueItem(getString(R.string.safe_cir)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_open_area)))
        adapter.addItem(StepUIStatueItem(getString(R.string.fire)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_close_door)))
        adapter.addItem(StepUIStatueItem(getString(R.string.vip)))
        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_car_person)))


        adapter.addItem(StepUIStatueItem(getString(R.string.locked)))


        adapter.addItem(StepUIStatueItem(getString(R.string.unknow_server)))
        adapter.addItem(StepUIStatueItem(getString(R.string.driver)))

        adapter.addItem(StepUIStatueItem(getString(R.string.door_lock_exception)))
        adapter.addItem(StepUIStatueItem(getString(R.string.fir_return)))

        adapter.addItem(StepUIStatueItem(getString(R.string.insh_gateway_door_lock)))

        adapter.addItem(StepUIStatueItem(getString(R.string.step_motor_work)))
        adapter.addItem(StepUIStatueItem(getString(R.string.step_motor_release)))

    }

    /**
     * Handles the full monitor payload. Like receiverInshStatue, it fills the list only when the
     * list is empty, then ticks rows by index and notifies only rows whose value changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorStatue(bean: MonitorBean) {
        if (adapter.itemCount == 0) addCommon()
        try {
            //自动
            var state = bean.service_Mode == 1
            if (adapter.getItem(0).isChecked != state) {
                adapter.getItem(0).isChecked = state
                adapter.notifyItemChanged(0)
            }
            //地震
            state = bean.service_Mode == 6
            if (adapter.getItem(1).isChecked != state) {
                adapter.getItem(1).isChecked = state
                adapter.notifyItemChanged(1)
            }
            //并联
            state = bean.isGroup_Control
            if (adapter.getItem(2).isChecked != state) {
                adapter.getItem(2).isChecked = state
                adapter.notifyItemChanged(2)
            }
            //紧急
            state = bean.service_Mode == 5
            if (adapter.getItem(3).isChecked != state) {
                adapter.getItem(3).isChecked = state
                adapter.notifyItemChanged(3)
            }
            //故障
            state = bean.isFault_Status
            if (adapter.getItem(4).isChecked != state) {
                adapter.getItem(4).isChecked = state
                adapter.notifyItemChanged(4)
            }
            //服务
            state = bean.serviceable == 1
            if (adapter.getItem(5).isChecked != state) {
                adapter.getItem(5).isChecked = state
                adapter.notifyItemChanged(5)
            }
            //检修
            state = bean.service_Mode == 2
            if (adapter.getItem(6).isChecked != state) {
                adapter.getItem(6).isChecked = state
                adapter.notifyItemChanged(6)
            }
            //电梯门开关打开按钮
            state = bean.open_Button == 1
            if (adapter.getItem(7).isChecked != state) {
                adapter.getItem(7).isChecked = state
                adapter.notifyItemChanged(7)
            }
            //超载
            state = bean.load_Status == 2
            if (adapter.getItem(8).isChecked != state) {
                adapter.getItem(8).isChecked = state
                adapter.notifyItemChanged(8)
            }
            //网络控制
            state = bean.net_Ctrl == 1
            if (adapter.getItem(9).isChecked != state) {
                adapter.getItem(9).isChecked = state
                adapter.notifyItemChanged(9)
            }
            //满载
            state = bean.load_Status == 1
            if (adapter.getItem(10).isChecked != state) {
                adapter.getItem(10).isChecked = state
                adapter.notifyItemChanged(10)
            }
            //区域状态
            state = bean.isDoor_Zone
            if (adapter.getItem(11).isChecked != state) {
                adapter.getItem(11).isChecked = state
                adapter.notifyItemChanged(11)
            }
            //安全回路
            state = bean.safety_Circuit_Status != 1
            if (adapter.getItem(12).isChecked != state) {
                adapter.getItem(12).isChecked = state
                adapter.notifyItemChanged(12)
            }

            //开门到位
            state = bean.isDoor_Open_Status
            if (adapter.getItem(13).isChecked != state) {
                adapter.getItem(13).isChecked = state
                adapter.notifyItemChanged(13)
            }
            //消防状态
            state = bean.service_Mode == 4
            if (adapter.getItem(14).isChecked != state) {
                adapter.getItem(14).isChecked = state
                adapter.notifyItemChanged(14)
            }
            //关门到位
            state = bean.isDoor_Status
            if (adapter.getItem(15).isChecked != state) {
                adapter.getItem(15).isChecked = state
                adapter.notifyItemChanged(15)
            }


            //锁梯
            state = bean.service_Mode == 11
            if (adapter.getItem(16).isChecked != state) {
                adapter.getItem(16).isChecked = state
                adapter.notifyItemChanged(16)
            }
            //轿厢有人
            state = bean.isPassenger_Status
            if (adapter.getItem(17).isChecked != state) {
                adapter.getItem(17).isChecked = state
                adapter.notifyItemChanged(17)
            }

            //VIP
            state = bean.service_Mode == 10
            if (adapter.getItem(18).isChecked != state) {
                adapter.getItem(18).isChecked = state
                adapter.notifyItemChanged(18)
            }
            //远程控制
            state = bean.service_Mode == 7
            if (adapter.getItem(19).isChecked != state) {
                adapter.getItem(19).isChecked = state
                adapter.notifyItemChanged(19)
            }
            //无线控制
            state = bean.service_Mode == 12
            if (adapter.getItem(20).isChecked != state) {
                adapter.getItem(20).isChecked = state
                adapter.notifyItemChanged(20)
            }
            //门锁开关
            state = bean.door_Switch_Status == 0
            if (adapter.getItem(21).isChecked != state) {
                adapter.getItem(21).isChecked = state
                adapter.notifyItemChanged(21)
            }
            //消防返回
            state = bean.fire_Return == 1
            if (adapter.getItem(22).isChecked != state) {
                adapter.getItem(22).isChecked = state
                adapter.notifyItemChanged(22)
            }
            //门锁状态
            state = bean.door_Lock_Status == 1
            if (adapter.getItem(23).isChecked != state) {
                adapter.getItem(23).isChecked = state
                adapter.notifyItemChanged(23)
            }
            //电机工作
            state = bean.car_Status == 1
            if (adapter.getItem(24).isChecked != state) {
                adapter.getItem(24).isChecked = state
                adapter.notifyItemChanged(24)
            }
            //电机释放
            state = bean.car_Status == 0
            if (adapter.getItem(25).isChecked != state) {
                adapter.getItem(25).isChecked = state
                adapter.notifyItemChanged(25)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
