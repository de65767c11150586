package com.elrivel.debug.ota.bean

/**
 * Error body of the OTA server: {"message": "..."}.
 */
data class ErrorBody(val message: String)
