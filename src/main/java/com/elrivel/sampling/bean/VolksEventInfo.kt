/*
 * Wraps one integer event type in an immutable value object.
 */
package com.elrivel.sampling.bean

/**
 * As a data class, equality and hashCode depend only on type.
 */
data class VolksEventInfo(val type:Int)
