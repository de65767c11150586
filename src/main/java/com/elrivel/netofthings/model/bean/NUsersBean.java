/*
 * Holds one user account record as boxed and untyped fields with plain getters and setters, and
 * implements Parcelable so an instance can be flattened into an Android Parcel and rebuilt from
 * it. writeToParcel and the Parcel constructor form a matched pair: they write and read the same
 * nineteen values in the same order. CREATOR is the hook the framework uses to reach that
 * constructor. Only the String, Integer and Boolean fields plus position travel through the
 * parcel. The Object-typed fields and the roleIds list are left out, so a rebuilt copy has them
 * null.
 */
package com.elrivel.netofthings.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NUsersBean implements Parcelable {

    /**
     * Starts at -1 until setPosition runs; it travels through parcels as the final int, so a
     * rebuilt copy keeps whatever was set.
     */
    private int position = -1;

    private Integer id;
    private Integer type;
    private String username;
    /**
     * This field and every other field typed Object are neither written by writeToParcel nor read
     * by the Parcel constructor, so after a parcel round trip each of them is null.
     */
    private Object area;
    private Object branchCompany;
    private Object serviceStation;
    private String password;
    private String name;
    private Object email;
    private String phone;
    private Integer orgId;
    private Object photo;
    private Object isAppUser;
    private Integer isMaintWorker;
    private Integer createById;
    private Object loginTime;
    private String messageControl;
    private Boolean changePwdState;
    private String messageSendType;
    private Object isAfterSale;
    private Object isClientUser;
    private Integer tenantId;
    private Object isTenantAdmin;
    private String createTime;
    private Integer isDeleted;
    private String orgName;
    private Object communicateNo;
    private String tenantName;
    private String creator;
    private Object auth;
    /**
     * Wildcard-typed list that is also excluded from the parcel, so roleIds is null in any
     * instance produced by CREATOR.
     */
    private List<?> roleIds;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Object branchCompany) {
        this.branchCompany = branchCompany;
    }

    public Object getServiceStation() {
        return serviceStation;
    }

    public void setServiceStation(Object serviceStation) {
        this.serviceStation = serviceStation;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Object getPhoto() {
        return photo;
    }

    public void setPhoto(Object photo) {
        this.photo = photo;
    }

    public Object getIsAppUser() {
        return isAppUser;
    }

    public void setIsAppUser(Object isAppUser) {
        this.isAppUser = isAppUser;
    }

    public Integer getIsMaintWorker() {
        return isMaintWorker;
    }

    public void setIsMaintWorker(Integer isMaintWorker) {
        this.isMaintWorker = isMaintWorker;
    }

    public Integer getCreateById() {
        return createById;
    }

    public void setCreateById(Integer createById) {
        this.createById = createById;
    }

    public Object getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Object loginTime) {
        this.loginTime = loginTime;
    }

    public String getMessageControl() {
        return messageControl;
    }

    public void setMessageControl(String messageControl) {
        this.messageControl = messageControl;
    }

    public Boolean getChangePwdState() {
        return changePwdState;
    }

    public void setChangePwdState(Boolean changePwdState) {
        this.changePwdState = changePwdState;
    }

    public String getMessageSendType() {
        return messageSendType;
    }

    public void setMessageSendType(String messageSendType) {
        this.messageSendType = messageSendType;
    }

    public Object getIsAfterSale() {
        return isAfterSale;
    }

    public void setIsAfterSale(Object isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public Object getIsClientUser() {
        return isClientUser;
    }

    public void setIsClientUser(Object isClientUser) {
        this.isClientUser = isClientUser;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Object getIsTenantAdmin() {
        return isTenantAdmin;
    }

    public void setIsTenantAdmin(Object isTenantAdmin) {
        this.isTenantAdmin = isTenantAdmin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Object getCommunicateNo() {
        return communicateNo;
    }

    public void setCommunicateNo(Object communicateNo) {
        this.communicateNo = communicateNo;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Object getAuth() {
        return auth;
    }

    public void setAuth(Object auth) {
        this.auth = auth;
    }

    public List<?> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<?> roleIds) {
        this.roleIds = roleIds;
    }

    /**
     * Rebuilds an instance by reading exactly the sequence writeToParcel produced. A Parcel
     * carries no field names, so adding, removing or reordering a read here without the matching
     * write shifts every later value and corrupts the rest of the object.
     */
    protected NUsersBean(Parcel in) {
        // Each nullable Integer is preceded by a marker byte. A marker of 0 means null and no int
        // follows; any other marker means an int follows. Reading the int only when the marker is
        // non-zero keeps the stream aligned: a null id consumes just the marker, while a present
        // id consumes the marker plus one int.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        username = in.readString();
        password = in.readString();
        name = in.readString();
        phone = in.readString();
        if (in.readByte() == 0) {
            orgId = null;
        } else {
            orgId = in.readInt();
        }
        if (in.readByte() == 0) {
            isMaintWorker = null;
        } else {
            isMaintWorker = in.readInt();
        }
        if (in.readByte() == 0) {
            createById = null;
        } else {
            createById = in.readInt();
        }
        messageControl = in.readString();
        // changePwdState is packed into one byte with three states: 0 is null, 1 is true, and
        // anything else is false. writeToParcel uses 2 for false, so a byte of 2 reads back as
        // false rather than null.
        byte tmpChangePwdState = in.readByte();
        changePwdState = tmpChangePwdState == 0 ? null : tmpChangePwdState == 1;
        messageSendType = in.readString();
        if (in.readByte() == 0) {
            tenantId = null;
        } else {
            tenantId = in.readInt();
        }
        createTime = in.readString();
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readInt();
        }
        orgName = in.readString();
        tenantName = in.readString();
        creator = in.readString();
        // position is the last value in the stream; the field initializer of -1 runs first and is
        // overwritten here.
        position = in.readInt();
    }

    /**
     * Writes the nineteen parcelled values in the constructor's read order; the flags argument is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes marker 1 before the int, or 0 with no int, mirroring the null checks in the
        // constructor. An Integer holding 0 still writes marker 1, so 0 and null stay distinct
        // after the round trip.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        // writeString accepts null and readString returns it, so String fields need no marker byte
        // of their own.
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(name);
        dest.writeString(phone);
        if (orgId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orgId);
        }
        if (isMaintWorker == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isMaintWorker);
        }
        if (createById == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createById);
        }
        dest.writeString(messageControl);
        // Maps null to 0, true to 1 and false to 2, which is the encoding the constructor decodes.
        dest.writeByte((byte) (changePwdState == null ? 0 : changePwdState ? 1 : 2));
        dest.writeString(messageSendType);
        if (tenantId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tenantId);
        }
        dest.writeString(createTime);
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDeleted);
        }
        dest.writeString(orgName);
        dest.writeString(tenantName);
        dest.writeString(creator);
        dest.writeInt(position);
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static field by name to unparcel the class.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<NUsersBean> CREATOR = new Creator<NUsersBean>() {
        @Override
        public NUsersBean createFromParcel(Parcel in) {
            return new NUsersBean(in);
        }

        @Override
        public NUsersBean[] newArray(int size) {
            return new NUsersBean[size];
        }
    };
}
