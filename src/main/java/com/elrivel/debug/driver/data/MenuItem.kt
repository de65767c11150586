/*
 * Immutable pair of a display name and a tag string, compared by value.
 */
package com.elrivel.debug.driver.data

data class MenuItem(val name:String,val tag:String)
