/*
 * File post outcome: success returns the list of PickFileBean results, while failure carries no
 * message.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.PickFileBean;

import java.util.List;

public interface PostFileView extends BasePresenter{
    public void postFileSuccess(List<PickFileBean> pickFileBeans);

    public void postFileFailed();
}
