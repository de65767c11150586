/*
 * Base RecyclerView adapter that owns the item list and leaves holder creation and row filling to
 * subclasses through getHolder and convertView. Its add and clear methods change the list and send
 * the matching range notifications, so subclasses get correct inserts and removals without extra
 * code.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<D, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected final List<D> datas = new ArrayList<>();

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        return getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        convertView(datas.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    protected abstract H getHolder(ViewGroup parent, int viewType);

    protected abstract void convertView(D data, H holder, int position);

    public void addItem(List<D> dList) {
        // The old count is the first new index: with 3 items, adding 2 notifies positions 3 and 4.
        int start = getItemCount();
        datas.addAll(dList);
        notifyItemRangeInserted(start, dList.size());
    }

    public void clear() {
        // Counted before clearing, so the removed range covers every old row.
        int count = getItemCount();
        datas.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void addItem(D d) {
        datas.add(d);
        notifyItemInserted(getItemCount() - 1);
    }

    public D getItem(int position) {
        // A position at or beyond the end gives null rather than an exception.
        if (position >= datas.size())
            return null;
        return datas.get(position);
    }
}
