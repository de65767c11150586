/*
 * Two success-only callbacks, each delivering a list of strings; it declares no dialog or failure
 * calls.
 */
package com.elrivel.netofthings.presenter;

import java.util.List;

public interface MonitorView {

    public void getNewMaintSuccess(List<String> result);

    public void getUrgentRepairSuccess(List<String> result);
}
