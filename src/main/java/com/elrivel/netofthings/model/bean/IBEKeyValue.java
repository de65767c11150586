/*
 * Carries one key plus a value held in one of three typed slots. The valueType int is stored
 * alongside, but nothing here interprets it.
 */
package com.elrivel.netofthings.model.bean;

public class IBEKeyValue {
    private int valueType;
    private String key;
    private String valueStr;
    private Boolean valueBoo;
    private Integer valueInt;


    /**
     * Only the type and key are set; every value slot stays null until its setter is called.
     */
    public IBEKeyValue(int valueType, String key) {
        this.valueType = valueType;
        this.key = key;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValueStr() {
        return valueStr == null ? "" : valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    /**
     * A null slot reads as false, so an unset boolean cannot be told apart from an explicit false.
     */
    public Boolean getValueBoo() {
        return valueBoo != null && valueBoo;
    }

    public void setValueBoo(Boolean valueBoo) {
        this.valueBoo = valueBoo;
    }

    /**
     * A null slot reads as 0. Likewise, getKey and getValueStr turn null into an empty string, so
     * an unset value looks the same as an empty one.
     */
    public Integer getValueInt() {
        return valueInt == null ? 0 : valueInt;
    }

    public void setValueInt(Integer valueInt) {
        this.valueInt = valueInt;
    }

}
