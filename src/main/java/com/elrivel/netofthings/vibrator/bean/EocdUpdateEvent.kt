/*
 * Event holding an update flag and an optional file name assigned after construction.
 */
package com.elrivel.netofthings.vibrator.bean

/**
 * 更新文件fileName
 */
data class EocdUpdateEvent(val update: Boolean) {
	var fileName: String? = null
}
