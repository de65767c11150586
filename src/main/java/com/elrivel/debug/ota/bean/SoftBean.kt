/*
 * Observable software row for data binding, where setting the count text also updates the numeric
 * count and notifies listeners.
 */
package com.elrivel.debug.ota.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.debug.BR

data class SoftBean(
    @get:Bindable @set:Bindable
    var softname: String,
    var count: Int,
    var tag: String,
):BaseObservable() {
    @get:Bindable @set:Bindable
    var countStr: String = count.toString()
        set(value) {
            field = value
            // Blank input keeps the previous count, and non-numeric text makes parseInt throw.
            if (value != "")
                count = Integer.parseInt(value)
            notifyPropertyChanged(BR.countStr)
        }
}
