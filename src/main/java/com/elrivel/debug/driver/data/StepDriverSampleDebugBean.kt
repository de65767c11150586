/*
 * Observable bean for door test settings and readings: two speeds, direction values, integer door
 * counters or states, and two reference texts. Each setter stores its value and notifies its own
 * BR id with no equality check, so every assignment refreshes bound views. Speeds start at 1, the
 * other integers at 0, the references empty and the flag false.
 */
package com.elrivel.debug.driver.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.debug.BR

class StepDriverSampleDebugBean : BaseObservable() {
    @get: Bindable
    var loading = false
        set(value) {
            // Unlike the loading flag in StepDriverBaseBean, this setter notifies even when the
            // value does not change.
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get: Bindable
    /**
     * The speeds default to 1 rather than 0; the bean applies no range check, so any Int is
     * accepted and shown.
     */
    var closeSpeed = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.closeSpeed)
        }
    @get: Bindable
    var openSpeed = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.openSpeed)
        }
    @get: Bindable
    /**
     * direct is a Boolean, while doorDirect at the end is an Int; the two are separate fields with
     * separate BR ids and are not kept in step.
     */
    var direct = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.direct)
        }

    @get: Bindable
    var doorOpen = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.doorOpen)
        }

    @get: Bindable
    var doorClose = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.doorClose)
        }

    @get: Bindable
    var opening = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.opening)
        }
    @get: Bindable
    var closing = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.closing)
        }
    @get: Bindable
    var opened = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.opened)
        }
    @get: Bindable
    var closed = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.closed)
        }
    @get: Bindable
    var openReference = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.openReference)
        }
    @get: Bindable
    var closeReference = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.closeReference)
        }

    @get: Bindable
    var doorDirect = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.doorDirect)
        }
}
