/*
 * List adapter for discovered Bluetooth devices. It binds each device to a step_scan_bt_item row
 * and reports row taps by position to an optional Presenter.
 */
package com.elrivel.debug.ota.connect;

import android.bluetooth.BluetoothDevice;

import com.elrivel.baselib.view.BaseHolder;
import com.elrivel.baselib.view.BaseQuickAdapter;
import com.elrivel.baselib.view.Presenter;
import com.elrivel.debug.R;
import com.elrivel.debug.databinding.StepScanBtItemBinding;

public class ScanBtAdapter extends BaseQuickAdapter<StepScanBtItemBinding, BluetoothDevice> {
    private Presenter<Integer> presenter;

    public void setPresenter(Presenter<Integer> presenter) {
        this.presenter = presenter;
    }

    public ScanBtAdapter() {
        super(R.layout.step_scan_bt_item);
    }

    @Override
    public void convert(BaseHolder<StepScanBtItemBinding> holder, BluetoothDevice item, int position) {
        holder.getBinding().setBtBean(item);
        holder.getBinding().executePendingBindings();
        // Reports the position captured at bind time; taps are ignored while no presenter is set.
        holder.getBinding().itemView.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemClick(position);
            }
        });
    }

    /**
     * Duplicate check against the adapter's list; BluetoothDevice equality compares hardware
     * addresses.
     */
    public boolean isContain(BluetoothDevice device) {
        return dates.contains(device);
    }
}
