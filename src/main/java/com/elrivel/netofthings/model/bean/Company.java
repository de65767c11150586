/*
 * Holds a company's id and name; id reads 0 and name null until set.
 */
package com.elrivel.netofthings.model.bean;

/** A company the user may switch to. */
public class Company {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
