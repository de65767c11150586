package com.elrivel.debug.ota.bean

/**
 * Error body of a failed HTTP call: `{"message": "..."}`.
 */
data class ErrorBody(val message: String)
