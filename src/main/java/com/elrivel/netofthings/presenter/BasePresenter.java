/*
 * Declares the pair of calls for showing a message dialog and dismissing it.
 */
package com.elrivel.netofthings.presenter;

public interface BasePresenter {
    public void showDialog(String message);

    public void dismissDialog();
}
