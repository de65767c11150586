/*
 * Target of model requests: it gives dialog control, outcome callbacks and the lifecycle owner to
 * observe with.
 */
package com.elrivel.debug.ota.model

import androidx.lifecycle.LifecycleOwner

interface TPresenter<T> {

    fun showDialog()

    fun dismissDialog()

    fun onSuccess(t: T)

    fun onFailure(message: String)

    fun getLifeOwner(): LifecycleOwner
}
