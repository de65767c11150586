/*
 * Pairs a title with a list of PartStatueBean entries, both given at construction and changeable
 * later through setters.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/** A titled group of part states. */
public class WorkStatueContainsTitleBean {
    private String title;
    private List<PartStatueBean> datas;

    public WorkStatueContainsTitleBean(String title, List<PartStatueBean> datas) {
        this.title = title;
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through getDatas.
        this.datas = datas;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PartStatueBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PartStatueBean> datas) {
        this.datas = datas;
    }
}
