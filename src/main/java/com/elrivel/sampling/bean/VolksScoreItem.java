/*
 * Holds one scoring entry of a sampling check: serial number, project, content, score string and
 * pass state, observable for data binding and parcelable. Pass state lives in the nullable Integer
 * isPass, where null counts as passed and 0 as failed. setPass keeps the boolean pass field and
 * isPass in step and notifies the binding. getTitleStr derives the displayed title from serialNo,
 * project and score.
 */
package com.elrivel.sampling.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivel.sampling.BR;

public class VolksScoreItem extends BaseObservable implements Parcelable {
    private int id, type, safeIndex;
    private String serialNo, project, content, score,titleStr;
    private String createTime, updateTime;
    private int checkOrderId;
    private boolean pass;
    /**
     * isPass is null when no value was recorded, and both getIsPass and isPass() treat that as a
     * pass.
     */
    private Integer isPass;

    /**
     * This is the only constructor, and it reads fields in the order writeToParcel writes them. A
     * presence byte comes before isPass: 0 restores null, otherwise the int follows.
     */
    protected VolksScoreItem(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        safeIndex = in.readInt();
        serialNo = in.readString();
        project = in.readString();
        content = in.readString();
        score = in.readString();
        if (in.readByte() == 0) {
            isPass = null;
        } else {
            isPass = in.readInt();
        }
        createTime = in.readString();
        updateTime = in.readString();
        checkOrderId = in.readInt();
        titleStr = in.readString();
        pass = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(safeIndex);
        dest.writeString(serialNo);
        dest.writeString(project);
        dest.writeString(content);
        dest.writeString(score);
        // Writes a 0 byte for null, or a 1 byte followed by the value, so the reader knows whether
        // an int follows.
        if (isPass == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isPass);
        }
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(checkOrderId);
        dest.writeString(titleStr);
        dest.writeByte((byte) (pass ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the title from serialNo and project rather than returning the titleStr field. A score
     * of "/" omits the score part. For example, with serialNo "3.1" and project "Door", score "5"
     * gives "3.1 Door:5分" and "/" gives "3.1 Door".
     */
    @Bindable
    public String getTitleStr() {
        String temp=serialNo + " " + project;
        if(!"/".equals(score)){
            return temp+":"+score+"分";
        }else {
            return temp;
        }
    }

    public static final Creator<VolksScoreItem> CREATOR = new Creator<VolksScoreItem>() {
        @Override
        public VolksScoreItem createFromParcel(Parcel in) {
            return new VolksScoreItem(in);
        }

        @Override
        public VolksScoreItem[] newArray(int size) {
            return new VolksScoreItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSafeIndex() {
        return safeIndex;
    }

    public void setSafeIndex(int safeIndex) {
        this.safeIndex = safeIndex;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getCheckOrderId() {
        return checkOrderId;
    }

    public void setCheckOrderId(int checkOrderId) {
        this.checkOrderId = checkOrderId;
    }

    /**
     * Maps null to 1, so callers see a pass when nothing was recorded.
     */
    public Integer getIsPass() {
        return isPass == null ? 1 : isPass;
    }

    public void setIsPass(Integer pass) {
        isPass = pass;
    }

    @Bindable
    public boolean isPass() {
        return isPass == null || isPass != 0;
    }

    /**
     * Sets both representations so isPass() and getIsPass() agree, then notifies BR.pass so bound
     * views refresh.
     */
    public void setPass(boolean judge) {
        pass = judge;
        isPass = judge ? 1 : 0;
        notifyPropertyChanged(BR.pass);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
