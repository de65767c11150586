/*
 * Immutable value record holding a single file name string.
 */
package com.elrivel.debug.driver.data

data class StepDriverParamItem(val fileName:String)
