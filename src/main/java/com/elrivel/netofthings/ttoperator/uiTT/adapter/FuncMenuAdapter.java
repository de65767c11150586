/*
 * Shows a list of menu labels as func_menu_view rows in a RecyclerView and reports taps by
 * position to an OnItemClick listener set with setItemClick. Each string in menus becomes one
 * row's text, and getItemCount gives the number of rows.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;

import java.util.List;

public class FuncMenuAdapter extends RecyclerView.Adapter<FuncMenuAdapter.FuncMenuHolder> {

    private Context context;
    private List<String> menus;
    private OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public FuncMenuAdapter(Context context, List<String> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public FuncMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.func_menu_view, parent, false);
        return new FuncMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(FuncMenuHolder holder, int position) {
        holder.tvName.setText(this.menus.get(position));
        // Only the label is clickable, not the whole row. The listener field is read at tap time,
        // so if it is null the tap does nothing.
        holder.tvName.setOnClickListener(v -> {
            if (this.itemClick == null) return;
            this.itemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    public class FuncMenuHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public FuncMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position the tapped row had when it was bound, which indexes the menus list.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
