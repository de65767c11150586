/*
 * Retrofit endpoints for forms: listing own and pending-approval forms, approving, deleting,
 * creating and viewing forms, changing the password, fetching flash details and reporting flash
 * results. Each is a suspend POST whose argument is sent as the request body.
 */
package com.elrivel.debug.ota.api

import com.elrivel.debug.ota.bean.ApplyResult
import com.elrivel.debug.ota.bean.CreateFormBean
import com.elrivel.debug.ota.bean.CreateFormResult
import com.elrivel.debug.ota.bean.DownloadInfo
import com.elrivel.debug.ota.bean.Parameters
import com.elrivel.debug.ota.bean.ResultRecord
import com.elrivel.debug.ota.bean.SoftInfoBean
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    @POST("admin/ota/api/listforms")
    suspend fun getListForm(@Body request: Parameters): ApplyResult

    @POST("admin/ota/api/listapprovalforms")
    suspend fun getApproveForms(@Body request: Parameters): ApplyResult

    /**
     * Returns the raw ResponseBody, so the caller must read it and close it itself.
     */
    @POST("admin/ota/api/deleteform")
    suspend fun deleteForm(@Body bean: Parameters):ResponseBody

    @POST("admin/ota/api/approvalform")
    suspend fun approveForm(@Body bean: Parameters):ResultRecord

    /**
     * Also returns an unparsed ResponseBody.
     */
    @POST("admin/ota/api/changepassword")
    suspend fun modifyPwd(@Body bean: Parameters):ResponseBody

    @POST("admin/ota/api/addform")
    suspend fun applyNewForm(@Body bean:CreateFormBean):CreateFormResult

    @POST("admin/ota/api/seeform")
    suspend fun getFormInfo(@Body bean: Parameters):SoftInfoBean

    @POST("admin/ota/api/download")
    suspend fun getFlashDetail(@Body bean:Parameters):DownloadInfo

    /**
     * Shares ResultRecord as its reply type with approveForm.
     */
    @POST("admin/ota/api/setdownloadresult")
    suspend fun flashRecord(@Body bean:Parameters):ResultRecord

}
