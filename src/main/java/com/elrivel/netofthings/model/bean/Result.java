package com.elrivel.netofthings.model.bean;

/** Server envelope whose payload is a list. */
public class Result<T> {
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
