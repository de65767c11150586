/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation of this interface
 * from the annotations. Each method returns a cold RxJava Flowable: the request is sent only on
 * subscription, and the Flowable emits the one decoded body and then completes. Because the return
 * types are bodies rather than Response wrappers, a non-2xx status arrives as an HttpException
 * error. Request data travels as path segments, query strings, form fields, bodies serialized by
 * the registered converter, or multipart parts. Paths resolve against the base URL, except the two
 * starting with a slash, which keep only its host, and downApk, which takes a whole URL through
 * @Url and, lacking @Streaming, buffers the entire file in memory before emitting it.
 */
package com.elrivel.netofthings.api;

import com.elrivel.netofthings.eocd_new.bean.EocdExcepionBean;
import com.elrivel.netofthings.model.SaveBatch;
import com.elrivel.netofthings.model.bean.Banner;
import com.elrivel.netofthings.model.bean.Company;
import com.elrivel.netofthings.model.bean.ContainsElevatorBean;
import com.elrivel.netofthings.model.bean.DtuInfo;
import com.elrivel.netofthings.model.bean.DtuSoftWare;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.ElevatorDetail;
import com.elrivel.netofthings.model.bean.ElevatorEventBean;
import com.elrivel.netofthings.model.bean.ElevatorParts;
import com.elrivel.netofthings.model.bean.ElevatorlocationBean;
import com.elrivel.netofthings.model.bean.EocdFault;
import com.elrivel.netofthings.model.bean.FaultBean;
import com.elrivel.netofthings.model.bean.FaultMaintainBean;
import com.elrivel.netofthings.model.bean.FaultSolution;
import com.elrivel.netofthings.model.bean.GatherPartsBean;
import com.elrivel.netofthings.model.bean.InshVideoState;
import com.elrivel.netofthings.model.bean.LadderTypeItem;
import com.elrivel.netofthings.model.bean.LoginBean;
import com.elrivel.netofthings.model.bean.MainDetailBean;
import com.elrivel.netofthings.model.bean.MaintItemAreaBean;
import com.elrivel.netofthings.model.bean.MaintItemBean;
import com.elrivel.netofthings.model.bean.MaintSettingBean;
import com.elrivel.netofthings.model.bean.MaintTypeBean;
import com.elrivel.netofthings.model.bean.MaintainBean;
import com.elrivel.netofthings.model.bean.MakePkBean;
import com.elrivel.netofthings.model.bean.ManufutureCompanyBean;
import com.elrivel.netofthings.model.bean.NResult;
import com.elrivel.netofthings.model.bean.NUsersBean;
import com.elrivel.netofthings.model.bean.NetAccessInfo;
import com.elrivel.netofthings.model.bean.NewMaintBean;
import com.elrivel.netofthings.model.bean.NewMaintainBean;
import com.elrivel.netofthings.model.bean.NewUrgentBean;
import com.elrivel.netofthings.model.bean.PickFileBean;
import com.elrivel.netofthings.model.bean.PushBean;
import com.elrivel.netofthings.model.bean.RSBody;
import com.elrivel.netofthings.model.bean.RepairAlarmBean;
import com.elrivel.netofthings.model.bean.Repairbean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.model.bean.Result;
import com.elrivel.netofthings.model.bean.Result2;
import com.elrivel.netofthings.model.bean.RtcAppidBean;
import com.elrivel.netofthings.model.bean.SaveBatchBean;
import com.elrivel.netofthings.model.bean.SaveBatchNewCodeBean;
import com.elrivel.netofthings.model.bean.SavePartsBean;
import com.elrivel.netofthings.model.bean.ServerBean;
import com.elrivel.netofthings.model.bean.StateResult;
import com.elrivel.netofthings.model.bean.StatisticsBean;
import com.elrivel.netofthings.model.bean.StepMonitorHealth;
import com.elrivel.netofthings.model.bean.StepRemoteCommand;
import com.elrivel.netofthings.model.bean.TalkAllInfoBean;
import com.elrivel.netofthings.model.bean.TalkPhoneBean;
import com.elrivel.netofthings.model.bean.TpLinkInfo;
import com.elrivel.netofthings.model.bean.UnBindBean;
import com.elrivel.netofthings.model.bean.UpdateBean;
import com.elrivel.netofthings.model.bean.UsePlace;
import com.elrivel.netofthings.model.bean.UserBean;
import com.elrivel.netofthings.ui_new.bean.StepElevatorNewEvent;
import com.elrivel.netofthings.vibrator.bean.AddVibrateBean;
import com.elrivel.netofthings.vibrator.bean.ConfigSettingBean;
import com.elrivel.netofthings.vibrator.bean.FFTRequest;
import com.elrivel.netofthings.vibrator.bean.FFTResponse;
import com.elrivel.netofthings.vibrator.bean.Vibrates;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The interface holds no state and imposes no call order of its own; any sequencing, such as
 * fetching a detail bean before saving it back, is the caller's job. Several names are overloaded
 * (login, saveBatch), so the Java argument types alone pick the endpoint and HTTP method.
 */
public interface Api {

    /*服务器切换*/
    @GET("/ZTVersion/key/{key}")
    Flowable<ServerBean> getChangeServer(@Path("key") String key);

    /**
     * The response object is decoded straight into a map keyed by its field names, so callers look
     * up the key they expect and must handle a missing entry as null.
     */
    @GET("account/checkCode")
    Flowable<Map<String, Boolean>> checkCode(@Query("phone") String phone, @Query("code") String code);

    @GET("account/verifyCode")
    Flowable<ResponseBody> getCode(@Query("target") String num, @Query("messageWay") String messageWay, @Query("lang") String lang);

    /**
     * login is overloaded four ways: two Strings pick this GET, four arguments with an Integer
     * pick phoneLogin, a map picks the form POST and three Strings pick the field-based form POST.
     */
    @GET("account/login")
    Flowable<LoginBean> login(@Query("username") String num, @Query("password") String pwd);

    /**
     * type is a boxed Integer, so passing null drops it from the query, which an int parameter
     * could not do.
     */
    @POST("account/phoneLogin")
    Flowable<LoginBean> login(@Query("phone") String phone, @Query("verifyCode") String verifyCode,
                              @Query("type") Integer type, @Query("nickname") String nickname);

    /**
     * Every map entry becomes one form field of the urlencoded body; Retrofit requires a Map type
     * here and throws if a key or value is null.
     */
    @FormUrlEncoded
    @POST("token")
    Flowable<ResponseBody> login(@FieldMap Request registerVO);

    /**
     * The Request map is expanded into query parameters, one per entry, and a null value makes
     * Retrofit throw before any request is sent.
     */
    @GET("elevators")
    Flowable<Result<List<ElevatorBean>>> getElevatorsList(@QueryMap Request request);

    @GET("elevators/nearby_v1")
    Flowable<Result<List<ElevatorBean>>> getElevator(@QueryMap Request request);

    @GET("elevators/nearby_v1_Logged")
    Flowable<Result<List<ElevatorBean>>> getNearLoginElevator(@QueryMap Request request);

    @Multipart
    @POST("files/upload/maintWorkOrder")
    Flowable<List<PickFileBean>> postSignPic(@Query("relatedId") int id, @Query("relatedType") int code, @Part() List<MultipartBody.Part> list);

    /**
     * Unlike getElevatorsList, the response here is a bare JSON array, so there is no Result
     * wrapper to unwrap.
     */
    @GET("elevators/nearby")
    Flowable<List<ElevatorBean>> getNearElevator(@QueryMap Request request);

    /**
     * The field values are form-encoded, so a password containing & or = is percent-escaped rather
     * than splitting the body.
     */
    @FormUrlEncoded
    @POST("token")
    Flowable<ResponseBody> login(@Field("grant_type") String grant_type, @Field("username") String username, @Field("password") String password);

    /*移动登录 改密码*/
    @GET("account/findPassword/sendMsg")
    Flowable<ResponseBody> getVerifyCode(@Query("username") String username, @Query("phone") String phone, @Query("lang") String lang);

    @GET("account/findPassword/updatePassword")
    Flowable<ResponseBody> modifyPassword(@Query("username") String username, @Query("code") String code,
                                          @Query("newPassword") String newPassword);

    /**
     * Values are typed Object, so each one is turned into its string form before being placed in
     * the query; a null value throws.
     */
    @GET("faultRecords")
    Flowable<ResponseBody> getFaultRecord(@QueryMap HashMap<String, Object> request);

    /**
     * The boolean is sent as the text true or false; a null filter is omitted, while the int
     * parameters are always sent.
     */
    @GET("maintWorkOrder")
    Flowable<Result<List<MaintainBean>>> getMaintainLists(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("status") int status,
            @Query("onlyCurrentUser") boolean onlyCurrentUser,
            @Query("filter") String name, //搜索框内容
            @Query("sort") int sort);

    //扩充的大类和小类
    @GET("maintType/all")
    Flowable<List<MaintTypeBean>> listAllMaintType();

    //批量验证配件是否存在
    @POST("parts/checkExist")
    Flowable<Map<String, String>> checkPartExists(@Body List<String> list);

    @GET("maintSetting")
    Flowable<MaintSettingBean> getMaintSetting();

    @GET("maintWorkOrder/{id}")
    Flowable<MainDetailBean> getMaintainDetail(@Path("id") int id);

    @GET("useUnits/{id}")
    Flowable<ElevatorlocationBean> getElevatorLocation(@Path("id") int id);

    /**
     * The whole detail bean is serialized as the body, so fields left unset on the bean are sent
     * in whatever form the converter gives to empty values.
     */
    @PUT("maintWorkOrder/save")
    Flowable<ResponseBody> saveMaint(@Body MainDetailBean maint);

    @PUT("maintWorkOrder/submit")
    Flowable<ResponseBody> submitMaint(@Query("id") int id);

    /**
     * Both ids go into the query string of a PUT with no body.
     */
    @PUT("maintWorkOrder/sign")
    Flowable<ResponseBody> signMaint(@Query("id") int id, @Query("cycleType") int cycleType);

    @PUT("maintWorkOrder/confirm")
    Flowable<ResponseBody> sureMaint(@Query("id") int id);

    /**
     * Takes the numeric file id, as found in the PickFileBean list that postSignPic returns, and
     * embeds it in the path.
     */
    @DELETE("files/{id}")
    Flowable<ResponseBody> deletePic(@Path("id") int id);

    @PUT("maintItemDetail")
    Flowable<ResponseBody> saveMaintItemDetail(@Body List<MaintItemBean> items);

    /**
     * idList is a single string, so a caller with several ids must join them into one value before
     * the call.
     */
    @GET("maintItem/areaGroup")
    Flowable<List<MaintItemAreaBean>> listMaintTypeItem(@Query("idList") String id);

    @GET("maintItemDetail/areaGroup")
    Flowable<List<MaintItemAreaBean>> listMaintItemDetail(@Query("orderId") int id);

    /**
     * Only one part is sent; the part's own Content-Disposition decides the form name and file
     * name.
     */
    @Multipart
    @POST("maintItemDetail/upload/picture")
    Flowable<ResponseBody> uploadMaintItemDetailPicture(@Query("id") int id, @Part MultipartBody.Part body);

    @Multipart
    @POST("maintItemDetail/upload/soundRecord")
    Flowable<ResponseBody> uploadMaintItemDetailSound(@Query("id") int id, @Part MultipartBody.Part body);

    /**
     * Besides the id, the type value travels in the query while the file travels in the multipart
     * body.
     */
    @Multipart
    @POST("maintenanceOrder/upload/picture")
    Flowable<ResponseBody> uploadMaintPicture(@Query("id") int id, @Query("type") int type, @Part MultipartBody.Part body);

    /**
     * The same Request type is expanded into query parameters here, while internalCallPro below
     * serializes it as a body instead.
     */
    @GET("elevators/callPro")
    Flowable<ElevatorBean> callPro(@QueryMap Request request);

    @POST("elevators/internalCallPro")
    Flowable<ResponseBody> internalCallPro(@Body Request request);

    @GET("elevatorUsers/call/{elevatorId}")
    Flowable<ElevatorBean> getCallByElevatorId(@Path("elevatorId") int id);

    @GET("elevators/call/{id}")
    Flowable<ElevatorBean> getEleDetail(@Path("id") int id);

    @GET("dicts/ApplyPlace")
    Flowable<List<UsePlace>> getAccessPlaceInfo();

    /*人机对讲*/
    @GET("devices/deviceInfo")
    Flowable<DtuInfo> getDtuSingle(@Query("dtuCode") String code);

    @GET("devices/deviceIntercom")
    Flowable<TalkAllInfoBean> getDevices(@Query("dtuCode") String code);

    /**
     * sipType is a primitive int and is therefore always present; a null dtuCode or nodeCode is
     * simply left out.
     */
    @GET("remote/setTD")
    Flowable<TalkPhoneBean> getTalkPhone(@Query("dtuCode") String dtuCode,@Query("nodeCode") String nodeCode,@Query("sipType") int sipType);

    /**
     * dutyRoom is sent as true or false, and sipValue is dropped from the query when null.
     */
    @GET("remote/setTE")
    Flowable<TalkPhoneBean> setTalkPhone(@Query("dtuCode") String dtuCode,@Query("nodeCode") String nodeCode,@Query("sipType") int sipType,@Query("sipValue") String sipValue, @Query("dutyRoom") boolean dutyRoom);

    /**
     * The lock status is sent as a plain integer, and the reply is decoded into a
     * StepRemoteCommand just like netCtl's.
     */
    @GET("elevators/lock")
    Flowable<StepRemoteCommand> lockRemote(@Query("dtuCode") String dtuCode, @Query("node") String node, @Query("lockStatus") int status);

    @GET("remote/setAC")
    Flowable<StepRemoteCommand> netCtl(@Query("dtuCode") String dtuCode, @Query("nodeCode") String nodeCode, @Query("status") boolean status);

    /*软件版本获取接口*/
    @GET("devices/redisDeviceInfo")
    Flowable<DtuSoftWare> getSoftWare(@Query("dtuCode") String dtuCode);

    /*远程维保*/
    @POST("elevators/maintLocation")
    Flowable<ResponseBody> setElevatorLocation(@Query("elevatorId") int id, @Query("longitude") double lon, @Query("latitude") double lat);

    /**
     * Doubles are written with Java's default text form, so 116.4 goes out as 116.4 but 0.0001
     * goes out as 1.0E-4.
     */
    @GET("users/uploadLocation")
    Flowable<ResponseBody> updateUserLocation(@Query("lng") double lng, @Query("lat") double lat);

    /*消息中心*/
    @GET("msgSend")
    Flowable<NResult<PushBean>> pushMessage(
            @Query("pageNo") int pageNO,
            @Query("pageSize") int pageSize,
            @Query("type") String type);

    @GET("uiSettings/current")
    Flowable<Banner> getBanner();

    @GET("elevatorProductTypes")
    Flowable<List<LadderTypeItem>> getLadderTypes();

    @GET("elevatorNetApply/companyInfo")
    Flowable<NetAccessInfo> getCompanyInfo();

    @GET("main/authChildrenOrg")
    Flowable<List<Company>> getCompanyList();

    /**
     * The same NetAccessInfo type fetched by getCompanyInfo is posted back as the body, so a
     * caller can edit the fetched bean and submit it.
     */
    @POST("elevatorNetApply/appNetApply")
    Flowable<ResponseBody> submitNetApply(@Body NetAccessInfo netAccessInfo);

    @GET("companies/createComList")
    Flowable<List<ManufutureCompanyBean>> getManuCompanyList(@Query("companyName") String comName);

    /*紧急救援*/
    @POST("workOrders")
    Flowable<ResponseBody> submitAlarm(@Body RepairAlarmBean repairAlarmBean);

    @POST("workOrders/confirmOrderApp")
    Flowable<ResponseBody> confirmAlarm(@Body Request request);

    /**
     * Both values are placed into the path, so the id and type must be known before the request;
     * ints cannot be null here.
     */
    @POST("workOrders/arriveApp/{id}/{alarmType}")
    Flowable<ResponseBody> arrive(@Path("id") int id, @Path("alarmType") int alarmType);

    /**
     * The reason text becomes a path segment and is percent-encoded, so a space is sent as %20
     * rather than breaking the URL.
     */
    @POST("workOrders/cancel/{id}/{revokeReason}")
    Flowable<ResponseBody> cancleAlarm(@Path("id") int id, @Path("revokeReason") String revokeReason);

    @POST("workOrders/acceptAppAlarm/{id}/{alarmType}")
    Flowable<ResponseBody> acceptAlarm(@Path("id") int id, @Path("alarmType") int alarmType);

    /**
     * arriveTime is likewise a path segment; whatever format the caller uses is encoded as text,
     * with no date conversion done here.
     */
    @POST("workOrders/finishApp/{id}/{alarmType}/{arriveTime}")
    Flowable<ResponseBody> completeOrder(@Path("id") int id, @Path("alarmType") int alarmType, @Path("arriveTime") String arriveTime);

    /**
     * Only the two ints are guaranteed; each String left null is omitted, which lets callers send
     * any subset of the filters.
     */
    @GET("workOrders")
    Flowable<Result<List<Repairbean>>> getWorkOrder(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("workOrderRecordState") String state,
            @Query("alarmType") String alarmType,
            @Query("dtuCode") String dtuCode,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("filter") String filter);

    @GET("workOrders/{id}")
    Flowable<ElevatorDetail> getElevatorDetail(@Path("id") int id);

    @GET("tpLink/v2/videoConfig")
    Flowable<TpLinkInfo> getTpLink2IpInfo();

    /**
     * Posts the Request map as a body, the same way internalCallPro does, and returns the raw
     * response for the caller to read.
     */
    @POST("elevators/externalCall")
    Flowable<ResponseBody> outCall(@Body Request request);

    /**
     * The time bounds are plain strings passed through unchanged, so the caller chooses their
     * format.
     */
    @GET("elevators/report")
    Flowable<StatisticsBean> getStatistics(@Query("elevatorId") int id, @Query("startTime") String start, @Query("endTime") String end);

    @POST("parts/customer")
    Flowable<ResponseBody> gatherParts(@Body List<GatherPartsBean> beans);

    @GET("potentialFaults/programs")
    Flowable<StepMonitorHealth> getElevatorHealthInfo(@Query("elevatorId") int id);

    /*智能物联助手web码*/
    @GET("elevators/vc")
    Flowable<ResponseBody> getActiveCode(@Query("code") String code);

    /*智能救援获取电梯事件*/
    @GET("mbs/findDeviceEventPageById")
    Flowable<NResult<StepElevatorNewEvent>> getElevatorEvent(@QueryMap Request request);

    @POST("elevators/setHomeTel")
    Flowable<ResponseBody> setHomeInfo(@Body Request request);

    /**
     * The applicationID is embedded in the path, and the path is relative, so it resolves under
     * the base URL's path.
     */
    @GET("api/apps/latest/{applicationID}")
    Flowable<UpdateBean> getVersionInfo(@Path("applicationID") String applicationID);

    /*download of the update APK (a whole URL)*/
    @GET
    Flowable<ResponseBody> downApk(@Url String url);

    /*电梯详情*/
    @GET("singleLadderMonitor/{elevatorId}")
    Flowable<ContainsElevatorBean> getElevatorInfo(@Path("elevatorId") int id);

    /*故障描述文件获取*/
    @GET("faults/desc")
    Flowable<ResponseBody> getFaultDesc(@Query("faultId") int faultId, @Query("faultCode") String faultCode);

    /**
     * The registration value is placed in the path and encoded like any other path segment.
     */
    @GET("deviceGatewayInsh/videoUrl/{regNo}")
    Flowable<InshVideoState> getVideoInsh(@Path("regNo") String regId);

    /*升降机基本信息录入*/
    @POST("ec/v2/decryptVerify")
    Flowable<ResponseBody> decryptVerify(@Body Map<String, Object> body);

    /**
     * The request map is serialized as the body, so the key names used by the caller are exactly
     * the names the server receives.
     */
    @POST("ec/v2/makePk")
    Flowable<MakePkBean> makePk(@Body Map<String, Object> request);

    /**
     * The same RSBody type is used for both the request and the decoded reply.
     */
    @POST("elevator_parts_auth/sign")
    Flowable<RSBody> getRS(@Body RSBody body);

    /* 召梯参数获取*/
    @GET("elevatorCallParam")
    Flowable<ResponseBody> getCallEleParams();

    /*配件接口-获取电梯所有配件*/
    @GET("elevatorParts")
    Flowable<NResult<ElevatorParts>> getElevatorParts(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("elevatorId") int elevatorId,
            @Query("partsTypeId") int type);

    /**
     * Same response type as getTpLink2IpInfo but a different path; callers choose which
     * configuration endpoint to use.
     */
    @GET("tpLink/videoConfig")
    Flowable<TpLinkInfo> getTpLinkIpInfo();

    /*配件接口*/
    @POST("elevatorParts/mainBoard")
    Flowable<HashMap<String, Object>> getMainBordSn(@Body List<String> list);

    /*配件接口-扫码绑定配件*/
    @POST("ec/v2/saveParts")
    Flowable<StateResult> saveParts(@Body SavePartsBean bean);

    /**
     * Sends an UnBindBean as the body and returns the raw response rather than a decoded bean.
     */
    @POST("elevatorParts/unbind")
    Flowable<ResponseBody> unBindParts(@Body UnBindBean bean);

    /*配件接口-配件绑定信息上传*/
    @POST("elevatorParts/saveBatch")
    Flowable<ResponseBody> saveBatch(@Body Request request);

    /**
     * Three saveBatch overloads exist: a Request argument selects saveBatch with a raw reply,
     * SaveBatchBean selects saveOrUpdateBatch and SaveBatchNewCodeBean selects saveOrUpdateVerB,
     * both decoded into SaveBatch.
     */
    @POST("elevatorParts/saveOrUpdateBatch")
    Flowable<SaveBatch> saveBatch(@Body SaveBatchBean request);

    /*绑定配件数据直接保存*/
    @POST("elevatorParts/saveOrUpdateVerB")
    Flowable<SaveBatch> saveBatch(@Body SaveBatchNewCodeBean bean);

    /**
     * The concrete ArrayList return type is built by the converter directly, so callers get a
     * mutable list.
     */
    @GET("eocdException/list")
    Flowable<ArrayList<EocdExcepionBean>> getEocdException();

    /**
     * The user name text goes into the filter parameter and is omitted when null.
     */
    @GET("users/all")
    Flowable<Result<List<UserBean>>> getUsers(
            @Query("pageIndex") int index,
            @Query("pageSize") int pageSize,
            @Query("filter") String userName);

    /*维保模式*/
    @POST("maintenanceOrder")
    Flowable<ResponseBody> submitNewMaint(@Body NewMaintainBean bean);

    @PUT("maintenanceOrder")
    Flowable<ResponseBody> editNewMaint(@Body NewMaintainBean bean);

    /**
     * Only the order id is sent; the check-in has no body.
     */
    @POST("maintenanceOrder/checkIn")
    Flowable<ResponseBody> checkInNewMaint(@Query("id") int id);

    /**
     * Both times are strings that travel unchanged in the query alongside the elevator id.
     */
    @GET("maintenanceOrder/mkEvent")
    Flowable<List<ElevatorEventBean>> getMaintainEvent(@Query("elevatorId") int id, @Query("startTime") String start, @Query("endTime") String end);

    @GET("maintenanceOrder/device/{id}")
    Flowable<List<FaultMaintainBean>> getMaintainDevice(@Path("id") int id);

    //根据故障代码获取故障解决方案
    @GET("solutionSettings/solution/{elevatorId}")
    Flowable<List<FaultSolution>> getSolution(@Path("elevatorId") int id, @Query("faultType") int type, @Query("faultCode") String code);

    /**
     * Unlike most list endpoints here, the reply is wrapped in Result2, so callers must unwrap
     * that type rather than Result.
     */
    @GET("maintenanceOrder")
    Flowable<Result2<List<NewMaintainBean>>> getNewMaintainLists(@QueryMap Request request);

    @POST("maintenanceOrder/invalid")
    Flowable<ResponseBody> invalidNewMaint(@Query("id") int id, @Query("reason") String reason);

    @POST("maintenanceOrder/accept")
    Flowable<ResponseBody> acceptNewMaint(@Query("id") int id);

    /**
     * The new date and reason are both query values; a null reason is omitted.
     */
    @POST("maintenanceOrder/delay")
    Flowable<ResponseBody> delayNewMaint(@Query("id") int id, @Query("maintDate") String time, @Query("reason") String reason);

    @POST("maintenanceOrder/complete")
    Flowable<ResponseBody> completeNewMaint(@Query("id") int id);

    /**
     * num is always sent because it is a primitive int.
     */
    @GET("maintWorkOrder/elevators/{elevatorId}")
    Flowable<List<NewMaintBean>> getNewMaint(@Path("elevatorId") int id, @Query("num") int num);

    @GET("maintenanceOrder/{id}")
    Flowable<NewMaintainBean> getNewMaintById(@Path("id") int id);

    /**
     * The leading slash discards any path in the base URL and keeps only its host, so this
     * resolves differently from the relative workOrders paths.
     */
    @GET("/workOrders/elevators/{elevatorId}")
    Flowable<List<NewUrgentBean>> getUrgentRepair(@Path("elevatorId") int id, @Query("num") int num);

    /**
     * Argument order is pageSize then pageNo, the reverse of pushMessage, so swapping them
     * silently requests the wrong page.
     */
    @GET("users/new")
    Flowable<NResult<NUsersBean>> getUserList(
            @Query("pageSize") int pageSize,
            @Query("pageNo") int pageNO,
            @Query("keyword") String userName);

    /**
     * The elevator id goes in the path while the whole settings list is serialized as the body.
     */
    @POST("companySettings/{elevatorId}")
    Flowable<ResponseBody> saveConfig(@Path("elevatorId") int elevatorId, @Body List<ConfigSettingBean> configs);

    @GET("companySettings/vibrometer/{elevatorId}")
    Flowable<List<ConfigSettingBean>> getConfig(@Path("elevatorId") int elevatorId);

    /**
     * Path and query map combine: the id fills the path and each map entry becomes a query
     * parameter.
     */
    @GET("vibrationDatas/elevator/{elevatorId}")
    Flowable<Result<List<AddVibrateBean>>> getEcodLists(
            @Path("elevatorId") int elevatorId,
            @QueryMap Request params);

    @GET("vibrationDatas/{id}")
    Flowable<AddVibrateBean> getVibrateInfo(@Path("id") int id);


    //添加振动数据
    @POST("vibrationDatas")
    Flowable<ResponseBody> addVibrateInfo(@Body AddVibrateBean vibrates);


    //初级故障查询
    @GET("eocdFault/{id}")
    Flowable<NResult<EocdFault>> getEocdFault(@Path("id") int id, @QueryMap Request params);

    /**
     * Every entry of the params map becomes a query parameter of the GET, and the reply is decoded
     * into an NResult of FaultBean.
     */
    @GET("faultReason")
    Flowable<NResult<FaultBean>> getFaultReason(@QueryMap Request params);

    //服务器monitor请求数据
    @POST("api/Matlab/Calc")
    Flowable<ResponseBody> calculate(@Body Vibrates vibrates);


    //FFT计算请求
    @POST("api/Matlab/CalcFFT")
    Flowable<FFTResponse> calculateFFT(@Body FFTRequest request);

    /**
     * Takes no arguments; the reply is decoded into an RtcAppidBean.
     */
    @GET("sysConfig/webRtcKey")
    Flowable<RtcAppidBean> getRtcAppid();

}
