/*
 * Holds one form from the list reply and turns its status, valid and usable flags into a status
 * label.
 */
package com.elrivel.debug.ota.bean

data class ApplyBean(
    val day: String,
    val id: Int,
    val note: String,//备注
    val reason: String,
    val status: Boolean,
    val title: String,
    val valid: Boolean,
    val period_of_validity: String,//有效期
) {
    /**
     * 软件列表
     */
    var softwares_str: String?=null
    var usable : Boolean?=null
    var user : String?=null
    /**
     * 列表位置
     */
    var position = -1
    /**
     * 表单状态
     * status  false  等待审批
     * valid   false  申请失败
     * usable  false  不可用
     */
    fun getStatueStr():String{
        // Checked in order: status false gives waiting; then valid false gives failed; otherwise
        // only usable exactly false gives unusable, so status true, valid true and usable null
        // gives approved.
        return if (status){
            if (valid){
                if (usable!=null&&usable==false) "不可用" else "审批通过"
            }else{
                "申请失败"
            }
        }else{
            "等待审批"
        }
    }
}
