package com.elrivel.netofthings.model.bean;

import java.util.List;

/** Server envelope of a page of records. */
public class NResult<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
