package com.elrivel.netofthings.model.bean;

/** Server envelope of a paged list of records. */
public class Result2<T> {
    private T records;

    public T getRecords() {
        return records;
    }

    public void setRecords(T records) {
        this.records = records;
    }
}
