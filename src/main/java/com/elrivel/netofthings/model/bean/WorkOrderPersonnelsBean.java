/*
 * Holds a person's name and mobile number, without the user id that WorkOrderPersonnel carries.
 */
package com.elrivel.netofthings.model.bean;

/** A person on a work order. */
public class WorkOrderPersonnelsBean {
    private String userName;
    /**
     * Kept as text, and no number format is checked.
     */
    private String userMobile;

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
