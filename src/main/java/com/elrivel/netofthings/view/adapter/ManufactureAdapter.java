/*
 * Lists ManufutureCompanyBean entries as a name line and a number line, each built from a
 * string-resource prefix, and reports a tapped row's name to an ItemClickListener. The adapter
 * owns its list: addAll replaces the contents, addItem appends one entry and clear empties it.
 * Each of these changes the list first and then sends the matching range notification, so
 * RecyclerView's animations line up with the data.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.ManufutureCompanyBean;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ManufactureAdapter extends RecyclerView.Adapter<ManufactureAdapter.ManufactureHolder> {

    /**
     * Never handed out, so only the methods below change it, and each of them notifies
     * RecyclerView.
     */
    private final List<ManufutureCompanyBean> dates = new ArrayList<>();

    private ItemClickListener listener;


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ManufactureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manufacture_item, parent, false);
        ManufactureHolder holder = new ManufactureHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ManufactureHolder holder, int position) {
        final ManufutureCompanyBean bean = dates.get(position);
        // Each label is a resource prefix followed directly by the bean value, with the string
        // fetched through the application instance rather than the row's context.
        holder.tvName.setText((MyApplication.getInstance().getString(R.string.tvName)) + bean.getName());
        holder.tvNo.setText(MyApplication.getInstance().getString(R.string.numb_er) + bean.getNo());
        holder.itemView.setOnClickListener(view -> {
            // Only the name is passed on, not the bean or its position, and the listener must
            // already be set.
            listener.onItemClickListener(bean.getName());
        });

    }

    public interface ItemClickListener {
        void onItemClickListener(String name);
    }

    public void clear() {
        // The size is read before clearing, because afterwards getItemCount would be 0 and the
        // removal range would be empty.
        int oldSize = getItemCount();
        dates.clear();
        notifyItemRangeRemoved(0, oldSize);
    }

    /**
     * This replaces the list rather than appending, because clear runs first and insertStart is
     * always 0. For example, 3 old and 5 new items remove rows 0–2, then insert rows 0–4.
     */
    public void addAll(List<ManufutureCompanyBean> infos) {
        clear();
        int insertStart = dates.size();
        dates.addAll(infos);
        notifyItemRangeInserted(insertStart, infos.size());
    }

    public void addItem(ManufutureCompanyBean parent) {
        // The new item goes at the end, so its index is the size before adding: with 3 items the
        // new row is index 3.
        int insertStart = dates.size();
        dates.add(parent);
        notifyItemInserted(insertStart);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public class ManufactureHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvNo;
        View itemView;

        public ManufactureHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            tvNo = itemView.findViewById(R.id.tv_no);
        }
    }
}
