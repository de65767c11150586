package com.elrivel.netofthings.event;

/**
 * 功能描述: 刷新附近电梯列表
 */
public class UpdateNearElevator {
    private boolean isFinish; //true 扫描结束  false 扫描中

    public UpdateNearElevator(boolean isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * Returns the state given at construction; there is no setter, so it never changes.
     */
    public boolean isFinish() {
        return isFinish;
    }
}
