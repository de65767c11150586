/*
 * Holds one I/O row of number, description and value strings; each setter stores only a different
 * value and returns true in just that case.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public  class IORedifbean {
    private String no;              //序号
    private String desc;            //描述
    private String value;           //值

    public IORedifbean(String no, String desc, String value) {
        this.no = no;
        this.desc = desc;
        this.value = value;
    }

    public String getNo() {
        return no;
    }

    /**
     * Calls equals on the current field, so a field built as null makes this throw; a null
     * argument simply counts as a change.
     */
    public boolean setNo(String no) {
        if(this.no.equals(no))
            return false;
        this.no = no;
        return true;
    }

    public String getDesc() {
        return desc;
    }

    public boolean setDesc(String desc) {
        if(this.desc.equals(desc))
            return false;
        this.desc = desc;
        return true;
    }

    public String getValue() {
        return value;
    }

    public boolean setValue(String value) {
        if(this.value.equals(value))
            return false;
        this.value = value;
        return true;
    }
}
