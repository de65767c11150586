/*
 * Read-only holder of an indicator's title, value range text and reason text.
 */
package com.elrivel.netofthings.eocd_new.bean

class EocdIndicator(val title: String, val valueRange: String, val reason: String)
