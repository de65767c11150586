/*
 * String property delegate that stores a raw time and returns it behind a fixed label.
 */
package com.elrivel.debug.ota.bean

import android.util.Log
import kotlin.reflect.KProperty

class MyPeriod {
    var _time = ""
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        Log.e("TAGGG","time1212 === $_time")
        // Each read builds the labelled string again, while _time itself stays unlabelled.
        return "有效期:" + _time
    }
    operator fun setValue(thisRef: Any?, property: KProperty<*>, time: String){
        println("time === $time")
        _time = time
        println("_time === $_time")
    }
}
