/*
 * Holds a nullable calibration list, each entry mapping String keys to Float values.
 */
package com.elrivel.netofthings.eocd_new.bean

data class EocdCalibrationBean(
    val calibration: List<Map<String, Float>>?,
)
