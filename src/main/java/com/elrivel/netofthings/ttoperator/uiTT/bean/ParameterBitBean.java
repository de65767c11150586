/*
 * Holds a bit's text label and its checked flag; setChecked stores a new state only when it
 * differs and returns true just then.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public class ParameterBitBean{
    private String bitText;
    private boolean isChecked;

    public ParameterBitBean(String bitText, boolean isChecked) {
        this.bitText = bitText;
        this.isChecked = isChecked;
    }

    public String getBitText() {
        return bitText;
    }

    public void setBitText(String bitText) {
        this.bitText = bitText;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean setChecked(boolean checked) {
        if(this.isChecked == checked)
            return false;
        isChecked = checked;
        return true;
    }
}
