/*
 * Builds the base information for a sampling order in a lazily created VolksSamplingOrder that is
 * bound to the layout, checks it, and passes it to VolksScoreActivity as the "baseInfo" extra. A
 * radio group picks between two modes. In manual mode (rb_outer, maintType 2) the elevator fields
 * are typed in. In selection mode (maintType 1) those fields are locked, tapping the elevator name
 * opens VolksChooseElevatorActivity, and any ElevatorInfo event posted on EventBus fills the bean
 * through receiverElevator. When an "id" extra is present, the saved order is loaded through
 * TModel and copied into the bean. The EventBus registration in initView is paired with the
 * unregister in onDestroy.
 */
package com.elrivel.sampling.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent

import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.bean.ElevatorInfo
import com.elrivel.sampling.bean.VolksSamplingOrder
import com.elrivel.sampling.databinding.VolksBasicSamplingViewBinding
import com.elrivel.sampling.model.TModel
import com.elrivel.tools.SPUtils

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VolksBasicSamplingActivity : BaseActivity<VolksBasicSamplingViewBinding>() {

    /**
     * Created on first access, which is the binding in initView. The inspector comes from the
     * stored "UserName" preference (empty if none), and the check date is today's date.
     */
    val bean by lazy {
        VolksSamplingOrder().apply {
            checkEmp = SPUtils.get(this@VolksBasicSamplingActivity, "UserName", "") as String
            checkDate = getTime()
        }
    }

    /**
     * -1 when the launching intent carries no "id", meaning a new order with nothing to load.
     */
    val id by lazy { intent.getIntExtra("id", -1) }

    override fun resId(): Int = R.layout.volks_basic_sampling_view
    override fun initView() {
        binding.bean = bean
        if (id == -1) binding.emptyView.hide() else getSaveInfo()
        EventBus.getDefault().register(this)
        binding.tvCancel.setOnClickListener { onBackPressed() }
        binding.topBar.setTitle(R.string.volks_sampling_scoring)

        // Applies the mode shown by the radio group's initial state, because the change listener
        // below only fires on later changes.
        setInputFlag(binding.rbOuter.isChecked)
        binding.rgMaintainType.setOnCheckedChangeListener { _, checkedId ->
            setInputFlag(checkedId == R.id.rb_outer)
            bean.maintType = if (checkedId == R.id.rb_outer) 2 else 1
            QMUIKeyboardHelper.hideKeyboard(binding.rgMaintainType)
        }
        setOnTouchListener()
        binding.btnSave.setOnClickListener {
            // Recomputed here so the checks below follow the radio button as it is now, even if
            // the change listener never fired after the initial state.
            bean.maintType = if (binding.rbOuter.isChecked) 2 else 1
            // Checks run in a fixed order, and the first empty field shows its toast and stops the
            // save. Area and company are always required. Selection mode then only needs a chosen
            // elevator. Manual mode needs name, project, device code, type, maintenance company
            // and maintainer, in that order.
            if (bean.area == "") {
                ToastUtil.showToast(getString(R.string.volks_sampling_ipt_area))
                return@setOnClickListener
            }
            if (bean.childCom == "") {
                ToastUtil.showToast(getString(R.string.volks_sampling_ipt_comp))
                return@setOnClickListener
            }
            // Example: in selection mode with no elevator picked, elevatorId is still -1, so the
            // "choose elevator" toast shows and nothing is launched.
            if (bean.maintType == 1) {
                if (bean.elevatorId == -1) {
                    ToastUtil.showToast(getString(R.string.volks_sampling_choose_ele))
                    return@setOnClickListener
                }
            } else {
                if (bean.elevatorName == "") {
                    ToastUtil.showToast(getString(R.string.volks_sampling_ipt_ele))
                    return@setOnClickListener
                } else if (bean.projectName == "") {
                    ToastUtil.showToast(getString(R.string.volks_sampling_ipt_proj))
                    return@setOnClickListener
                } else if (bean.deviceCode == "") {
                    ToastUtil.showToast(getString(R.string.volks_sampling_ipt_device))
                    return@setOnClickListener
                } else if (bean.elevatorType == "") {
                    ToastUtil.showToast(getString(R.string.volks_sampling_ipt_model))
                    return@setOnClickListener
                } else if (bean.maintCom == "") {
                    ToastUtil.showToast(getString(R.string.volks_sampling_ipt_maintain))
                    return@setOnClickListener
                } else if (bean.maintEmp == "") {
                    ToastUtil.showToast(getString(R.string.volks_sampling_ipt_maintainMain))
                    return@setOnClickListener
                }
            }
            val intent = Intent(this, VolksScoreActivity::class.java)
            intent.putExtra("baseInfo", bean)
            startActivity(intent)
        }
    }

    /**
     * flag true means manual mode: every field hints for input and the elevator name has no arrow.
     * flag false means selection mode: the elevator name hints "select" and shows a right arrow,
     * and the other hints are blank because those fields are filled from the chosen elevator.
     */
    private fun setInputFlag(flag: Boolean) {
        binding.modelTitle.text =
            getString(if (!flag) R.string.volks_sampling_mode else R.string.volks_sampling_mode_2)
        binding.elevatorName.hint =
            getString(if (!flag) R.string.volks_sampling_scoring_select else R.string.volks_sampling_scoring_input)
        binding.projectName.hint =
            if (!flag) "" else getString(R.string.volks_sampling_scoring_input)
        binding.deviceNo.hint =
            if (!flag) "" else getString(R.string.volks_sampling_scoring_input)
        binding.ladderNo.hint =
            if (!flag) "" else getString(R.string.volks_sampling_scoring_input)
        binding.modelNo.hint =
            if (!flag) "" else getString(R.string.volks_sampling_scoring_input)
        binding.maintainCompany.hint =
            if (!flag) "" else getString(R.string.volks_sampling_scoring_input)
        binding.maintainerName.hint =
            if (!flag) "" else getString(R.string.volks_sampling_scoring_input)

        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to a
        // 16-dimension square first, otherwise the arrow would have no size.
        val right = resources.getDrawable(R.mipmap.volks_icon_next_arrow, null)
        val rightSize = resources.getDimension(R.dimen.volks_size_16).toInt()
        right.setBounds(0, 0, rightSize, rightSize)
        binding.elevatorName.setCompoundDrawables(
            null, null, if (flag) null else right, null
        )
    }

    /**
     * Delivered on the main thread, so the bean and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevator(elevator: ElevatorInfo) {
        bean.elevatorId = elevator.id
        bean.elevatorName = elevator.name
        // Empty values from the chosen elevator are replaced by "-" so the field shows a
        // placeholder instead of staying blank.
        bean.deviceCode = if (elevator.factoryNo == "") "-" else elevator.factoryNo
        val typeName = elevator.elevatorProductTypeName
        bean.elevatorType = if (typeName == "") "-" else typeName
        bean.elevatorModel = if (TextUtils.isEmpty(elevator.model)) "-" else elevator.model
        bean.maintCom = if (elevator.maintComName == "") "-" else elevator.maintComName
        bean.maintComId = elevator.maintComId
        bean.projectName = elevator.projectName ?: "-"
        // Joins the two maintainer names: "A" and "B" give "A B", only "A" gives "A " with a
        // trailing space, only "B" gives "B", and neither gives "-".
        var maintEmp = ""
        if (elevator.maintEmpName != null) {
            maintEmp = "${elevator.maintEmpName!!} "
        }
        if (elevator.maintEmpName1 != null) {
            maintEmp += "${elevator.maintEmpName1!!}"
        }
        bean.maintEmp = if (maintEmp == "") "-" else maintEmp
        // Sets the field to the raw type name, not the "-"-defaulted value stored in the bean
        // above.
        binding.ladderNo.setText(elevator.elevatorProductTypeName)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returning true consumes the touch, so in selection mode the fields cannot gain focus or be
     * edited. In manual mode they return false and behave as normal inputs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchListener() {
        binding.elevatorName.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.rbSelf.isChecked) {
                    startActivity(Intent(this, VolksChooseElevatorActivity::class.java))
                }
            }
            binding.rbSelf.isChecked
        }
        binding.projectName.setOnTouchListener { _, _ -> binding.rbSelf.isChecked }
        binding.deviceNo.setOnTouchListener { _, _ -> binding.rbSelf.isChecked }
        binding.ladderNo.setOnTouchListener { _, _ -> binding.rbSelf.isChecked }
        binding.modelNo.setOnTouchListener { _, _ -> binding.rbSelf.isChecked }
        binding.maintainCompany.setOnTouchListener { _, _ -> binding.rbSelf.isChecked }
        binding.maintainerName.setOnTouchListener { _, _ -> binding.rbSelf.isChecked }
    }

    /**
     * Formats the current time as year-month-day, using the device's default time zone.
     */
    private fun getTime(): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

    /**
     * Each call adds a new observer for a fresh request, and the error view's reload action calls
     * this method again. Success hides the empty view and copies the loaded order into the bound
     * bean. Loading shows the empty view with a spinner until a result arrives.
     */
    private fun getSaveInfo() {
        TModel().getVolksOrderInfo(id).observe(this) {
            // status: 0 loading, 1 success, 2 error
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.emptyView.hide()
                    bean.copySimpleBean(it.data)
                }
                Resource.Status.ERROR -> binding.emptyView.show(
                    false,
                    getString(R.string.volks_sampling_load_error),
                    it.error,
                    getString(R.string.volks_sampling_reload)
                ) { getSaveInfo() }
                Resource.Status.LOADING -> {
                    binding.emptyView.show("", getString(R.string.volks_sampling_nodate))
                    binding.emptyView.setLoadingShowing(true)
                }
            }
        }
    }
}
