/*
 * Immutable record of a string key plus integer address and value, compared by value.
 */
package com.elrivel.debug.driver.data

data class StepDriveExportParam(val key: String, val address: Int, val value: Int)
