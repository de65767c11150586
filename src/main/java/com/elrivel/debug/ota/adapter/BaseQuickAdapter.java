/*
 * A generic RecyclerView adapter over a list of D with data-bound rows. onCreateViewHolder
 * inflates resId() into a binding wrapped in BaseHolder, and onBindViewHolder passes that binding
 * and the position to converter. Each mutator changes items and sends the matching notify call.
 */
package com.elrivel.debug.ota.adapter;

import com.elrivel.baselib.view.BaseHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<V extends ViewDataBinding, D> extends RecyclerView.Adapter<BaseHolder<V>> {
    /**
     * Subclasses edit this list directly, and getItems returns it as is, so a change made outside
     * these methods needs its own notify call.
     */
    protected final List<D> items = new ArrayList<>();

    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resId(), parent, false);
        return new BaseHolder<>(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<V> holder, int position) {
        converter(holder.getBinding(), position);
    }

    protected abstract int resId();

    protected abstract void converter(V binder, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<D> items) {
        // New rows start at the old size; for example, adding 2 to 3 items reports an insert at
        // index 3 with count 2. Here, items.size() refers to the parameter, which is the added
        // count.
        int itemCount = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(itemCount, items.size());
    }

    public void clear(){
        // The count is read before clearing, since the size is zero afterwards.
        int itemCount = getItemCount();
        this.items.clear();
        notifyItemRangeRemoved(0,itemCount);
    }

    public void addItem(D item) {
        this.items.add(item);
        // The new item is last, at index size minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    public D getItem(int position) {
        return items.get(position);
    }

    public List<D> getItems() {
        return items;
    }
}
