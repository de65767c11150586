/*
 * Observable bean of motor and door readings, kept as strings for data binding. Every setter
 * stores the value and notifies its BR id. doorStatue alone has a custom getter that turns the
 * stored number into a readable state through getShowStatue, so a binding never reads back the raw
 * value that was set.
 */
package com.elrivel.debug.driver.data

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.baselib.tools.Logger
import com.elrivel.debug.BR

class StepDriverStatueBean : BaseObservable() {
    @get: Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @get: Bindable
    var encoder = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.encoder)
        }


    @get: Bindable
    var speed = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.speed)
        }

    @get: Bindable
    var current = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.current)
        }

    @get: Bindable
    var voltage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.voltage)
        }

    @get: Bindable
    var motorTem = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.motorTem)
        }

    @get: Bindable
    var senreTem = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.senreTem)
        }

    @get: Bindable
    var location = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.location)
        }

    @get: Bindable
    var doorStatue = ""
        get() = getShowStatue(field)
        set(value) {
            field = value
            notifyPropertyChanged(BR.doorStatue)
        }

    /**
     * Parses the status as a decimal Int and tests bits 0 to 3 in that order. For example, "5"
     * (binary 101) has bits 0 and 2 set, so the open-in-place text wins.
     */
    private fun getShowStatue(statue: String): String {
        var showStr = "--"
        try {
            // toInt throws on empty, blank or non-numeric text; the catch logs it and showStr
            // keeps "--".
            val i = statue.toInt()//状态
            val b0 = i shr 0 and 1
            val b1 = i shr 1 and 1
            val b2 = i shr 2 and 1
            val b3 = i shr 3 and 1
            // The lowest set bit decides: 12 (binary 1100) gives the opening text, while 0 or a
            // value with only bits above 3 set gives "--".
            showStr = if (b0 == 1) Lang("开门到位", "Open in place").get()
            else if (b1 == 1) Lang("关门到位", "Closed in place").get()
            else if (b2 == 1) Lang("开门中", "Opening").get()
            else if (b3 == 1) Lang("关门中", "Closing").get()
            else "--"

        }catch (e:Exception){
            e.printStackTrace()
            Logger.e("error === ${e.message}")
            Logger.e("error === ${e.cause}")
        }
        return showStr
    }
}
