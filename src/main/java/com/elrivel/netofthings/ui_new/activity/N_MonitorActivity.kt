/*
 * Shows live monitoring for one elevator: a header with floor, direction, door, load, speed and
 * connection state, above a swipeable set of tab pages. Start-up loads the elevator's record by id
 * through TMode and hands parts of it to the pages by posting events on the default EventBus. It
 * then opens a SocketModel keyed by the registration number. Socket messages come back as
 * JSONObject events on the main thread and are routed by their "t" field; data frames are parsed
 * per gateway type, update the StepUIStatue bound to the header, and are re-posted for the pages.
 * The titles list and the adapter must grow together, because tab labels are looked up by page
 * position.
 */
package com.elrivel.netofthings.ui_new.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepMonitorViewBinding
import com.elrivel.netofthings.model.SocketModel
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.model.bean.ContainsElevatorBean
import com.elrivel.netofthings.model.bean.GroupZ
import com.elrivel.netofthings.model.bean.MonitorBean
import com.elrivel.netofthings.model.bean.MonitorInshBean
import com.elrivel.netofthings.model.bean.Request
import com.elrivel.netofthings.model.bean.StepMonitorHealth
import com.elrivel.netofthings.presenter.SocketView
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.ui_new.bean.StepElevatorEvent
import com.elrivel.netofthings.ui_new.bean.StepRealFaultEvent
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorEmEvent
import com.elrivel.netofthings.ui_new.bean.StepUIStatue
import com.elrivel.netofthings.ui_new.fragment.StepMonitorCommandFragment
import com.elrivel.netofthings.ui_new.fragment.StepNEventFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIElevatorInfoFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIElevatorStatueFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIEmergencyFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIFaultFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIFaultRecordFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIIBEIotFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIIOFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIMaintainFragment
import com.elrivel.netofthings.ui_new.fragment.StepUIRunParamsFragment
import com.elrivel.netofthings.ui_new.fragment.StepUISafetyEffectiveFragment
import com.elrivel.netofthings.view.activity.BaseTActivity
import com.elrivel.sampling.adapter.VolksVipFragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import android.util.Log

class N_MonitorActivity : BaseTActivity<StepMonitorViewBinding>(), SocketView {
    private val adapter by lazy { VolksVipFragmentAdapter<Fragment>(this) }
    /**
     * Elevator id from the launching intent, 0 when absent; every TMode request here uses it.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    /**
     * Read only to build the elevator-info page.
     */
    private val isJump by lazy { intent.getBooleanExtra("jump", false) }
    private val titleStr by lazy {
        intent.getStringExtra("title") ?: getString(R.string.monitor_ele)
    }
    /**
     * Header state bound to monitorHead in initView; written by the socket handlers and also by
     * the speed-ramp thread in simulatedSpeed.
     */
    private val elevatorStatue by lazy { StepUIStatue() }
    /**
     * Tab labels in page order; every adapter.addItem must be paired with a titles.add in the same
     * order, since TabLayoutMediator reads titles[position].
     */
    private val titles = arrayListOf<String>()

    /**
     * Held as a field so getSuccess can set its elevatorId once the record arrives.
     */
    private val effectiveFragment by lazy { StepUISafetyEffectiveFragment.newInstance() }
    /**
     * Current socket connection; replaced by connectDtu and torn down on connection failure and in
     * onDestroy.
     */
    private var model: SocketModel? = null
    private val tMode by lazy { TMode() }
    override fun resId() = R.layout.step_monitor_view

    override fun initView() {
        // Pairs with unregister in onDestroy; receiverMonitorDate only gets events while
        // registered.
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(titleStr)
        binding.topBar.addLeftBackImageButton().setOnClickListener { this@N_MonitorActivity.onBackPressed() }
        // The fault page must stay second (index 1), because getSuccess casts
        // adapter.getFragment(1) to StepUIFaultFragment.
        titles.add(getString(R.string.step_monitor_statue))
        adapter.addItem(StepUIElevatorStatueFragment.newInstance())
        titles.add(getString(R.string.step_monitor_fault))
        adapter.addItem(StepUIFaultFragment.newInstance())
        titles.add(getString(R.string.step_monitor_event))
        adapter.addItem(StepNEventFragment.newInstance())
        titles.add(getString(R.string.step_monitor_elevator_info))
        adapter.addItem(StepUIElevatorInfoFragment.newInstance(isJump))
        titles.add(getString(R.string.record_urgent))
        adapter.addItem(StepUIEmergencyFragment.newInstance())
        titles.add(getString(R.string.record_maintain))
        adapter.addItem(StepUIMaintainFragment.newInstance())
        titles.add(getString(R.string.record))
        adapter.addItem(StepUIFaultRecordFragment.newInstance())
        titles.add(getString(R.string.eocd_hidden_trouble))
        adapter.addItem(effectiveFragment)
        titles.add(getString(R.string.run_params))
        adapter.addItem(StepUIRunParamsFragment.newInstance())
        binding.vip2.adapter = adapter
        // Uses the nine pages present at this point; pages appended later by getSuccess or
        // setMonitorStandard do not raise this limit.
        binding.vip2.offscreenPageLimit = adapter.itemCount
        TabLayoutMediator(binding.tabLayout, binding.vip2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.monitorHead.bean = elevatorStatue
        getDate()
        binding.monitorHead.imgArrow.setOnClickListener {
            // The tag starts null, so the first tap takes the else branch: it widens the floor
            // layout, stores 1 and shows the close icon; the next tap reverses all three.
            if (binding.monitorHead.imgArrow.tag == 1) {
                setConstrainWidget(false)
                binding.monitorHead.imgArrow.tag = 0
                binding.monitorHead.imgArrow.setImageResource(R.mipmap.step_ui_expand)
            } else {
                setConstrainWidget(true)
                binding.monitorHead.imgArrow.tag = 1
                binding.monitorHead.imgArrow.setImageResource(R.mipmap.step_ui_close)
            }
        }
    }

    /**
     * Only reached for gateway types other than 3; a null result or null heathIndex shows 100.
     * Failure and dialog callbacks do nothing, so on error the score keeps its previous text.
     */
    private fun requestHealthInfo() {
        binding.monitorHead.eleHealth.visibility = View.VISIBLE
        tMode.getHealthIndex(id, object : TPresenter<StepMonitorHealth> {
            override fun getSuccess(t: StepMonitorHealth?) {
                val value = (t?.heathIndex ?: 100)
                binding.monitorHead.healthScore.text = value.toString()
            }

            override fun dismissDialog() {

            }

            override fun getFailed(message: String?) {

            }

            override fun showDialog(message: String?) {

            }
        })
    }

    /**
     * Re-anchors the floor layout's end edge: fullScreen pins it to img_elevator_bg with a size10
     * margin, otherwise to elevator_load with a 1px margin. Assigning layoutParams back is what
     * makes the view lay out again.
     */
    private fun setConstrainWidget(fullScreen: Boolean) {
        val params =
            binding.monitorHead.floorLayout.layoutParams as ConstraintLayout.LayoutParams
        params.rightToRight =
            if (fullScreen) R.id.img_elevator_bg else R.id.elevator_load
        params.marginEnd = if (fullScreen) {
            resources.getDimension(R.dimen.size10).toInt()
        } else {
            1
        }
        binding.monitorHead.floorLayout.layoutParams = params
    }

    /**
     * Stays 1 until getSuccess stores the real type; acceptSocket chooses the frame parser by this
     * value.
     */
    private var gatewayType = 1
    /**
     * Empty until getSuccess; both connectDtu and the refresh button reuse it.
     */
    private var regNo = ""
    private fun getDate() {
        tMode.getElevatorInfo(id, object : TPresenter<ContainsElevatorBean> {
            // These loading callbacks drive the tip dialog, unlike the activity's own
            // showDialog/dismissDialog overrides, which only change connection flags.
            override fun showDialog(message: String) {
                showTipDialog(getString(R.string.loading))
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

            override fun getFailed(message: String) {
                // Non-cancelable dialog: exit leaves the screen, and confirm calls getDate again,
                // repeating the whole load.
                QMUIDialog.MessageDialogBuilder(this@N_MonitorActivity)
                    .setTitle(R.string.error)
                    .setMessage("$message${getString(R.string.reloadingornot)}")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction(R.string.exit) { dialog, _ ->
                        this@N_MonitorActivity.onBackPressed()
                        dialog.dismiss()
                    }
                    .addAction(R.string.queding) { dialog, _ ->
                        getDate()
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            override fun getSuccess(bean: ContainsElevatorBean) {
                bean.deviceEvenVos?.let { EventBus.getDefault().post(it) }
                // Cast depends on the page order set in initView.
                val faultFragment = adapter.getFragment(1) as StepUIFaultFragment
                faultFragment.setFaultMark(bean.elevator.faultMark)
                // Target for simulatedSpeed; before this line speedRate is 0.0, so a ramp-up would
                // stop at once.
                speedRate = bean.elevator.ratedSpeed
                setElevatorInfo(bean)
                val recordEmBean =
                    StepUIElevatorEmEvent(bean.elevator.id)
                recordEmBean.workOrderRecords = bean.workOrderRecordVos
                recordEmBean.maintains = bean.maintRecordVos
                recordEmBean.gatewayType = bean.elevator.gateWayType
                // Type 3 gateways hide the load view.
                binding.monitorHead.elevatorLoad.visibility =
                    if (bean.elevator.gateWayType == 3) View.INVISIBLE else View.VISIBLE
                // Type 3 uses the insh fault lists and posts current faults as
                // StepRealFaultEvent(3); no health score or extra tabs are added. Other types get
                // the standard fault records, optional tabs and the health request.
                if (bean.elevator.gateWayType == 3) {
                    recordEmBean.faultRecordInsh = bean.inshHistoryFaultList
                    val fBean = StepRealFaultEvent(3)
                    fBean.faultMark = bean.elevator.faultMark
                    fBean.inshFaults = bean.inshFaultList
                    EventBus.getDefault().post(fBean)
                } else {
                    recordEmBean.faultRecordCom = bean.faultRecordVos
                    val softVer = bean.elevator.deviceGatewayVo.deviceGatewayStepVo.softVer
                    val hardVer = bean.elevator.deviceGatewayVo.deviceGatewayStepVo.hardVer
                    // The extra tab appears only for this exact software and hardware version
                    // pair.
                    if (softVer == "1.2.3" && hardVer == "2.0.0") {
                        titles.add("ITE-IOT")
                        adapter.addItem(StepUIIBEIotFragment.newInstance())
                    }
                    // Command tab is added only when ToastUtils.hasAuthority allows 408; it
                    // receives the dtu and node codes.
                    if (ToastUtils.hasAuthority(this@N_MonitorActivity, 408)) {
                        titles.add(getString(R.string.step_monitor_order_set))
                        adapter.addItem(
                            StepMonitorCommandFragment.newInstance(
                                bean.elevator.dtuCode,
                                bean.elevator.nodeCode
                            )
                        )
                    }
                    requestHealthInfo()
                }
                EventBus.getDefault().post(recordEmBean)
                effectiveFragment.elevatorId = bean.elevator.id
                gatewayType = bean.elevator.gateWayType
                regNo = bean.elevator.regNo
                // Connecting last means gatewayType and regNo are already set when the first data
                // frame is parsed.
                connectDtu(regNo)
            }

        })
    }

    /**
     * Flattens the elevator record into a StepElevatorEvent for the info page; a null brand
     * becomes an empty string.
     */
    private fun setElevatorInfo(bean: ContainsElevatorBean) {
        val elevatorInfo = StepElevatorEvent(
            bean.elevator.id,
            bean.elevator.name,
            bean.elevator.no,
            bean.elevator.regNo,
            bean.elevator.brand ?: "",
            bean.elevator.model,
            bean.elevator.elevatorProductTypeName,
            bean.elevator.nextYearCheckDate,
            bean.elevator.nextMaintRecordDate,
            bean.elevator.address,
            bean.elevator.useUnitName,
            bean.elevator.maintComName,
            bean.elevator.maintEmpName
        )
        EventBus.getDefault().post(elevatorInfo)
    }

    /**
     * Destroys any previous SocketModel first so only one connection is held, then opens a new one
     * with a request of the form {"t":"B00","d":{"regCode":dtu}}.
     */
    private fun connectDtu(dtu: String) {
        model?.onDestory()
        model = SocketModel(this, this, JSONObject().apply {
            put("t", "B00")
            val json=JSONObject()
            json.put("regCode",dtu)
            put("d",json)
        })
    }

    /**
     * Last fault code seen in a standard frame; fault events are posted only when an incoming code
     * differs from it.
     */
    private var faultCode = ""

    /**
     * Receives each JSONObject posted on the default bus, on the main thread, and dispatches by
     * its "t" field; A01 and unknown types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverMonitorDate(json: JSONObject) {
        when (json.optString("t")) {
            "Z1" -> {
                json.optJSONObject("d")?.let {
                    val z1 = Gson().fromJson(
                        it.toString(),
                        GroupZ::class.java
                    )
                    acceptGroupZ1(z1)
                }
                dismissDialog()
            }
            "A01" -> {

            }
            "A02" -> {
                // A02, A06, A08, A10 and A11 all end the connection through connectSocketFailed,
                // each with its own message, then clear the connecting flag.
                connectSocketFailed(getString(R.string.disconnect))
                dismissDialog()
            }
            "A03" -> {
                // A03, A04 and A05 only change the status text.
                setRemindTextView(
                    1,
                    getString(R.string.success)
                )

            }
            "A04" -> {
                setRemindTextView(
                    2,
                    getString(R.string.accept_data)
                )
            }
            "A05" -> {
                setRemindTextView(
                    4,
                    getString(R.string.waiting)
                )
            }
            "A06" -> {
                connectSocketFailed(getString(R.string.un_find))
                dismissDialog()
            }
            "A08" -> {
                connectSocketFailed(getString(R.string.monitor_timeout))
                dismissDialog()
            }
            "A09" -> {//接受数据
                // The payload is passed on as a string and parsed later by gateway type; if Gson
                // yields null, the ?.let in the parser skips the frame.
                val data = json.optString("d").toString()
                acceptSocket(data)
                dismissDialog()
            }
            "A10", "A11" -> {
                connectSocketFailed(getString(R.string.outline))
                dismissDialog()
            }
        }
    }

    /**
     * Socket-side callback: marks the header as connecting and not connected, and shows the
     * message or the default connecting text.
     */
    override fun showDialog(message: String?) {
        elevatorStatue.isConnected = false
        elevatorStatue.isConnecting = true
        binding.monitorHead.connectStatue.text = message ?: getString(R.string.connecting)
    }

    override fun dismissDialog() {
        elevatorStatue.isConnecting = false
    }

    /**
     * Any data frame marks the link connected; only gateway types 1 and 3 are parsed, and other
     * types are dropped.
     */
    override fun acceptSocket(message: String?) {
        elevatorStatue.isConnected = true
        message?.let {
            when (gatewayType) {
                1 -> setMonitorStandard(it)
                3 -> setMonitorInfoInsh(it)
            }
        }
    }

    private var speedRate = 0.0
    /**
     * Set while a ramp thread runs, so simulatedSpeed never starts a second one.
     */
    private var isSimulateSpeed = false//是否正在模拟速度

    private fun setMonitorStandard(message: String) {
        Gson().fromJson(
            message,
            MonitorBean::class.java
        )?.let {
            // The whole frame is re-posted for pages that subscribe to MonitorBean.
            EventBus.getDefault().post(it)

            // Example: last code "" and a frame with status true and code "07" calls
            // getFaultDesc("07"); a later frame with status false and code "" posts a cleared
            // StepRealFaultEvent(1). Status true with an empty code posts nothing, but the code is
            // still recorded.
            if (faultCode != it.fault_Code) {
                if (!it.isFault_Status) {
                    EventBus.getDefault().post(StepRealFaultEvent(1))
                } else if (it.isFault_Status && (it.fault_Code != "")) {
                    getFaultDesc(it.fault_Code)
                }
                faultCode = it.fault_Code
            }
            elevatorStatue.floor = it.car_Position
            //设置运行状态
            elevatorStatue.statue = when (it.service_Mode) {
                1 -> getString(R.string.auto_text)
                2 -> getString(R.string.overhaul)
                3 -> getString(R.string.fire_return)
                4 -> getString(R.string.fire)
                5 -> getString(R.string.emgry_ele)
                6 -> getString(R.string.earthquake)
                8 -> getString(R.string.safe_cir)
                9 -> getString(R.string.fault)
                10 -> getString(R.string.locked)
                11 -> getString(R.string.vip)
                12 -> getString(R.string.driver)
                else -> getString(R.string.reserve)
            }
            val isMove = it.car_Status
            val direct = it.car_Direction
            // A non-negative run_Speed is real data and is shown as is; a negative one means no
            // speed data, and the ramp below stands in. Example: run_Speed -1 with car_Status 1
            // ramps toward speedRate.
            val isStart = it.run_Speed >= 0
            if (isStart) elevatorStatue.speedSimulate = it.run_Speed
            // car_Status 1 means moving: direction 1 maps to arrow code 0 and 2 to 1, both
            // animated. When stopped, 1 and 2 map to static codes 3 and 4 and any other direction
            // to 2 (no arrow). A moving frame with another direction leaves the arrow unchanged.
            if (isMove == 1) {
                when (direct) {
                    1 -> {//上
                        setDirectInsh(0)
                    }
                    2 -> {//下
                        setDirectInsh(1)
                    }
                }
                if (!isStart) {//无速度数据时模拟速度
                    simulatedSpeed(true)
                }
            } else {
                when (direct) {
                    1 -> {//上
                        setDirectInsh(3)
                    }
                    2 -> {//下
                        setDirectInsh(4)
                    }
                    else -> {//待机
                        setDirectInsh(2)
                    }
                }
                if (!isStart) {//无速度数据时模拟速度
                    simulatedSpeed(false)
                }
            }
            //设置运行方向
            elevatorStatue.direct = when (direct) {
                1 -> getString(R.string.up_go)
                2 -> getString(R.string.down_go)
                else -> getString(R.string.mark)
            }
            //设置门状态
            elevatorStatue.doorStatue = when (it.door_Switch_Status) {
                0 -> getString(R.string.close_text)
                else -> getString(R.string.open_text)
            }
            //设置负载状态
            elevatorStatue.load = when (it.load_Status) {
                1 -> getString(R.string.full_load)
                2 -> getString(R.string.overload)
                else -> getString(R.string.normals)
            }
            // Each order list is joined with tabs, leaving a trailing tab; a null list leaves the
            // previous text on screen.
            it.inner_Orders?.let { inners ->
                val builder = StringBuilder()
                inners.forEach { inner ->
                    builder.append(inner)
                    builder.append("\t")
                }
                binding.monitorHead.lnInnerOrder.text = builder.toString()
            }
            it.outer_Up_Orders?.let { up ->
                val builder = StringBuilder()
                up.forEach { inner ->
                    builder.append(inner)
                    builder.append("\t")
                }
                binding.monitorHead.lnUpOrder.text = builder.toString()
            }
            it.outer_Down_Orders?.let { down ->
                val builder = StringBuilder()
                down.forEach { inner ->
                    builder.append(inner)
                    builder.append("\t")
                }
                binding.monitorHead.lnDownOrder.text = builder.toString()
            }
            it.ibe?.let { ibeData ->
                EventBus.getDefault().post(ibeData)
            }

            // The IO tab is added on the first standard frame, guarded by its title already being
            // in titles. The a4 flags are then sent as a Request of 1/0 values, e.g. {"x": true}
            // becomes x=1; a missing map sends an empty Request.
            val map = it.a4 ?: mapOf()
            if (!titles.contains(getString(R.string.io))) {
                titles.add(getString(R.string.io))
                adapter.addItem(StepUIIOFragment.newInstance())
            }
            val requestInfo = Request()
            map.forEach { item ->
                requestInfo.put(item.key, if (item.value) 1 else 0)
            }
            EventBus.getDefault().post(requestInfo)
        }

    }

    /**
     * Parses gateway type 3 frames. eleRunTrend 0 and 1 are up and down and go straight to
     * setDirectInsh, so they get the animated arrows; 2 clears the arrow. The speed ramp runs up
     * only while the trend is 0 or 1, since this frame carries no speed.
     */
    private fun setMonitorInfoInsh(message: String) {
        Gson().fromJson(message, MonitorInshBean::class.java)?.let {
            EventBus.getDefault().post(it)
            elevatorStatue.statue = when (it.eleStatus) {
                0 -> getString(R.string.stop_server)
                1 -> getString(R.string.server_normal)
                2 -> getString(R.string.overhaul)
                else -> getString(R.string.mark)
            }
            elevatorStatue.floor = it.currFloor
            elevatorStatue.direct = when (it.eleRunTrend) {
                0 -> getString(R.string.up_go)
                1 -> getString(R.string.down_go)
                else -> getString(R.string.mark)
            }
            elevatorStatue.doorStatue = when (it.eleDoor) {
                0 -> getString(R.string.closeing)
                1 -> getString(R.string.close_ok)
                2 -> getString(R.string.opening)
                3 -> getString(R.string.open_area)
                4 -> getString(R.string.door_lock)
                else -> getString(R.string.mark)
            }
            elevatorStatue.load = if (it.eleOverLoad == 1) {
                getString(R.string.overload)
            } else {
                getString(R.string.not_overload)
            }
            setDirectInsh(it.eleRunTrend)
            simulatedSpeed(it.eleRunTrend == 1 || it.eleRunTrend == 0)

        }
    }


    /**
     * A Z1 group message only marks the link connected; the parsed GroupZ is not read here.
     */
    override fun acceptGroupZ1(message: GroupZ?) {
        elevatorStatue.isConnected = true
    }

    /**
     * The status code is not used; a null message clears the text.
     */
    override fun setRemindTextView(statue: Int, message: String?) {
        binding.monitorHead.connectStatue.text = message ?: ""
    }

    /**
     * Marks the header as errored, closes the SocketModel and sets the refresh button's listener.
     * Tapping it reconnects with the stored regNo and switches the header back to connecting. Each
     * failure replaces the previous listener with a new one.
     */
    override fun connectSocketFailed(message: String?) {
        elevatorStatue.isConnected = false
        elevatorStatue.isError = true
        model?.onDestory()
        binding.monitorHead.btnRefresh.setOnClickListener {
            connectDtu(regNo)
            elevatorStatue.isError = false
            elevatorStatue.isConnecting = true
        }
        binding.monitorHead.connectErrorStatue.text = message ?: ""
    }

    /**
     * Fetches the description for one fault code and posts it with the code as
     * StepRealFaultEvent(1). A failure is only logged. Because faultCode was already updated, the
     * same code is not looked up again until a different code arrives.
     */
    private fun getFaultDesc(faultCode: String) {
        tMode.getFaultDesc(id, faultCode, object :
            TPresenter<String> {
            override fun getSuccess(faultDesc: String) {
                val fBean = StepRealFaultEvent(1)
                fBean.faultCode = faultCode
                fBean.faultDesc = faultDesc
                EventBus.getDefault().post(fBean)
            }

            override fun getFailed(message: String?) {
                Log.e("TAGGG", "error ==== ${message ?: "null"}")
            }

            override fun dismissDialog() {

            }

            override fun showDialog(message: String?) {

            }
        })
    }

    /**
     * Arrow codes: 0 up and 1 down animate, 3 up and 4 down are static, 2 clears the image, and
     * other codes only store the tag. The stored tag makes repeated frames with the same code skip
     * the block, so a running animation is not restarted.
     */
    private fun setDirectInsh(direct: Int) {
        if (binding.monitorHead.imgDirect.tag == null || binding.monitorHead.imgDirect.tag != direct) {
            binding.monitorHead.imgDirect.clearAnimation()
            if (direct == 1 || direct == 4) {//下
                binding.monitorHead.imgDirect.setImageResource(R.mipmap.step_ui_statue_down)
                if (direct == 1) {
                    // Slides the arrow from 40px above to 40px below its place every 600ms,
                    // linearly and without end, until clearAnimation runs on the next code change.
                    val animation = TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                        TranslateAnimation.ABSOLUTE, -40f, TranslateAnimation.ABSOLUTE, 40f
                    )
                    animation.duration = 600
                    animation.repeatCount = Animation.INFINITE
                    animation.interpolator = LinearInterpolator()
                    binding.monitorHead.imgDirect.startAnimation(animation)
                }
                binding.monitorHead.imgDirect.tag = direct
            } else if (direct == 2) {//停止 待机
                binding.monitorHead.imgDirect.setImageResource(0)
                binding.monitorHead.imgDirect.tag = direct
            } else if (direct == 0 || direct == 3) {//上
                binding.monitorHead.imgDirect.setImageResource(R.mipmap.step_ui_statue_up)
                if (direct == 0) {
                    // Mirror of the down animation: moves from 40px below to 40px above.
                    val animation = TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                        TranslateAnimation.ABSOLUTE, 40f, TranslateAnimation.ABSOLUTE, -40f
                    )
                    animation.duration = 600
                    animation.repeatCount = Animation.INFINITE
                    animation.interpolator = LinearInterpolator()
                    binding.monitorHead.imgDirect.startAnimation(animation)
                }
                binding.monitorHead.imgDirect.tag = direct
            } else {
                binding.monitorHead.imgDirect.tag = direct
            }
        }
    }

    /**
     * Ramps speedSimulate on a background thread by 0.025 every 50ms, about 0.5 per second; from 0
     * to a speedRate of 1.75 takes 70 steps, about 3.5s. Stopping clamps at 0.0 and starting
     * clamps at speedRate. It returns early when the target is already reached or a ramp is
     * running, so a call in the opposite direction does not reverse a ramp in progress.
     */
    private fun simulatedSpeed(isRun: Boolean) {
        if (isRun && elevatorStatue.speedSimulate >= speedRate) return
        if (!isRun && elevatorStatue.speedSimulate <= 0.0) return
        if (isSimulateSpeed) return
        isSimulateSpeed = true
        Thread {
            if (!isRun) {//停梯
                while (elevatorStatue.speedSimulate > 0) {
                    elevatorStatue.speedSimulate =
                        (elevatorStatue.speedSimulate - 0.025).let {
                            if (it < 0) 0.0 else it
                        }
                    Thread.sleep(50)
                }
            } else {//启动
                while (elevatorStatue.speedSimulate < speedRate) {
                    elevatorStatue.speedSimulate =
                        (elevatorStatue.speedSimulate + 0.025).let {
                            if (it > speedRate) speedRate else it
                        }
                    Thread.sleep(50)
                }
            }
            isSimulateSpeed = false
        }.start()
    }

    /**
     * Closes the socket and unregisters from the bus, matching the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        model?.onDestory()
        EventBus.getDefault().unregister(this)
    }
}
