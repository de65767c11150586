/*
 * Declares the Retrofit service whose suspend calls fetch elevators and score settings, and
 * create, list, read, delete and finish sampling orders. Both list lookups take their filters as a
 * MapRequest, one query parameter per entry.
 */
package com.elrivel.sampling.api

import com.elrivel.sampling.bean.ElevatorInfo
import com.elrivel.sampling.bean.MapRequest
import com.elrivel.sampling.bean.ResultInfo
import com.elrivel.sampling.bean.VolksBaseResult
import com.elrivel.sampling.bean.VolksPageOrderBean
import com.elrivel.sampling.bean.VolksSamplingOrder
import com.elrivel.sampling.bean.VolksScoreCategory

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface Api {
    @GET("elevators")
    suspend fun getElevatorInfo(
        @QueryMap request: MapRequest
    ): ResultInfo<ElevatorInfo>

    @GET("safeCheckSetting")
    suspend fun getVolksScoreSample(): List<VolksScoreCategory>


    /**
     * Write calls return the raw ResponseBody, so each caller decides whether to read or parse it.
     */
    @POST("safeCheckOrder")
    suspend fun saveVolksSamplingInfo(@Body order: VolksSamplingOrder): ResponseBody

    /**
     * Multipart sends the signature as a form part; the caller builds the part and its name.
     */
    @Multipart
    @POST("safeCheckOrder/uploadFile")
    suspend fun submitSign(@Part file: MultipartBody.Part): ResponseBody

    /**
     * Order pages come in VolksBaseResult, while elevator pages use ResultInfo.
     */
    @GET("safeCheckOrder")
    suspend fun getSamplingPages(@QueryMap request: MapRequest): VolksBaseResult<VolksPageOrderBean>

    @GET("safeCheckOrder/{id}")
    suspend fun getSamplingInfo(@Path("id") id: Int): VolksSamplingOrder

    @DELETE("safeCheckOrder/{id}")
    suspend fun deleteSamplingOrder(@Path("id") id: Int): ResponseBody

    @POST("safeCheckOrder/finish/{id}")
    suspend fun correctiveSamplingOrder(@Path("id") id: Int): ResponseBody

}
