/*
 * Fetches download information through the repository and forwards the loading, success and error
 * states to a TPresenter. The request parameters are logged as JSON before observing, and each
 * non-null emission is logged as JSON after.
 */
package com.elrivel.debug.ota.model

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elrivel.debug.ota.bean.DownloadInfo
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.flash.FileUtil

class DownloadModule : ViewModel() {

    /**
     * Created on first use, so constructing the model alone builds no repository.
     */
    private val request: DataRepository by lazy { DataRepository() }

    fun getDownloadInfo(parameter: Parameters, presenter: TPresenter<DownloadInfo>) {
        val data = request.getDownloadInfo(parameter)
        FileUtil().saveLog("烧录前获取下载信息参数:" + Gson().toJson(parameter))
        data.observe(presenter.getLifeOwner()) {
            if (it != null) {
                // Logged for every status, including LOADING, before the when dispatches it.
                FileUtil().saveLog("烧录前获取下载信息结果:" + Gson().toJson(it))
                // status: 0 loading, 1 success, 2 error
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        presenter.dismissDialog()
                        val result = it.data
                        presenter.onSuccess(result)
                    }
                    Resource.Status.LOADING -> {
                        presenter.showDialog()
                    }
                    Resource.Status.ERROR -> {
                        presenter.dismissDialog()
                        presenter.onFailure(it.error)
                    }
                }
            }
        }
    }
}
