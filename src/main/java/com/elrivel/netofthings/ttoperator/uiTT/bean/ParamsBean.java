/*
 * Holds one parameter row of number, description, value and units strings; each setter compares
 * with the stored text and reports whether it changed.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public class ParamsBean {
    private String no;                  // 序号
    private String desc;                // 描述
    private String value;               // 值
    private String units;               // 单位

    public ParamsBean(String no, String desc, String value, String units) {
        this.no = no;
        this.desc = desc;
        this.value = value;
        this.units = units;
    }

    public String getNo() {
        return no;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Trims only on read: the field keeps any padding and setValue compares untrimmed text, so
     * setting " 5" over "5" returns true even though getValue gives "5" both times; units behave
     * the same way.
     */
    public String getValue() {
        return value.trim();
    }

    public String getUnits() {
        return units.trim();
    }

    public boolean setNo(String no) {
        if(this.no.equals(no))
            return false;
        this.no = no;
        return true;
    }

    public boolean setDesc(String desc) {
        if(this.desc.equals(desc))
            return false;
        this.desc = desc;
        return true;
    }

    public boolean setValue(String value) {
        if(this.value.equals(value))
            return false;
        this.value = value;
        return true;
    }

    public boolean setUnits(String units) {
        if(this.units.equals(units))
            return false;
        this.units = units;
        return true;
    }
}
