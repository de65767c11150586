/*
 * Holds what a login reply returns: the session token plus the user's contact and role details. It
 * has no logic, and each field is read and written through its own getter and setter.
 */
package com.elrivel.netofthings.model.bean;

/** Login reply: token and the user's details. */
public class LoginBean {
    /**
     * Stored as given, and this class neither checks nor expires it.
     */
    private String token;
    private String phone;
    private String username;
    private String messageSendType;
    private String email;
    /**
     * Boxed, like userType and TTCode, so a missing value stays null instead of 0. Unboxing one of
     * these into an int while it is null throws a NullPointerException.
     */
    private Integer isMaintWorker;
    private Integer userType;
    private String auth;
    /**
     * Primitive int, so an absent id reads as 0 rather than null.
     */
    private int userId;
    private Integer TTCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMessageSendType() {
        return messageSendType;
    }

    public void setMessageSendType(String messageSendType) {
        this.messageSendType = messageSendType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getIsMaintWorker() {
        return isMaintWorker;
    }

    public void setIsMaintWorker(Integer isMaintWorker) {
        this.isMaintWorker = isMaintWorker;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getTTCode() {
        return TTCode;
    }

    public void setTTCode(Integer TTCode) {
        this.TTCode = TTCode;
    }
}
