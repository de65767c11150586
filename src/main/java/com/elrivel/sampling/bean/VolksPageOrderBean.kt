/*
 * Holds one sampling-check order and turns its raw fields into localized display lines. Each
 * derived getter reads string resources through the application context held by CommonUtil, so
 * that app must be set before any getter is read. The result and date lines follow the same rule:
 * a passed check comes first, then changeStatus equal to 1, and anything else counts as
 * uncorrected.
 */
package com.elrivel.sampling.bean

import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.sampling.R

data class VolksPageOrderBean(
    val area: String,
    val checkEmpConfirm: String,
    val checkNo: String,
    val elevatorId: Int,
    val elevatorModel: String,
    var elevatorName: String,
    val elevatorType: String,
    val expectFinishTime: Any,
    val id: Int,
    val isPassCheck: Boolean,
    val maintCom: String,
    val maintComId: Int,
    val maintEmp: String,
    val maintEmpConfirm: String,
    val maintType: Int,
    val note: String,
    val orgId: Int,
    val projectName: String,
    val status: Int,
    val tenantId: Int,
    val totalScore: String,//分数
    val finishTime: String?,//完成时间
    val changeStatus:Int?) {
    /**
     * The stored field keeps the raw value. The getter adds a localized label and ": " in front,
     * and a null value shows as nothing after the label.
     */
    var deviceCode: String? = ""
        get() = "${CommonUtil.getInstance().app.applicationContext.getString(R.string.volks_sampling_device)}: ${field ?: ""}"
    var childCom: String? = ""
        get() = "${CommonUtil.getInstance().app.applicationContext.getString(R.string.volks_sampling_company)}: ${field ?: ""}"
    var checkEmp: String? = ""
        get() = "${CommonUtil.getInstance().app.applicationContext.getString(R.string.volks_sampling_name)}: ${field ?: ""}"
    /**
     * The getter never reads the stored field, so assigning resultStr does not change what it
     * returns.
     */
    var resultStr: String  = ""
        get() = CommonUtil.getInstance().app.applicationContext.run {
            when {
                isPassCheck -> getString(R.string.volks_sampling_reult_ok)
                // This is true only when changeStatus is non-null and equal to 1. A null
                // changeStatus falls through to the uncorrected text.
                changeStatus?.compareTo(1) == 0 -> getString(R.string.volks_sampling_reult_correctived)
                else -> getString(R.string.volks_sampling_reult_un_corrective)
            }
        }

    var checkDate: String? = ""
    /**
     * Only status 1 gives the complete label. Any other value, such as 0 or 2, gives the
     * uncomplete label.
     */
    var statueStr  = ""
        get() =  CommonUtil.getInstance().app.applicationContext.run {
            "${getString(R.string.volks_sampling_order_status)}: "+ getString(if (status == 1) R.string.volks_sampling_order_status_complete else R.string.volks_sampling_order_status_uncomplete)
        }


    /**
     * For example, with isPassCheck false, changeStatus 1 and finishTime null, the result is the
     * corrective label, then ":" and nothing after it.
     */
    var dateStr = ""
        get() =CommonUtil.getInstance().app.applicationContext.run {
            when {
                isPassCheck -> {
                    "${getString(R.string.volks_sampling_date)}: ${checkDate ?: ""}"
                }
                changeStatus?.compareTo(1) == 0 -> {
                    "${getString(R.string.volks_sampling_corrective_com)}:${finishTime ?: ""}"
                }
                else -> {
                    "${getString(R.string.volks_sampling_ng_corrective_time)}:${expectFinishTime ?: ""}"
                }
            }
        }
}
