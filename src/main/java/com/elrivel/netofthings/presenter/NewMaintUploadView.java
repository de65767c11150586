/*
 * Upload outcome: success gives the URL string and its list position, and showDialog is redeclared
 * with an unchanged signature.
 */
package com.elrivel.netofthings.presenter;

public interface NewMaintUploadView extends BasePresenter {
    public void uploadSuccess(String urls, int position);

    public void uploadFailed(String failed);

    @Override
    public void showDialog(String message);
}
