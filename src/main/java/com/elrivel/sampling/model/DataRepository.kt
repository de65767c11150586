/*
 * Runs suspend network calls and reports their progress as LiveData of Resource states: loading
 * first, then success or error. getErrorMsg turns any failure into one display message, reading
 * the server's error body for HTTP errors and mapping connection and timeout exceptions to fixed
 * texts.
 */
package com.elrivel.sampling.model

import androidx.lifecycle.MutableLiveData
import com.elrivel.debug.ota.model.Resource
import com.google.gson.Gson
import com.elrivel.debug.ota.bean.ErrorBody
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class DataRepository {
    /**
     * Each call returns a new LiveData. The block starts at once on the calling thread with no
     * dispatcher, so loading is set with setValue, which LiveData only allows on the main thread.
     */
    fun <T : Any> request(request: suspend () -> T?): MutableLiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        suspend {
            data.value = Resource.loading()
            request()
        }.startCoroutine(object : Continuation<T?> {
            override val context: CoroutineContext = EmptyCoroutineContext

            // The call may resume on another thread, so results go out through postValue. A block
            // that returns null still counts as success.
            override fun resumeWith(result: Result<T?>) {
                if (result.isSuccess) {
                    data.postValue(Resource.success(result.getOrNull()))
                } else {
                    data.postValue(Resource.error(getErrorMsg(result.exceptionOrNull())))
                }
            }
        })

        return data
    }

    internal fun getErrorMsg(t: Throwable?): String {
        var errorMsg = "Unknown error by Android"
        if (t == null) return errorMsg
        try {
            val name = t.javaClass.name
            errorMsg = when (t) {
                is HttpException -> {
                    // The error body can only be read once. If it parses, its message is returned
                    // straight away and the when below is skipped.
                    val errorJson = t.response()?.errorBody()?.string()
                    errorJson?.let {
                        val errorBean = Gson().fromJson(errorJson, ErrorBody::class.java)
                        return errorBean.message
                    } ?: name
                }

                is ConnectException, is UnknownHostException -> "网络异常"
                is NumberFormatException -> t.message ?: errorMsg
                is SocketTimeoutException -> t.message ?: "读取数据超时，网络异常！"

                else -> {
                    "网络异常：$name"
                }
            }

        } catch (e: Exception) {
            // A failure while mapping, such as a parse error, still gives a message, taken from
            // that failure itself.
            e.printStackTrace()
            errorMsg = e.message ?: e.javaClass.name
        }
        return errorMsg;
    }
}
