/*
 * Observable bean exposing a title and a loading flag to data binding; each setter stores the
 * value, then notifies its BR id so bound views refresh.
 */
package com.elrivel.debug.driver.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.elrivel.debug.BR

class StepDriverBaseBean : BaseObservable() {
    @get: Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get: Bindable
    var loading = false
        set(value) {
            // Only loading skips the notification when unchanged; title notifies on every
            // assignment, even of the same string.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.loading)
            }
        }
}
