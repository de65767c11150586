/*
 * Bindable list row that reports itself checked when its position equals the shared chosen
 * position.
 */
package com.elrivel.debug.ota.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.debug.BR

data class StepOtaSoftBean(val softName:String,val position: Int):BaseObservable() {
    var choosePosition = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    /**
     * Recomputed on every read, so the stored initializer never matters.
     */
    @get:Bindable
    var checked = position == choosePosition
        get() = position == choosePosition
}
