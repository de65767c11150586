/*
 * Immutable speed, accm and jerk triple, with equals, hashCode and copy supplied by the data
 * class.
 */
package com.elrivel.netofthings.eocd_new.bean

data class SpeedLimitEvent(val speed : Double,val accm : Double,val jerk : Double)
