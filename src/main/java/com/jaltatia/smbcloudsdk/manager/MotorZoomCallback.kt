package com.jaltatia.smbcloudsdk.manager

/**
 * Result of a motor zoom step: publishes (zoom type, error code) on the controller's response
 * LiveData.
 */
internal class MotorZoomCallback(
    private val controller: ZoomInOutController,
    private val zoomType: Int
) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        controller.zoomResponse.postValue(Pair(zoomType, errorCode))
    }
}

/**
 * Result of a motor stop: a failed stop is published as (-1, error code).
 */
internal class MotorStopCallback(private val controller: ZoomInOutController) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        if (errorCode != 0) controller.zoomResponse.postValue(Pair(-1, errorCode))
    }
}
