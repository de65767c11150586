/*
 * Generic success and failure pair: success delivers a T, failure a message, plus the dialog
 * calls.
 */
package com.elrivel.netofthings.presenter;

public interface TPresenter<T> extends BasePresenter {
    public void getSuccess(T t);

    public void getFailed(String failed);
}
