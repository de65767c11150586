/*
 * Extension functions that convert dp values to pixels, either from a given Context's display
 * metrics or from the system-wide density.
 */
package com.jaltatia.smbcloudsdk.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun Float.dp2px(context: Context): Int {
    val scale = context.resources.displayMetrics
    // Truncates, so 10 dp at density 2.75 gives 27 here, while the system-density versions round
    // to 28.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, scale).toInt()
}

fun Int.dp2px(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun Float.dp2px(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5).toInt()
}
