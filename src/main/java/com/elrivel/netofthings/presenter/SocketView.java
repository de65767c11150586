/*
 * Socket callbacks: incoming messages as strings, GroupZ objects, a status int with reminder text,
 * and a connection failure message.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.GroupZ;

public interface SocketView extends BasePresenter {

    public void acceptSocket(String message);

    public void setRemindTextView(int status,String message);

    public void connectSocketFailed(String failed);

    public void acceptGroupZ1(GroupZ groupZ);
}
