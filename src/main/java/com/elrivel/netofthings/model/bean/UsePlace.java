/*
 * Holds one entry of a code and its display name, both text and null until set.
 */
package com.elrivel.netofthings.model.bean;

/** A place-of-use dictionary entry. */
public class UsePlace {
    /**
     * The code is kept as a string, not a number.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
