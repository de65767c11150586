/*
 * Pairs a status name with a checked state that starts false.
 */
package com.elrivel.netofthings.ui_new.bean

class StepUIStatueItem(val statueName: String) {
    var isChecked:Boolean=false
}
