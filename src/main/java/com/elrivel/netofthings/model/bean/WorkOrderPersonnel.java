/*
 * Holds one person's id, name and mobile number, all set together by the constructor.
 */
package com.elrivel.netofthings.model.bean;

/** A person to send on a work order. */
public class WorkOrderPersonnel {
    private int userId;
    private String userName;
    private String userMobile;

    /**
     * This is the only constructor, so no no-argument constructor exists and every instance must
     * get all three values up front. The setters can change them later.
     */
    public WorkOrderPersonnel(int userId, String userName, String userMobile) {
        this.userId = userId;
        this.userName = userName;
        this.userMobile = userMobile;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
