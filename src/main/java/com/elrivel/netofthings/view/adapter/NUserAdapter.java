/*
 * Binds NUsersBean items into data-bound rows: getHolder inflates each row and convertView fills
 * it. A tapped row passes its bean to the optional OnItemListener.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.NuserItemBinding;
import com.elrivel.netofthings.model.bean.NUsersBean;
import com.elrivel.netofthings.presenter.OnItemListener;

public class NUserAdapter extends BaseQuickAdapter<NUsersBean, BaseViewHolder<NuserItemBinding>> {

    private OnItemListener<NUsersBean> listener;

    public void setListener(OnItemListener<NUsersBean> listener) {
        this.listener = listener;
    }

    @Override
    protected void convertView(NUsersBean item, BaseViewHolder<NuserItemBinding> holder, int position) {
        NuserItemBinding binding = holder.getBinding();
        // executePendingBindings applies the new bean at once instead of on the next frame, so a
        // recycled row does not show the previous bean.
        binding.setBean(item);
        binding.executePendingBindings();
        // Each bind records the current row index on the bean, so the bean carries the position
        // where it was last shown.
        getItem(position).setPosition(position);
        binding.getRoot().setOnClickListener(view -> {
            // Taps are ignored until a listener is set.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    protected BaseViewHolder<NuserItemBinding> getHolder(ViewGroup group, int viewType) {
        final NuserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.nuser_item, group, false);
        return new BaseViewHolder<>(binding);
    }
}
