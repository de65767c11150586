/*
 * Describes each stage of a maintenance order by its numeric code, its display label, the label of
 * the action offered next, and a pair of color resources. getByCode turns a stored status code
 * back into this full set of display data. Every label is read from MyApplication's instance when
 * the class loads, so that instance has to exist first and the text stays in the language active
 * at that time.
 */
package com.elrivel.netofthings.enums;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

public enum MaintainStatusEnum {
    /**
     * The empty operate label marks a status with no follow-up action, as Finished also does.
     */
    Canceled(0, MyApplication.getInstance().getString(R.string.invalid), "", R.color.red, R.color.red_bg),//作废
    /**
     * Planning and Unaccepted offer the same receiver action but use different colors, so the pair
     * of colors is what distinguishes them on screen.
     */
    Planning(1, MyApplication.getInstance().getString(R.string.planning), MyApplication.getInstance().getString(R.string.receiver), R.color.orange, R.color.orange_bg),//"待接受"
    Unaccepted(2, MyApplication.getInstance().getString(R.string.unaccept), MyApplication.getInstance().getString(R.string.receiver), R.color.blue, R.color.blue_bg),//"未接受"
    Accepted(3, MyApplication.getInstance().getString(R.string.accepted), MyApplication.getInstance().getString(R.string.signIn), R.color.blue, R.color.blue_bg),//"已接受"
    /**
     * Checked-in orders switch to gray and offer the auth_com action as their final step before
     * Finished.
     */
    Checkin(4, MyApplication.getInstance().getString(R.string.signed), MyApplication.getInstance().getString(R.string.auth_com), R.color.gray, R.color.gray_bg),//"已签到"
    Finished(5, MyApplication.getInstance().getString(R.string.yiwancheng), "", R.color.green1, R.color.green_bg),//"已完成"
    ;

    MaintainStatusEnum(int code, String name, String operate, int fontColor, int bgColor) {
        this.code = code;
        this.name = name;
        this.operate = operate;
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    private int code;
    private String name;
    private String operate;
    private int fontColor;
    private int bgColor;

    public static MaintainStatusEnum getByCode(int code){
        for(MaintainStatusEnum mse : MaintainStatusEnum.values())
            if(mse.getCode() == code )return mse;
        // Any code not between 0 and 5, for example 9, is reported as Canceled rather than raising
        // an error.
        return Canceled;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOperate() {
        return operate;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
