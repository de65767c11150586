/*
 * Names the six kinds of maintenance photo by numeric code and localized label. Labels are fetched
 * from MyApplication's instance when the class is first initialized, so they keep the language
 * that was active then.
 */
package com.elrivel.netofthings.enums;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

public enum MaintPicTypeEnum {

    CheckIn(1, MyApplication.getInstance().getString(R.string.signIn)),//签到
    MachineRoom(2, MyApplication.getInstance().getString(R.string.engine_room)),//机房
    Bridge(3, MyApplication.getInstance().getString(R.string.car)),//轿厢
    BottomPit(4, MyApplication.getInstance().getString(R.string.shaftPits)),//井道底坑
    MaintSign(5, MyApplication.getInstance().getString(R.string.signMaint)),//维保人员签名
    CustomerSign(6, MyApplication.getInstance().getString(R.string.user_sign_pic)),//客户签名
    ;
    private Integer code;
    private String name;
    MaintPicTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static MaintPicTypeEnum getByCode(int code){
        // The int argument is boxed before the equals comparison, so matching is by value.
        for(MaintPicTypeEnum mpte : MaintPicTypeEnum.values())
            if(mpte.getCode().equals(code))return mpte;
        // Any code outside 1 to 6, such as 0, falls back to CheckIn, so the result is never null.
        return CheckIn;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
