/*
 * Groups three nullable PKBean values, one per axis, in a Serializable holder.
 */
package com.elrivel.netofthings.eocd_new.bean

import com.elrivel.netofthings.vibrator.bean.PKBean

import java.io.Serializable

class ParamsPkPk constructor(var pk_x: PKBean?,
var pk_y: PKBean?,
var pk_z: PKBean?): Serializable {


}
