/*
 * Shows fault entries as rows of reason, code and analysis, each prefixed by a localized label
 * read through the application instance, and passes the tapped entry to an optional listener. Rows
 * come from the BaseQuickAdapter list: getHolder inflates a data-bound row and convertView fills
 * it.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ChooseFaultItemBinding;
import com.elrivel.netofthings.model.bean.FaultBean;
import com.elrivel.netofthings.presenter.OnItemListener;
import com.elrivel.netofthings.view.activity.MyApplication;

public class ChooseFaultAdapter extends BaseQuickAdapter<FaultBean, BaseViewHolder<ChooseFaultItemBinding>> {
    private OnItemListener<FaultBean> listener;

    public void setListener(OnItemListener<FaultBean> listener) {
        this.listener = listener;
    }

    @Override
    protected void convertView(FaultBean fault, BaseViewHolder<ChooseFaultItemBinding> holder, int position) {
        ChooseFaultItemBinding binding = holder.getBinding();
        binding.tvReason.setText(MyApplication.getInstance().getString(R.string.fault_reason) + fault.getFaultType());
        binding.faultCode.setText(MyApplication.getInstance().getString(R.string.fault_codes) + fault.getFaultCode());
        binding.faultAna.setText(MyApplication.getInstance().getString(R.string.fault_analyse) + fault.getFaultDesc());
        // The listener is looked up when the row is tapped, so one set after binding still
        // receives clicks. With none set, taps do nothing.
        binding.getRoot().setOnClickListener((v) -> {
            if (listener != null)
                listener.onItemClick(fault);
        });
    }

    @Override
    protected BaseViewHolder<ChooseFaultItemBinding> getHolder(ViewGroup parent, int viewType) {
        ChooseFaultItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.choose_fault_item, parent, false);
        return new BaseViewHolder<>(binding);
    }
}
