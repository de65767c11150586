/*
 * Adds a call outcome to the dialog pair: a failure message, or the phone number on success.
 */
package com.elrivel.netofthings.presenter;

public interface CallListener extends BasePresenter {
    public void callFailed(String failed);

    public void callSuccess(String phoneNumber);
}
