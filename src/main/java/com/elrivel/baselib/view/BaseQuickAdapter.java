/*
 * Drives a RecyclerView with one data-bound layout per row, holding items in the dates list and
 * leaving subclasses only convert() to fill a row. The add and clear methods change the list first
 * and then notify the exact range affected.
 */
package com.elrivel.baselib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseQuickAdapter<V extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseHolder<V>> {

    private final int resView;
    protected final List<T> dates = new ArrayList<>();

    public BaseQuickAdapter(int resView) {
        this.resView = resView;
    }

    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every view type gets
        // the same layout.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resView, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<V> holder, int position) {
        convert(holder, dates.get(position), position);
    }

    public abstract void convert(BaseHolder<V> holder, T data, int position);

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public T getItem(int position) throws ArrayIndexOutOfBoundsException {
        if (position >= dates.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return dates.get(position);
    }

    public void addItem(T... t) {
        // The size before adding marks the first new index: with 3 items, adding 2 notifies
        // inserts at positions 3 and 4.
        int n = getItemCount();
        dates.addAll(Arrays.asList(t));
        notifyItemRangeInserted(n, t.length);
    }

    public void addAll(List<T> all) {
        int n = getItemCount();
        dates.addAll(all);
        notifyItemRangeInserted(n, all.size());
    }

    public void clear() {
        // The count is taken before clearing, since the removal notice needs the old size.
        int n = getItemCount();
        dates.clear();
        notifyItemRangeRemoved(0, n);
    }

}
