/*
 * Outcomes for four operations: fetching the MainSn map, saving, gathering parts and unbatching
 * parts. The fetch delivers a Map of String to Object plus an isSearch flag; every other success
 * is payload-free, and every failure passes a message string.
 */
package com.elrivel.netofthings.presenter;

import java.util.Map;

public interface SaveBatchView extends BasePresenter{

    public void getMainSnSuccess(Map<String, Object> sns,boolean isSearch);

    public void getMainSnfail(String failed);

    public void saveSuccess();

    public void saveFailed(String failed);

    public void gatherPartsSuccess();

    public void gatherPartsFailed(String failed);

    public void unBatchPartsSuccess();

    public void unBatchPartsFauled(String failed);
}
