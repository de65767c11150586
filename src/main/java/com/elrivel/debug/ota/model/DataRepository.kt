/*
 * Wraps each server call in a LiveData that moves from a loading state to either a success holding
 * the response or an error holding a message. Every public method passes a suspend lambda to
 * request, which starts it as a bare coroutine and returns the LiveData at once for the caller to
 * observe. When the call ends, the continuation posts the outcome, and getErrorMsg turns any
 * exception into the message text. No state is kept between calls, and each call builds its own
 * LiveData.
 */
package com.elrivel.debug.ota.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elrivel.debug.ota.api.Api
import com.elrivel.debug.ota.api.ApiManager
import com.elrivel.debug.ota.bean.ApplyResult
import com.elrivel.debug.ota.bean.CreateFormBean
import com.elrivel.debug.ota.bean.CreateFormResult
import com.elrivel.debug.ota.bean.DownloadInfo
import com.elrivel.debug.ota.bean.ErrorBody
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.debug.ota.bean.ResultRecord
import com.elrivel.debug.ota.bean.SoftInfoBean
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import okhttp3.ResponseBody
import retrofit2.HttpException

class DataRepository {

    fun modifyPwd(param: Parameters): MutableLiveData<Resource<ResponseBody>> =
        request {
            // A new Api proxy is created from the shared Retrofit instance on each call; the other
            // methods follow the same pattern and differ only in the endpoint and result type.
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .modifyPwd(param)
        }

    fun approveForm(param: Parameters): MutableLiveData<Resource<ResultRecord>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .approveForm(param)
        }

    fun deleteForm(param: Parameters): MutableLiveData<Resource<ResponseBody>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .deleteForm(param)
        }

    fun getDownloadInfo(param: Parameters): MutableLiveData<Resource<DownloadInfo>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .getFlashDetail(param)
        }

    fun getFormInfo(param: Parameters): MutableLiveData<Resource<SoftInfoBean>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .getFormInfo(param)
        }

    fun applyNewForm(bean: CreateFormBean): MutableLiveData<Resource<CreateFormResult>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .applyNewForm(bean)
        }

    fun getApproveForm(param: Parameters): MutableLiveData<Resource<ApplyResult>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .getApproveForms(param)
        }

    fun getList(param: Parameters): MutableLiveData<Resource<ApplyResult>> =
        request {
            ApiManager.getInstance().retrofit.create(Api::class.java)
                .getListForm(param)
        }

    /**
     * With EmptyCoroutineContext the block runs on the calling thread up to its first suspension,
     * so the loading state is set before the LiveData is returned; because that uses setValue,
     * request must be called on the main thread.
     */
    private fun <T> request(function: suspend () -> T): MutableLiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        // Publish the loading state, then run the call; the result is posted by the continuation
        suspend {
            data.value = Resource.loading()
            function()
        }.startCoroutine(object : Continuation<T> {
                override fun resumeWith(result: Result<T>) {
                    if (result.isSuccess) {
                        // postValue is used because the continuation may resume on whichever
                        // thread finished the call; a null result still counts as success.
                        data.postValue(Resource.success(result.getOrNull()))
                    } else {
                        val bean = getErrorMsg(result.exceptionOrNull())
                        data.postValue(Resource.error(bean))
                    }
                }

                // No dispatcher or job is attached, so this context neither chooses the resume
                // thread nor lets the call be cancelled.
                override val context: CoroutineContext
                    get() = EmptyCoroutineContext

            })
        return data
    }

    /**
     * Returns the default text for a null throwable; otherwise the exception type chooses the
     * message, and unmatched types are named by their class.
     */
    internal fun getErrorMsg(t: Throwable?): String {
        var msg = "Unknown error by Android"
        if (null == t) {
            return msg
        }
        val exceptionName = t.javaClass.name
        try {
            when (t) {
                is HttpException -> {
                    // A null body, or a missing response, falls back to the exception's class
                    // name.
                    val body = t.response()?.errorBody()?.string()
                    if (null != body) {
                        // Malformed JSON, or an empty body for which Gson yields null, throws here
                        // and is handled by the catch below.
                        msg = Gson().fromJson(body, ErrorBody::class.java).message
                    } else {
                        msg = exceptionName
                    }
                }
                is ConnectException, is UnknownHostException -> {
                    msg = "网络异常"
                }
                is NumberFormatException -> msg = t.message ?: msg
                else -> {
                    msg = "网络异常：" + exceptionName + "}"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while building the message replaces it with that failure's own message,
            // or its class name when it has none.
            msg = e.message ?: e.javaClass.name
        }
        return msg
    }

}
