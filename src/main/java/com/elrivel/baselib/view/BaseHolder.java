/*
 * Wraps a data-binding object in a RecyclerView holder, using the binding's root view as the item
 * view and keeping the binding for later access.
 */
package com.elrivel.baselib.view;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public T getBinding() {
        return binding;
    }

    public BaseHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
