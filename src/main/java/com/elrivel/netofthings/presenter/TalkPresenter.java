/*
 * Success delivers a TalkPhoneBean and failure a message string, on top of the dialog show and
 * dismiss calls.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.TalkPhoneBean;

public interface TalkPresenter extends BasePresenter {
    public void success(TalkPhoneBean talkPhoneBean);

    public void failure(String er);
}
