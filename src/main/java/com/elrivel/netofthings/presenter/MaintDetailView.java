/*
 * Callbacks for updating maintenance detail: single and list updates, one shared failure message,
 * and picture and sound upload results that return a URL string for a given position.
 */
package com.elrivel.netofthings.presenter;

public interface MaintDetailView extends BasePresenter {
    public void updMaintDetailSuccess(int id);

    public void updMaintDetailListSuccess();

    public void updMaintDetailFailure(String message);

    public void updMaintDetailPicSuccess(int position,String urls);

    public void updMaintDetailSoundSuccess(int position,String urls);
}
