/*
 * Wraps each Api endpoint for elevator lookups, score categories, signature uploads and sampling
 * orders so that it returns LiveData of Resource. Every method hands its call to a new
 * DataRepository, so each call gets its own LiveData, which goes from loading to success or an
 * error message. All methods share one Api proxy, created lazily.
 */
package com.elrivel.sampling.model

import androidx.lifecycle.MutableLiveData
import com.elrivel.sampling.api.Api
import com.elrivel.sampling.bean.ElevatorInfo
import com.elrivel.sampling.bean.MapRequest
import com.elrivel.sampling.bean.ResultInfo
import com.elrivel.sampling.bean.VolksBaseResult
import com.elrivel.sampling.bean.VolksPageOrderBean
import com.elrivel.sampling.bean.VolksSamplingOrder
import com.elrivel.sampling.bean.VolksScoreCategory
import com.elrivel.debug.ota.model.Resource
import com.elrivel.tools.RetrofitManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File

class TModel {
    /**
     * Built from the shared Retrofit instance on first access rather than at construction, then
     * reused by every method of this TModel.
     */
    val api: Api by lazy {
        RetrofitManager.getInstance().retrofit.create(Api::class.java)
    }


    fun getElevators(map: MapRequest): MutableLiveData<Resource<ResultInfo<ElevatorInfo>>> {
        return DataRepository().request {
            api.getElevatorInfo(map)
        }
    }

    fun getVolksScore(): MutableLiveData<Resource<List<VolksScoreCategory>>> {
        return DataRepository().request {
            api.getVolksScoreSample()
        }
    }


    fun saveSignImage(file: File): MutableLiveData<Resource<ResponseBody>> {
        val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        return DataRepository().request {
            api.submitSign(part)
        }
    }

    fun submitSampling(bean: VolksSamplingOrder): MutableLiveData<Resource<ResponseBody>> {
        return DataRepository().request {
            api.saveVolksSamplingInfo(bean)
        }
    }

    fun getVolksOrderPage(map: MapRequest): MutableLiveData<Resource<VolksBaseResult<VolksPageOrderBean>>> {
        return DataRepository().request {
            api.getSamplingPages(map)
        }
    }

    fun getVolksOrderInfo(id: Int): MutableLiveData<Resource<VolksSamplingOrder>> {
        return DataRepository().request {
            api.getSamplingInfo(id)
        }
    }


    /**
     * Only the id is passed, and the raw ResponseBody comes back unparsed, so callers must read it
     * themselves.
     */
    fun deleteSamplingOrder(id: Int): MutableLiveData<Resource<ResponseBody>> {
        return DataRepository().request {
            api.deleteSamplingOrder(id)
        }
    }

    fun correctiveSubmit(id: Int): MutableLiveData<Resource<ResponseBody>> {
        return DataRepository().request {
            api.correctiveSamplingOrder(id)
        }
    }

}
