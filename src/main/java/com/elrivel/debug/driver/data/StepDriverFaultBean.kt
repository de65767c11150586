/*
 * Observable bean of three independent slots, each holding a code, a codeBoard and a desc string,
 * all starting empty. Every setter stores its value and notifies its own BR id, so bound views
 * update field by field. Nothing ties the slots together, so a caller filling one slot must set
 * its three fields one by one.
 */
package com.elrivel.debug.driver.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.debug.BR

class StepDriverFaultBean : BaseObservable() {
    /**
     * Setters here have no equality check, so assigning the same text again still triggers a
     * rebind of the bound view.
     */
    @get:Bindable
    var code1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code1)
        }

    @get:Bindable
    var codeBoard1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.codeBoard1)
        }

    @get:Bindable
    var desc1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.desc1)
        }

    @get:Bindable
    var code2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code2)
        }

    @get:Bindable
    var codeBoard2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.codeBoard2)
        }

    @get:Bindable
    var desc2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.desc2)
        }

    @get:Bindable
    var code3 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code3)
        }

    @get:Bindable
    var codeBoard3 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.codeBoard3)
        }

    @get:Bindable
    var desc3 = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.desc3)
        }
}
