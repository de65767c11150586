/*
 * Callbacks for a download's start, progress with a message, failure and finished file name.
 */
package com.elrivel.debug.ota.tools

interface DownloadPresenter {
    fun start()
    fun progress(progress: Int,message:String)
    fun failure(message: String)
    fun success(fileName: String)

}
