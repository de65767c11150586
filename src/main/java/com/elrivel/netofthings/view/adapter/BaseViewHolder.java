package com.elrivel.netofthings.view.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrivel.baselib.view.BaseHolder;

/** ViewHolder of the app's lists that keeps its item binding. */
public class BaseViewHolder<B extends ViewDataBinding> extends BaseHolder<B> {
    public BaseViewHolder(@NonNull B binding) {
        super(binding);
    }
}
