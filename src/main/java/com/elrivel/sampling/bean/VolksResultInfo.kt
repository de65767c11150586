/*
 * Holds the observable state of a sampling result for Android data binding. Most setters call
 * notifyPropertyChanged with their BR id so bound views refresh, and the nullable text setters
 * store null as an empty string. Setting isPassCheck also rewrites resultStr, but neither of them
 * sends a notification.
 */
package com.elrivel.sampling.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.sampling.BR

class VolksResultInfo : BaseObservable() {
    var isPassCheck = false
        set(value) {
            field = value
            resultStr = if(value) "合格" else "不合格"
        }
    var scoreStr=""
    @get:Bindable
    var changeStatue: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.changeStatue)
        }
    var resultStr = ""

    /**
     * Computed from the other fields, this is true only for a failed check whose changeStatue is
     * 1. It has no setter and no notification of its own.
     */
    @get:Bindable
    val finishTimeShow: Boolean
        get() = !isPassCheck && changeStatue == 1
    @get:Bindable
    var noteStr: String? = ""
        set(value) {
            field = value ?: ""
            notifyPropertyChanged(BR.noteStr)
        }

    @get:Bindable
    var adjustTime: String? = ""
        set(value) {
            field = value ?: ""
            notifyPropertyChanged(BR.adjustTime)
        }

    @get:Bindable
    var checkerSign: String? = ""
        set(value) {
            field = value ?: ""
            notifyPropertyChanged(BR.checkerSign)
        }

    @get:Bindable
    var maintainer: String? = ""
        set(value) {
            field = value ?: ""
            notifyPropertyChanged(BR.maintainer)
        }

    @get:Bindable
    var finishTime: String? = ""
        set(value) {
            field = value ?: ""
            notifyPropertyChanged(BR.finishTime)
        }
}
