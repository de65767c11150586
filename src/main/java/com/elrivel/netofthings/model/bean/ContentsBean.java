/*
 * Pairs an integer category code, classify, with its list of ContentDetailBean items. contents
 * stays null until set, and classify reads 0 until set.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class ContentsBean {
    private int classify;
    private List<ContentDetailBean> contents;

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public List<ContentDetailBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentDetailBean> contents) {
        this.contents = contents;
    }
}
