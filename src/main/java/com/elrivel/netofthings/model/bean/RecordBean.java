/*
 * Builds one row of a tree of rows, where a row may hold child rows and an expanded state. The
 * four constructors decide the kind of row: name only, name and text, text with a flag, or name
 * with a Boolean. The child list is created once and never replaced, so addChild and getChilds
 * always work on the same list.
 */
package com.elrivel.netofthings.model.bean;

import java.util.ArrayList;
import java.util.List;

/** A row of the elevator file: a group with children, a text value (flag = clickable) or a switch value. */
public class RecordBean {
    private String name;
    private String value;
    private boolean flag;
    /**
     * Starts false with every constructor, and only setExpand changes it.
     */
    private boolean expand;

    /**
     * Boxed, so text rows keep null here. Only the fourth constructor or the setter gives it a
     * value.
     */
    private Boolean valueBoolean;
    /**
     * Final and created at construction, so it is never null. getChilds returns this live list, so
     * changes made through it reach the row itself.
     */
    private final List<RecordBean> childs = new ArrayList<>();

    public RecordBean(String name) {
        this.name = name;
    }

    public RecordBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public RecordBean(String name, String value, boolean flag) {
        // Delegates to the two-argument constructor, so name and value are set before the flag.
        this(name, value);
        this.flag = flag;
    }

    /**
     * The primitive argument is autoboxed, so a row built this way never has null in this field,
     * while value stays null.
     */
    public RecordBean(String name, boolean valueBoolean) {
        this.name = name;
        this.valueBoolean = valueBoolean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** Null unless this row is a switch. */
    public Boolean isValueBoolean() {
        return valueBoolean;
    }

    public void setValueBoolean(Boolean valueBoolean) {
        this.valueBoolean = valueBoolean;
    }

    public void addChild(RecordBean child) {
        childs.add(child);
    }

    public List<RecordBean> getChilds() {
        return childs;
    }
}
