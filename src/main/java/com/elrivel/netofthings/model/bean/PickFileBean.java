/*
 * Holds one file's name, path and related type code, plus an optional id.
 */
package com.elrivel.netofthings.model.bean;

/** A photo or file attached to an order; id is null until uploaded. */
public class PickFileBean {
    /**
     * Boxed, so a file without an id holds null, which keeps it distinct from a real id of 0.
     */
    private Integer id;
    private String name;
    private String path;
    /**
     * Primitive, so an unset type reads 0. The meaning of each number is not given here.
     */
    private int relatedType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(int relatedType) {
        this.relatedType = relatedType;
    }
}
