/*
 * Groups maintenance items under one area name, keeping two separate lists of MaintItemBean.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class MaintItemAreaBean {

    private String maintArea;
    /**
     * Both lists are stored and returned as the same references passed in, and either may be null
     * if never set.
     */
    private List<MaintItemBean> maintItemList;
    private List<MaintItemBean> maintItemDetailList;

    public String getMaintArea() {
        return maintArea;
    }

    public void setMaintArea(String maintArea) {
        this.maintArea = maintArea;
    }

    public List<MaintItemBean> getMaintItemList() {
        return maintItemList;
    }

    public void setMaintItemList(List<MaintItemBean> maintItemList) {
        this.maintItemList = maintItemList;
    }

    public List<MaintItemBean> getMaintItemDetailList() {
        return maintItemDetailList;
    }

    public void setMaintItemDetailList(List<MaintItemBean> maintItemDetailList) {
        this.maintItemDetailList = maintItemDetailList;
    }
}
