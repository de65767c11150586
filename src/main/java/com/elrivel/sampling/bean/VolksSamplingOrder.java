/*
 * Holds one sampling-check order for an elevator: its identity, descriptive fields shown through
 * data binding, the check result, and score items grouped in categories. Setters of the bound text
 * fields call notifyPropertyChanged so views refresh. copySimpleBean takes every field from
 * another order. copyBaseInfo and copyResult split the order into a descriptive object and a
 * result object, and pasteResult writes edited result fields back. writeToParcel and the Parcel
 * constructor move the whole order between components, field by field in one fixed order.
 */
package com.elrivel.sampling.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivel.sampling.BR;

import java.util.List;

public class VolksSamplingOrder extends BaseObservable implements Parcelable {

    /**
     * id and elevatorId start at -1 and maintType at 1 until a setter, copySimpleBean or the
     * Parcel constructor replaces them.
     */
    private int id=-1;
    private int elevatorId=-1;
    private int maintType =  1;
    private String checkNo, elevatorName,maintCom,maintEmp,checkEmp;
    private String area,checkDate,childCom;
    private String projectName, deviceCode;
    private String elevatorType;
    private String elevatorModel;

    //抽检结果
    private int maintComId;//公司id
    private String note;//评语
    private String totalScore;//总评分
    /**
     * isPassCheck is a nullable Boolean with three states. It is parcelled as one byte, and
     * pasteResult unboxes it, so it must be set before that call.
     */
    private Boolean isPassCheck;//是否合格
    private String checkEmpConfirm;//检验人员签字
    private String maintEmpConfirm;//保养人员签字
    private String expectFinishTime;

    private String finishTime;
    private int status;
    /**
     * safeCheckItemList holds score items directly, while safeCheckOrderList holds categories that
     * each carry their own item list. Both are parcelled as typed lists.
     */
    private List<VolksScoreItem> safeCheckItemList;
    private List<VolksScoreCategory> safeCheckOrderList;
    private int changeStatus;


    public VolksSamplingOrder() {
    }


    /**
     * Copies each field from originInfo through the setters, so bound properties fire change
     * notifications. The two lists are assigned by reference, so both orders then share the same
     * list objects. getArea and getChildCom turn null into an empty string, so a null area or
     * childCom arrives here as "".
     */
    public void copySimpleBean(VolksSamplingOrder originInfo) {
        //基础信息
        this.setId(originInfo.getId());
        this.setElevatorId(originInfo.getElevatorId());
        this.setCheckNo(originInfo.getCheckNo());
        this.setElevatorName(originInfo.getElevatorName());
        //结果item
        this.setMaintComId(originInfo.getMaintComId());
        this.setTotalScore(originInfo.getTotalScore());
        this.setPassCheck(originInfo.getPassCheck());
        this.setCheckEmpConfirm(originInfo.getCheckEmpConfirm());
        this.setMaintEmpConfirm(originInfo.getMaintEmpConfirm());
        this.setExpectFinishTime(originInfo.getExpectFinishTime());
        this.setNote(originInfo.getNote());
        this.setStatus(originInfo.getStatus());
        this.setSafeCheckItemList(originInfo.getSafeCheckItemList());
        this.setSafeCheckOrderList(originInfo.getSafeCheckOrderList());
        this.setCheckEmp(originInfo.getCheckEmp());
        this.setArea(originInfo.getArea());
        this.setChildCom(originInfo.getChildCom());
        this.setMaintType(originInfo.getMaintType());
        this.setProjectName(originInfo.getProjectName());
        this.setDeviceCode(originInfo.getDeviceCode());
        this.setElevatorType(originInfo.getElevatorType());
        this.setElevatorModel(originInfo.getElevatorModel());
        this.setMaintCom(originInfo.getMaintCom());
        this.setMaintEmp(originInfo.getMaintEmp());
        this.setCheckDate(originInfo.getCheckDate());
        this.setFinishTime(originInfo.getFinishTime());
        this.setChangeStatus(originInfo.getChangeStatus());
    }

    /**
     * Builds the descriptive part of the order, replacing each null string with "" so the receiver
     * gets no nulls. maintType is passed as it is.
     */
    public VolksBaseSamplingInfo copyBaseInfo() {
        return new VolksBaseSamplingInfo(
                checkEmp == null ? "" : checkEmp,
                area == null ? "" : area,
                childCom == null ? "" : childCom,
                maintType,
                projectName == null ? "" : projectName,
                deviceCode == null ? "" : deviceCode,
                elevatorType == null ? "" : elevatorType,
                elevatorModel == null ? "" : elevatorModel,
                maintCom == null ? "" : maintCom,
                maintEmp == null ? "" : maintEmp,
                checkDate == null ? "" : checkDate);
    }

    /**
     * Builds the result object, and totalScore must not be null here. The score text gets the 分
     * unit appended once, so "85" becomes "85分" while "85分" is kept. expectFinishTime is passed on
     * as the adjust time.
     */
    public VolksResultInfo copyResult() {
        VolksResultInfo resultData = new VolksResultInfo();
        resultData.setScoreStr(totalScore.endsWith("分") ? totalScore : totalScore + "分");
        resultData.setPassCheck(isPassCheck);
        resultData.setAdjustTime(expectFinishTime);
        resultData.setFinishTime(finishTime);
        resultData.setChangeStatue(changeStatus);
        resultData.setCheckerSign(checkEmpConfirm);
        resultData.setMaintainer(maintEmpConfirm);
        resultData.setNoteStr(note);
        return resultData;
    }

    /**
     * Writes edited result fields back from data, and isPassCheck must not be null because it is
     * unboxed. The adjust time is taken only when the check did not pass, so a passing order keeps
     * its expectFinishTime. Score, pass state and finish time are not touched.
     */
    public void pasteResult(VolksResultInfo data) {
        if (!isPassCheck) {
            this.expectFinishTime = data.getAdjustTime();
        }
        this.checkEmpConfirm = data.getCheckerSign();
        this.maintEmpConfirm = data.getMaintainer();
        this.note = data.getNoteStr();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later read.
     */
    protected VolksSamplingOrder(Parcel in) {
        id = in.readInt();
        elevatorId = in.readInt();
        checkNo = in.readString();
        elevatorName = in.readString();
        maintComId = in.readInt();
        totalScore = in.readString();
        // Byte 0 restores null, 1 restores true, and any other value, such as the 2 written for
        // false, restores false.
        byte tmpIsPassCheck = in.readByte();
        isPassCheck = tmpIsPassCheck == 0 ? null : tmpIsPassCheck == 1;
        checkEmpConfirm = in.readString();
        maintEmpConfirm = in.readString();
        expectFinishTime = in.readString();
        note = in.readString();
        status = in.readInt();
        // Lists are rebuilt as new lists through the item and category CREATORs, so a parcelled
        // order no longer shares lists with its source. A list written as null comes back as null.
        safeCheckItemList = in.createTypedArrayList(VolksScoreItem.CREATOR);
        safeCheckOrderList = in.createTypedArrayList(VolksScoreCategory.CREATOR);
        checkEmp = in.readString();
        area = in.readString();
        childCom = in.readString();
        maintType = in.readInt();
        projectName = in.readString();
        deviceCode = in.readString();
        elevatorType = in.readString();
        elevatorModel = in.readString();
        maintCom = in.readString();
        maintEmp = in.readString();
        checkDate = in.readString();
        changeStatus = in.readInt();
        finishTime=in.readString();
    }



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    @Bindable
    public String getElevatorName() {
        return elevatorName;
    }

    /**
     * Notifies BR.elevatorName so bound views reload the name. The other text setters here that
     * call notifyPropertyChanged work the same way with their own BR ids.
     */
    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
        notifyPropertyChanged(BR.elevatorName);
    }

    @Bindable
    public int getMaintType() {
        return maintType;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
    }

    @Bindable
    public String getElevatorType() {
        return elevatorType;
    }

    public void setElevatorType(String elevatorType) {
        this.elevatorType = elevatorType;
        notifyPropertyChanged(BR.elevatorType);
    }

    @Bindable
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
        notifyPropertyChanged(BR.projectName);
    }

    @Bindable
    public String getElevatorModel() {
        return elevatorModel;
    }

    public void setElevatorModel(String elevatorModel) {
        this.elevatorModel = elevatorModel;
        notifyPropertyChanged(BR.elevatorModel);
    }

    /**
     * 特种设备代码
     */
    @Bindable
    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
        notifyPropertyChanged(BR.deviceCode);
    }

    /**
     * 所在梯间
     */
    @Bindable
    public String getArea() {
        // Returns "" for a null area so bound views get an empty text rather than null.
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    public String getChildCom() {
        // Same null-to-empty rule as getArea.
        return childCom == null ? "" : childCom;
    }

    public void setChildCom(String childCom) {
        this.childCom = childCom;
        notifyPropertyChanged(BR.childCom);
    }

    /**
     * 维保公司
     */
    @Bindable
    public String getMaintCom() {
        return maintCom;
    }

    public void setMaintCom(String maintCom) {
        this.maintCom = maintCom;
        notifyPropertyChanged(BR.maintCom);
    }

    /**
     * 维保员
     */
    @Bindable
    public String getMaintEmp() {
        return maintEmp;
    }

    public void setMaintEmp(String maintEmp) {
        this.maintEmp = maintEmp;
        notifyPropertyChanged(BR.maintEmp);
    }

    /**
     * 抽检员
     */
    @Bindable
    public String getCheckEmp() {
        return checkEmp;
    }

    public void setCheckEmp(String checkEmp) {
        this.checkEmp = checkEmp;
        notifyPropertyChanged(BR.checkEmp);
    }

    /**
     * 抽检日期
     */
    @Bindable
    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
        notifyPropertyChanged(BR.checkDate);
    }

    public int getMaintComId() {
        return maintComId;
    }

    public void setMaintComId(int maintComId) {
        this.maintComId = maintComId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Returns the raw Boolean, which may be null when no result has been set.
     */
    public Boolean getPassCheck() {
        return isPassCheck;
    }

    public void setPassCheck(Boolean passCheck) {
        isPassCheck = passCheck;
    }

    public String getCheckEmpConfirm() {
        return checkEmpConfirm;
    }

    public void setCheckEmpConfirm(String checkEmpConfirm) {
        this.checkEmpConfirm = checkEmpConfirm;
    }

    public String getMaintEmpConfirm() {
        return maintEmpConfirm;
    }

    public void setMaintEmpConfirm(String maintEmpConfirm) {
        this.maintEmpConfirm = maintEmpConfirm;
    }

    public String getExpectFinishTime() {
        return expectFinishTime;
    }

    public void setExpectFinishTime(String expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    public List<VolksScoreItem> getSafeCheckItemList() {
        return safeCheckItemList;
    }

    public void setSafeCheckItemList(List<VolksScoreItem> safeCheckItemList) {
        this.safeCheckItemList = safeCheckItemList;
    }

    public List<VolksScoreCategory> getSafeCheckOrderList() {
        return safeCheckOrderList;
    }

    public void setSafeCheckOrderList(List<VolksScoreCategory> safeCheckOrderList) {
        this.safeCheckOrderList = safeCheckOrderList;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(elevatorId);
        dest.writeString(checkNo);
        dest.writeString(elevatorName);
        dest.writeInt(maintComId);
        dest.writeString(totalScore);
        // Encodes the tri-state Boolean as 0 for null, 1 for true and 2 for false, which the
        // Parcel constructor decodes.
        dest.writeByte((byte) (isPassCheck == null ? 0 : isPassCheck ? 1 : 2));
        dest.writeString(checkEmpConfirm);
        dest.writeString(maintEmpConfirm);
        dest.writeString(expectFinishTime);
        dest.writeString(note);
        dest.writeInt(status);
        // A null list is written as a length marker and read back as null.
        dest.writeTypedList(safeCheckItemList);
        dest.writeTypedList(safeCheckOrderList);
        dest.writeString(checkEmp);
        dest.writeString(area);
        dest.writeString(childCom);
        dest.writeInt(maintType);
        dest.writeString(projectName);
        dest.writeString(deviceCode);
        dest.writeString(elevatorType);
        dest.writeString(elevatorModel);
        dest.writeString(maintCom);
        dest.writeString(maintEmp);
        dest.writeString(checkDate);
        dest.writeInt(changeStatus);
        dest.writeString(finishTime);
    }

    @Override
    public int describeContents() {
        // The order carries no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Lets Android recreate orders from a Parcel through the protected constructor. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<VolksSamplingOrder> CREATOR = new Creator<VolksSamplingOrder>() {
        @Override
        public VolksSamplingOrder createFromParcel(Parcel in) {
            return new VolksSamplingOrder(in);
        }

        @Override
        public VolksSamplingOrder[] newArray(int size) {
            return new VolksSamplingOrder[size];
        }
    };
}
