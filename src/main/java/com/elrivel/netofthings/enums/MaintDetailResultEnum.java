/*
 * Maps maintenance-item result codes to a localized label, a text color and a background color
 * resource. Labels are read from MyApplication's instance when the enum class is first loaded, so
 * that instance must already exist and each label stays fixed in the language that was active at
 * that moment. getByCode is the way in from stored codes.
 */
package com.elrivel.netofthings.enums;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

public enum MaintDetailResultEnum {
    None(99, MyApplication.getInstance().getString(R.string.unTested), R.color.red, R.color.red_bg),//未检
    NoItem(0, MyApplication.getInstance().getString(R.string.no_item), R.color.orange, R.color.orange_bg),//无项目
    Qualified(1, MyApplication.getInstance().getString(R.string.qualified), R.color.green1, R.color.green_bg),//合格
    AdjustedQualified(2, MyApplication.getInstance().getString(R.string.adjust_qualified), R.color.blue, R.color.blue_bg),//调整后合格
    Unqualified(3, MyApplication.getInstance().getString(R.string.unqualified), R.color.red, R.color.red_bg)//不合格
    ;

    private Integer code;
    private String name;
    private int fontColor;
    private int bgColor;
    MaintDetailResultEnum(Integer code, String name, int fontColor, int bgColor) {
        this.code = code;
        this.name = name;
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    public static MaintDetailResultEnum getByCode(Integer code){
        // A null code and any code without a match, such as 7, both resolve to None, so callers
        // never get null back.
        if (code == null) return None;
        for (MaintDetailResultEnum mdre : MaintDetailResultEnum.values())
            if (mdre.getCode().equals(code))
                return mdre;
        return None;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
