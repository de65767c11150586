/*
 * One numbered setting whose value is stored as text and parsed to a double when read; the field
 * comment lists the type codes.
 */
package com.elrivel.netofthings.vibrator.bean;

public class ConfigSettingBean {

    private int id;
    //    1  Pk-pk值ISO标准_水平方向
    //    2  Pk-pk值ISO标准_垂直方向
    //    3  Pk-pk值Low Pass标准_水平方向
    //    4  Pk-pk值Low Pass标准_垂直方向
    //    5  A95值ISO标准_水平方向
    //    6  A95值ISO标准_垂直方向
    //    7  采集频率
    //    8  安装类型
    private int settingType;
    private String settingValue;

    /**
     * id stays 0 here and is set separately through setId.
     */
    public ConfigSettingBean(int settingType, String settingValue) {
        this.settingType = settingType;
        this.settingValue = settingValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    /**
     * A value that is not a number prints a stack trace and reads as 10.0, so "abc" and null both
     * give 10.0 instead of throwing.
     */
    public double getSettingValue() {
        try {
            return Double.parseDouble(settingValue);
        } catch (Exception e) {
            e.printStackTrace();
            return 10.0;
        }
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
