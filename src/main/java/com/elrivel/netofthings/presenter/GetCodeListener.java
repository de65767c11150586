/*
 * Dialog callbacks plus the outcome of fetching a code: either the code string or a failure
 * message.
 */
package com.elrivel.netofthings.presenter;

public interface GetCodeListener extends BasePresenter {

    public void getCodeSuccess(String code);

    public void getCodeFailed(String failed);
}
