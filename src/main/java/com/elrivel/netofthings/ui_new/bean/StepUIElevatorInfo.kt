/*
 * Pairs a title with a value string and a flag for display; both secondary constructors turn a
 * null value into an empty string.
 */
package com.elrivel.netofthings.ui_new.bean

class StepUIElevatorInfo (val titleStr: String) {
    var valueStr: String=""
    var flag: Boolean = false

    constructor(titleStr: String, valueStr: String?) : this(titleStr) {
        this.valueStr = valueStr ?: ""
    }

    constructor(titleStr: String, valueStr: String?, flag: Boolean) : this(titleStr) {
        this.valueStr = valueStr ?: ""
        this.flag = flag
    }
}
