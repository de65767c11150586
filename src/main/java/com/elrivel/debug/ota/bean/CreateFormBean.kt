/*
 * Request body for creating a form: the user's credentials, the form details and a software list,
 * plus a device id.
 */
package com.elrivel.debug.ota.bean

import com.elrivel.flash.FileUtil

/**
 * 创建新表单
 */
data class CreateFormBean(
    var username: String,
    var password: String,
    var title: String,
    var note: String,
    var period_of_validity: String,
    var softs: List<com.elrivel.debug.ota.bean.SoftBean>
    ) {
    /**
     * Declared in the body, so it is left out of equals, copy and toString; it is read once per
     * instance.
     */
    val phone_id: String = FileUtil().oaid
    /**
     * Every field has a default, so an instance can be created empty and filled one field at a
     * time.
     */
    class SoftBean{

        var bindsoftwarename: String = ""
        var board: String? = null
        var isbindsoftware = false
        var name: String? = null
        var pid: String = ""
        var secondhandsoftwareid = 0
        var softwareversion: String? = null
        var address: MutableList<String> = ArrayList()
    }
}
