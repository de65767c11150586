/*
 * Describes one monitored item for display: its type code, label, status code and whether access
 * is authorised. All four are fixed by the constructor and can be changed through setters. The two
 * lock values are not constructor arguments, so they stay 0 until setMainLock or setSelfLock is
 * called.
 */
package com.elrivel.netofthings.model.bean;

public class PartStatueBean {
    /**
     * itemType : 1
     * text : 安全回路
     * statue : 0 1/正常 2/短接 0/未配置
     * isAuthorized 是否开通权限
     */
    private int itemType;
    private String text;
    /**
     * Nothing here checks that the status is one of the codes listed above; any int is stored.
     */
    private int statue;

    private int mainLock;//  主锁
    private int selfLock;//  副锁

    /**
     * The setter drops the is prefix (setAuthorized) while the getter keeps it (isAuthorized()).
     */
    private boolean isAuthorized;

    public PartStatueBean(int itemType, String text, int statue, boolean isAuthorized) {
        this.itemType = itemType;
        this.text = text;
        this.statue = statue;
        this.isAuthorized = isAuthorized;
    }

    public int getMainLock() {
        return mainLock;
    }

    public void setMainLock(int mainLock) {
        this.mainLock = mainLock;
    }

    public int getSelfLock() {
        return selfLock;
    }

    public void setSelfLock(int selfLock) {
        this.selfLock = selfLock;
    }

    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public int getStatue() {
        return statue;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }
}
