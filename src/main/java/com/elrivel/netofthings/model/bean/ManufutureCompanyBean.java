/*
 * Holds a manufacturer's name and number, both kept as text and null until set.
 */
package com.elrivel.netofthings.model.bean;

/** A manufacturer company. */
public class ManufutureCompanyBean {
    private String name;
    /**
     * The number is stored as a string, not an int.
     */
    private String no;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
