/*
 * Repair list outcome: the whole List of Repairbean on success or a message on failure, with the
 * dialog calls.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.Repairbean;

import java.util.List;

public interface RepairView extends BasePresenter {

    public void getRepairSuccess(List<Repairbean> repairbeans);

    public void getRepairFailed(String failed);
}
