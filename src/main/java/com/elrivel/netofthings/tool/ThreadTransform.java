/*
 * Supplies a reusable RxJava transformer that runs Flowable work on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.elrivel.netofthings.tool;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 部分公用操作封装
 */

public class ThreadTransform {
    /**
     * Apply with compose(): subscribeOn moves the upstream work to io, and observeOn moves
     * downstream emissions back to the main thread.
     */
    public static <T> FlowableTransformer<T, T> toMain() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
