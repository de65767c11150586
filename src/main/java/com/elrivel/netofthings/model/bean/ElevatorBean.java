/*
 * Holds one elevator's record as a serializable bean of plain fields with getters and setters; a
 * few getters derive values instead of returning the raw field. Those derived getters map null
 * text to "" (and in one case to a fixed literal or false), pick a localized product type name
 * from the default locale, lazily create the gateway object, and build "label:value" strings from
 * string resources looked up through MyApplication.getInstance(). The label getters therefore need
 * the application instance to be reachable when they run, while the plain accessors have no such
 * dependency. The floor list can be reset through clearFloor, which also guarantees that the list
 * exists afterwards.
 */
package com.elrivel.netofthings.model.bean;

import android.text.TextUtils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Java serialization of an instance succeeds only if every non-null object field, including the
 * GateWayVos and the ElevatorFloor entries in the floor list, is itself serializable. Primitive
 * int and double fields read as 0 or 0.0 when never set, so zero cannot be told apart from a
 * missing value.
 */
public class ElevatorBean implements Serializable {

    private int id;
    private String no;
    /**
     * Boxed Double, so unlike ratedLoad this can stay null, and getRatedSpeed hands the null back
     * unchanged; auto-unboxing it into a double at the caller would throw NullPointerException.
     */
    private Double ratedSpeed;
    private String name;
    private String regNo;            //注册代码
    private int gateWayType;                //网关类型
    private int monitorType;    //监测类型
    private String elevatorProductTypeName;//电梯配置类型名称
    private String elevatorProductTypeNameEn;//电梯配置类型名称（英文）
    private String leaveNo;                //遗留编号
    private String buildingNo;                //楼号
    private int openStatus;    //开关门状态
    private int videoType;//视频类型
    private double length;                                    //楼梯属性，长度
    private String boardAddr;                                    // 主板
    private String iccid;                                    // iccid
    private String nodeCode;                                    // node
    private String maintEmpMobile;                                    // 维保人员手机
    private String maintEmpName;                                    // 维保人员姓名
    private double rise;                                        //楼梯属性 上升高度
    private double angle;                                        //楼梯属性，角度
    private double width;                                    //楼梯属性，宽度
    private int productTypeId;    //  (品牌)
    private String product;    //电梯品牌
    private int useState;//使用状态
    private double latitude;    //纬度
    private double longitude;    //经度
    private String projectName;    //项目名称

    private String highestFloor;    //最高层
    private String model;     //型号
    private String districtFullName;    //地址(行政地区)
    private String address;    //地址(详细地址)
    private String remakeComName;    //改造单位名称
    private int quantityOrganId;    //台量组织id
    private int createComId;    //梯龄组织id
    private int installComId;//安装单位id
    private int maintComId;//维保单位id
    private String maintComName;//维保单位名称
    private int remakeComId;//改造单位id
    private int useUnitId;//使用单位id
    private int maintEmpId;//维保人员id
    private String dtuCode;//设备code码
    private String quantityOrganName;     //台量组织名称
    private String createComName;     //梯龄组织名称
    private String useUnitName;    //使用单位名称
    private String installComName;    //安装单位名称
    private String elevatorPropertyComName;    //产权单位名称
    private String ladderNo;        //梯号
    private int isDeleted;
    private String ownerPhoneNo;
    private double ratedLoad;    //额定重量
    private String brand;    //品牌名称
    private String factoryNo;    //出厂编号
    private String factoryDate;    //出厂日期
    private String useDate;    //使用日期
    private String faultMark;    //故障详情
    private String unUseTime;    //标识故障时间
    private String tiringTime;    //疲劳预警后开始时间
    private String nextMaintRecordDate;    //下次维保时间
    private String inNetDate;    //接入日期
    /**
     * Boxed Boolean returned as is by getInNetState, so callers must treat null as a third state
     * rather than unboxing it directly.
     */
    private Boolean inNetState;    //入网状态
    private String elevatorProductTypeCode;
    private String installDate;
    private String useUnitNameStr;    //使用单位：xxx
    private String factoryStr;    //出厂编号：xxx
    private String dtuStr;    //电梯编号：xxx
    private String brandStr;    //品牌：xxx
    /**
     * May be null after deserialization or setHomeUse(null), but getIsHomeUse reports that case as
     * false.
     */
    private Boolean isHomeUse;    //是否家用电梯
    private String applyPlaceName;    //适用场所
    private int floorDisplayId;    //楼层显示规则
    private String nextYearCheckDate;    //年检到期日期
    /**
     * Boxed Integer, so a missing cycle stays null instead of defaulting to 0.
     */
    private Integer maintCycle;      //维保周期
    private String leaveDate;    //弃用日期
    private int maintType;    //维/保
    private int videoState;    //视频设备在线状态
    private String elevatorProductName;    //电梯型号名称
    private String salesman;    //业务员
    private String salesmanTel;    //业务员手机号
    private String tpVideoId;

    private int faultId;
    private String finishedTime;
    private String registerNo;
    private String videoChannelId;

    /**
     * Null until setElevatorFloors or clearFloor runs; getElevatorFloors does not create it.
     */
    private List<ElevatorFloor> elevatorFloors;
    private boolean requestByDtu;//楼层是否从dtu接口获取
    private boolean isParallel;//是否是并联
    private boolean hasActivatedParts;//是否有正在进行的工单的零配件
    private int onlineStatus;//具体功能在线状态
    /**
     * Created on first read by getDeviceGatewayVo when still null, so reads never yield null.
     */
    private GateWayVos deviceGatewayVo;
    /**
     * Boxed Integer, so getOrgId can return null when no organization was set.
     */
    private Integer orgId;
    private String videoUrl;

    public int getGateWayType() {
        return gateWayType;
    }

    public void setGateWayType(int gateWayType) {
        this.gateWayType = gateWayType;
    }

    /**
     * Never returns null: the first call on an empty field stores a new GateWayVos, and later
     * calls return that same instance, so changes made to the returned object stay in this bean.
     * After setDeviceGatewayVo(null) the next call creates a fresh, empty instance.
     */
    public GateWayVos getDeviceGatewayVo() {
        if (deviceGatewayVo == null) {
            deviceGatewayVo = new GateWayVos();
        }
        return deviceGatewayVo;

    }

    public void setDeviceGatewayVo(GateWayVos deviceGatewayVo) {
        this.deviceGatewayVo = deviceGatewayVo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setFactoryNo(String factoryNo) {
        this.factoryNo = factoryNo;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    /**
     * Joins the localized label from R.string.serial_num, a colon and factoryNo; Java string
     * concatenation renders a null factoryNo as "null", so an unset value gives "<label>:null" and
     * "F12" gives "<label>:F12".
     */
    public String getFactoryStr() {
        return MyApplication.getInstance().getString(R.string.serial_num) + ":" + factoryNo;
    }

    /**
     * Chooses by the default locale's language code, testing "en" first and then "zh"; any other
     * language falls back to the English field. For example, a Chinese locale gives "zh" and
     * returns elevatorProductTypeName, while a Japanese locale gives "ja" and returns
     * elevatorProductTypeNameEn. Whichever field is chosen, null becomes "". The result can change
     * at runtime if the default locale changes between calls.
     */
    public String getElevatorProductTypeName() {

        String lang = Locale.getDefault().getLanguage();
        if (lang.contains("en")) {
            return elevatorProductTypeNameEn != null ? elevatorProductTypeNameEn : "";
        } else if (lang.contains("zh")) {
            return elevatorProductTypeName != null ? elevatorProductTypeName : "";
        } else {
            return elevatorProductTypeNameEn != null ? elevatorProductTypeNameEn : "";
        }

    }

    /**
     * Sets only the Chinese name; the English variant read by getElevatorProductTypeName for
     * non-Chinese locales is set separately through setElevatorProductTypeNameEn.
     */
    public void setElevatorProductTypeName(String elevatorProductTypeName) {
        this.elevatorProductTypeName = elevatorProductTypeName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRegNo() {
        return regNo;
    }


    public String getFactoryDate() {
        return factoryDate;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    /**
     * Reads maintEmpId1, which is declared further down; Java lets methods use fields regardless
     * of declaration order.
     */
    public int getMaintEmpId1() {
        return maintEmpId1;
    }

    public void setMaintEmpId1(int maintEmpId1) {
        this.maintEmpId1 = maintEmpId1;
    }

    /**
     * A second maintenance worker slot parallel to maintEmpName, maintEmpMobile and maintEmpId.
     * Its getters return the raw values, so getMaintEmpName1 can return null while getMaintEmpName
     * never does.
     */
    private String maintEmpName1;    //维保人员姓名1
    private String maintEmpMobile1;    //维保人员手机1
    private int maintEmpId1;    //维保人员id1

    /**
     * A null name becomes "", so callers can concatenate or display it without a null check; an
     * empty string is returned unchanged.
     */
    public String getMaintEmpName() {
        return maintEmpName == null ? "" : maintEmpName;
    }

    public void setMaintEmpName(String maintEmpName) {
        this.maintEmpName = maintEmpName;
    }

    /**
     * Returned raw, unlike the name getter, so a missing mobile number comes back as null.
     */
    public String getMaintEmpMobile() {
        return maintEmpMobile;
    }

    public void setMaintEmpMobile(String maintEmpMobile) {
        this.maintEmpMobile = maintEmpMobile;
    }

    public String getMaintEmpName1() {
        return maintEmpName1;
    }

    public void setMaintEmpName1(String maintEmpName1) {
        this.maintEmpName1 = maintEmpName1;
    }

    public String getMaintEmpMobile1() {
        return maintEmpMobile1;
    }

    public void setMaintEmpMobile1(String maintEmpMobile1) {
        this.maintEmpMobile1 = maintEmpMobile1;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrictFullName() {
        return districtFullName;
    }

    public void setDistrictFullName(String districtFullName) {
        this.districtFullName = districtFullName;
    }

    public String getLeaveNo() {
        return leaveNo;
    }

    public void setLeaveNo(String leaveNo) {
        this.leaveNo = leaveNo;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns ""; any other value,
     * including whitespace only, is returned unchanged.
     */
    public String getRemakeComName() {
        if (TextUtils.isEmpty(remakeComName)) {
            return "";
        } else {
            return remakeComName;
        }

    }

    public void setRemakeComName(String remakeComName) {
        this.remakeComName = remakeComName;
    }

    public String getLadderNo() {
        return ladderNo;
    }

    public void setLadderNo(String ladderNo) {
        this.ladderNo = ladderNo;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public int getQuantityOrganId() {
        return quantityOrganId;
    }

    public void setQuantityOrganId(int quantityOrganId) {
        this.quantityOrganId = quantityOrganId;
    }

    public int getCreateComId() {
        return createComId;
    }

    public void setCreateComId(int createComId) {
        this.createComId = createComId;
    }

    public int getInstallComId() {
        return installComId;
    }

    public void setInstallComId(int installComId) {
        this.installComId = installComId;
    }

    public int getMaintComId() {
        return maintComId;
    }

    public void setMaintComId(int maintComId) {
        this.maintComId = maintComId;
    }

    public String getMaintComName() {
        return maintComName;
    }

    public void setMaintComName(String maintComName) {
        this.maintComName = maintComName;
    }

    public int getRemakeComId() {
        return remakeComId;
    }

    public void setRemakeComId(int remakeComId) {
        this.remakeComId = remakeComId;
    }

    public int getUseUnitId() {
        return useUnitId;
    }

    public void setUseUnitId(int useUnitId) {
        this.useUnitId = useUnitId;
    }

    public int getMaintEmpId() {
        return maintEmpId;
    }

    public void setMaintEmpId(int maintEmpId) {
        this.maintEmpId = maintEmpId;
    }

    /**
     * Builds the label from R.string.eleva_num and the no field, not dtuCode, so it shows the
     * elevator number; a null no produces "<label>:null".
     */
    public String getDtuStr() {
        return MyApplication.getInstance().getString(R.string.eleva_num) + ":" + no;
    }

    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
    }

    public String getBoardAddr() {
        return boardAddr;
    }

    public void setBoardAddr(String boardAddr) {
        this.boardAddr = boardAddr;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getFloorDisplayId() {
        return floorDisplayId;
    }

    public void setFloorDisplayId(int floorDisplayId) {
        this.floorDisplayId = floorDisplayId;
    }

    public Integer getMaintCycle() {
        return maintCycle;
    }

    public void setMaintCycle(Integer maintCycle) {
        this.maintCycle = maintCycle;
    }

    public String getApplyPlaceName() {
        return applyPlaceName;
    }

    public void setApplyPlaceName(String applyPlaceName) {
        this.applyPlaceName = applyPlaceName;
    }

    public int getMaintType() {
        return maintType;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public String getHighestFloor() {
        return highestFloor;
    }

    public void setHighestFloor(String highestFloor) {
        this.highestFloor = highestFloor;
    }

    public double getRatedLoad() {
        return ratedLoad;
    }

    public void setRatedLoad(double ratedLoad) {
        this.ratedLoad = ratedLoad;
    }

    public Double getRatedSpeed() {
        return ratedSpeed;
    }

    public void setRatedSpeed(Double ratedSpeed) {
        this.ratedSpeed = ratedSpeed;
    }

    public double getRise() {
        return rise;
    }

    public void setRise(double rise) {
        this.rise = rise;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Concatenates the raw useUnitName field rather than going through getUseUnitName, so a null
     * unit yields "<label>:null", whereas getUseUnitName alone would give "".
     */
    public String getUseUnitNameStr() {
        return MyApplication.getInstance().getString(R.string.use_unit2) + ":" + useUnitName;
    }

    /**
     * Maps null to "" so list and detail screens can show the value directly; the label variant
     * above does not share this mapping.
     */
    public String getUseUnitName() {
        return useUnitName == null ? "" : useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public String getQuantityOrganName() {
        return quantityOrganName;
    }

    public void setQuantityOrganName(String quantityOrganName) {
        this.quantityOrganName = quantityOrganName;
    }

    /**
     * Goes through getBrand, so a null brand yields "<label>:" with nothing after the colon
     * instead of the text "null".
     */
    public String getBrandStr() {
        return MyApplication.getInstance().getString(R.string.step_access_branch) + ":" + getBrand();
    }

    /**
     * Null becomes ""; the brand label getter relies on this to avoid printing "null".
     */
    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Null becomes "", so callers never receive null for the model name.
     */
    public String getElevatorProductName() {
        return elevatorProductName == null ? "" : elevatorProductName;
    }

    public void setElevatorProductName(String elevatorProductName) {
        this.elevatorProductName = elevatorProductName;
    }

    public String getElevatorProductTypeCode() {
        return elevatorProductTypeCode;
    }

    public void setElevatorProductTypeCode(String elevatorProductTypeCode) {
        this.elevatorProductTypeCode = elevatorProductTypeCode;
    }

    public Boolean getInNetState() {
        return inNetState;
    }

    public void setInNetState(Boolean inNetState) {
        this.inNetState = inNetState;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getInNetDate() {
        return inNetDate;
    }

    public void setInNetDate(String inNetDate) {
        this.inNetDate = inNetDate;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getTiringTime() {
        return tiringTime;
    }

    public void setTiringTime(String tiringTime) {
        this.tiringTime = tiringTime;
    }

    public String getUnUseTime() {
        return unUseTime;
    }

    public void setUnUseTime(String unUseTime) {
        this.unUseTime = unUseTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Guarantees that the floor list exists and is empty. If the list came from setElevatorFloors,
     * the same list object is emptied, so any other holder of that reference sees the change. If
     * the supplied list does not support removal, clear throws UnsupportedOperationException as
     * the List contract allows. After this call getElevatorFloors returns an empty list rather
     * than null.
     */
    public void clearFloor() {
        if (elevatorFloors == null) {
            elevatorFloors = new ArrayList<>();
        }
        elevatorFloors.clear();
    }

    /**
     * Returns the stored reference itself, or null if neither setElevatorFloors nor clearFloor has
     * run, so callers iterating it must handle null.
     */
    public List<ElevatorFloor> getElevatorFloors() {
        return elevatorFloors;
    }

    /**
     * Stores the given list by reference without copying, so later changes made by the caller show
     * up here and are cleared by clearFloor.
     */
    public void setElevatorFloors(List<ElevatorFloor> elevatorFloors) {
        this.elevatorFloors = elevatorFloors;
    }

    public boolean isRequestByDtu() {
        return requestByDtu;
    }

    public void setRequestByDtu(boolean requestByDtu) {
        this.requestByDtu = requestByDtu;
    }

    /**
     * The boolean field is named isParallel, while its setter is named setParallel.
     */
    public boolean isParallel() {
        return isParallel;
    }

    public String getVideoChannelId() {
        return videoChannelId;
    }

    public void setVideoChannelId(String videoChannelId) {
        this.videoChannelId = videoChannelId;
    }

    public void setParallel(boolean parallel) {
        isParallel = parallel;
    }

    public boolean isHasActivatedParts() {
        return hasActivatedParts;
    }

    public void setHasActivatedParts(boolean hasActivatedParts) {
        this.hasActivatedParts = hasActivatedParts;
    }

    public String getCreateComName() {
        return createComName;
    }

    public void setCreateComName(String createComName) {
        this.createComName = createComName;
    }

    public String getInstallComName() {
        return installComName;
    }

    public void setInstallComName(String installComName) {
        this.installComName = installComName;
    }

    public String getElevatorPropertyComName() {
        return elevatorPropertyComName;
    }

    public void setElevatorPropertyComName(String elevatorPropertyComName) {
        this.elevatorPropertyComName = elevatorPropertyComName;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getTpVideoId() {
        return tpVideoId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Null becomes "", so date displays never show "null"; a non-null value is returned as stored,
     * with no parsing or format check.
     */
    public String getNextYearCheckDate() {
        return nextYearCheckDate == null ? "" : nextYearCheckDate;
    }

    public void setNextYearCheckDate(String nextYearCheckDate) {
        this.nextYearCheckDate = nextYearCheckDate;
    }

    /**
     * Same null-to-"" rule as the yearly check date; the text is returned without any date
     * handling.
     */
    public String getNextMaintRecordDate() {
        return nextMaintRecordDate == null ? "" : nextMaintRecordDate;
    }

    public void setNextMaintRecordDate(String nextMaintRecordDate) {
        this.nextMaintRecordDate = nextMaintRecordDate;
    }

    /**
     * When no fault mark was set this returns the literal "step" rather than "" or null, so
     * callers comparing against that literal cannot tell an unset mark from one stored as "step".
     */
    public String getFaultMark() {
        return faultMark == null ? "step" : faultMark;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesmanTel() {
        return salesmanTel;
    }

    public void setSalesmanTel(String salesmanTel) {
        this.salesmanTel = salesmanTel;
    }

    /**
     * Returns Boolean but never null: an unset value is reported as false, so unboxing the result
     * at the caller is safe from NullPointerException.
     */
    public Boolean getIsHomeUse() {
        return isHomeUse == null ? false : isHomeUse;
    }

    public String getOwnerPhoneNo() {
        return ownerPhoneNo;
    }

    /**
     * Stores the value as given, including null, which getIsHomeUse then reports as false.
     */
    public void setHomeUse(Boolean homeUse) {
        isHomeUse = homeUse;
    }

    public void setOwnerPhoneNo(String ownerPhoneNo) {
        this.ownerPhoneNo = ownerPhoneNo;
    }

    /**
     * Returns the raw English name, possibly null, whereas getElevatorProductTypeName picks
     * between the two languages and replaces null with "".
     */
    public String getElevatorProductTypeNameEn() {
        return elevatorProductTypeNameEn;
    }

    public void setElevatorProductTypeNameEn(String elevatorProductTypeNameEn) {
        this.elevatorProductTypeNameEn = elevatorProductTypeNameEn;
    }
}
