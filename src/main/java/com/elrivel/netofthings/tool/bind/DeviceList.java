/*
 * Maps device bus addresses to display names. getName and getAddress scan values() linearly in
 * either direction.
 */
package com.elrivel.netofthings.tool.bind;

/**
 * 设备id列表
 *
 */
public enum DeviceList {
    matherbord(8, "主板"),
    carTop(9,"轿顶"),
    carBox(10, "主轿厢板"),
    behindBord(11,"后轿厢板"),
    disableBord(12,"残轿厢板"),
    auxiliaryBord(13,"副轿厢板"),
    callBord(31, "外呼板"),
    cpic(250, "变频器");

    public Integer integerAddress;

    public String desc;
    DeviceList(Integer integerAddress, String desc) {
        this.integerAddress = integerAddress;
        this.desc = desc;
    }
    ;
    /**
     * Returns null for an unknown address; a null argument throws NullPointerException.
     */
    public static String getName(Integer address) {
        for (DeviceList d : DeviceList.values()) {
            if (address.equals(d.integerAddress))
                return d.desc;
        }
        return null;
    }
    /**
     * Returns 0 for an unknown name, which matches none of the listed addresses; a null name
     * throws NullPointerException.
     */
    public static Integer getAddress(String name) {
        for (DeviceList d : DeviceList.values()) {
            if (name.equals(d.desc))
                return d.integerAddress;
        }
        return 0;
    }
}
