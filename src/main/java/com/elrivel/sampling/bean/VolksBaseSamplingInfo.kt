package com.elrivel.sampling.bean

import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.sampling.R

data class VolksBaseSamplingInfo(
    val checkEmp: String = "",//负责人
    val area: String = "",//地区
    val childCom: String = "",//子公司名称
    val maintType: Int = 1,//维保模式 1:自行维保 2:外部维保
    val projectName: String = "",//工程名称
    val deviceCode: String = "",//设备编码
    val elevatorType: String = "",//电梯类别
    val elevatorModel: String = "",//电梯型号
    val maintCom: String = "",//维保单位
    val maintEmp: String = "",//维保人员姓名手机号
    val checkDate: String = "",//抽检日期
) {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and a
     * copy starts empty.
     */
    private var maintStr = ""

    fun setMaintStr(str: String) {
        maintStr = str
    }

    // The label is always derived from maintType; the stored value is not read back.
    fun getMaintStr(): String {
        // Any maintType other than 1, including unknown codes, gets the external label.
        return CommonUtil.getInstance().getApp().getString(if (maintType == 1) R.string.volks_sampling_maintain_self else R.string.volks_sampling_maintain_outer)
    }

}
