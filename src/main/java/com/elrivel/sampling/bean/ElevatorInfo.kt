/*
 * Holds one elevator record and exposes three bindable labels for data binding, each built from a
 * localized prefix, a full-width colon and one field.
 */
package com.elrivel.sampling.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.sampling.R

data class ElevatorInfo(
    val id: Int,
    val name: String,
    val factoryNo: String,
    val elevatorProductTypeName: String,
    val model: String,
    val useUnitName: String,
    val maintComId: Int,
    val maintComName: String,
    val maintEmpName: String?,
    val maintEmpName1: String?,
    val projectName: String?,

) :
    BaseObservable() {

    @Bindable
    var nameStr: String = name
        get() {
            return CommonUtil.getInstance().app.getString(R.string.volks_sampling_ele_name) + "：" + name
        }

    @Bindable
    var useUnitStr: String = useUnitName
        get() {
            return CommonUtil.getInstance().app.getString(R.string.volks_sampling_project) + "：" + useUnitName
        }

    @Bindable
    var maintComStr: String = maintComName
        get() {
            return CommonUtil.getInstance().app.getString(R.string.volks_sampling_maintain_company) + "：" + maintComName
        }
}
