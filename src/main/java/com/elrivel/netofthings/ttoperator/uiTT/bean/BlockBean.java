/*
 * Pairs a Lang floor value with a boolean lock state, and its lock setter reports whether anything
 * changed instead of only storing.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;

/** 闸门状态列表*/
public class BlockBean {
    private Lang floor;        // 楼层
    private boolean isLock;     // 闸状态

    public BlockBean(Lang floor, boolean isLock) {
        this.floor = floor;
        this.isLock = isLock;
    }

    public Lang getFloor() {
        return floor;
    }

    public void setFloor(Lang floor) {
        this.floor = floor;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Returns true only when the stored flag flips; passing the value already held leaves it alone
     * and yields false.
     */
    public boolean setLock(boolean lock) {
        if(isLock == lock)
            return false;
        isLock = lock;
        return true;
    }
}
