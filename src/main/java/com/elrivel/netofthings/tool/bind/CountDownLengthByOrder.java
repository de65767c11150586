/*
 * A CountDownLatch that also stores a tag string, set when a thread starts a timed wait.
 * getRelevant lets other threads read which address the waiter is tied to.
 */
package com.elrivel.netofthings.tool.bind;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 记录等待时对应地址的CountDownLatch
 *
 */
public class CountDownLengthByOrder extends CountDownLatch {
    //标记每一个唯一地址
    private String relevant;

    public CountDownLengthByOrder(int count) {
        super(count);
    }

    public boolean await(long timeout, TimeUnit unit, String relevant) throws InterruptedException {
        // Set before blocking in a plain field, so with several waiters the last caller's tag is
        // the one kept.
        this.relevant = relevant;
        return await(timeout, unit);
    }

    public String getRelevant() {
        return relevant;
    }
}
