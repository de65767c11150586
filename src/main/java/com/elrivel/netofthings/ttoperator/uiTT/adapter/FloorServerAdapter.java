/*
 * Lists FloorServerBean entries in a RecyclerView, with each floor_server_item row showing a floor
 * and its service time window. onBindViewHolder formats the window from the bean's start and end
 * times through the cur_server_time string resource. A tap anywhere on the row sends its position
 * to the OnItemClick listener set by setItemClick.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.FloorServerBean;

import java.util.List;

public class FloorServerAdapter extends RecyclerView.Adapter<FloorServerAdapter.FloorServerHolder> {

    private List<FloorServerBean> floorServers;
    private Context context;
    private FloorServerAdapter.OnItemClick itemClick;

    public FloorServerAdapter(List<FloorServerBean> floorServers, Context context) {
        this.floorServers = floorServers;
        this.context = context;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public FloorServerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.floor_server_item, parent, false);
        return new FloorServerHolder(view);
    }

    @Override
    public void onBindViewHolder(FloorServerHolder holder, int position) {
        FloorServerBean serverBean = this.floorServers.get(position);
        holder.tvFloor.setText(serverBean.getFloor());
        // The two times fill the resource's format arguments in order, start first and end second.
        String serverTime = context.getResources().getString(R.string.cur_server_time,
                serverBean.getStartTime(), serverBean.getEndTime());
        holder.timeBlock.setText(serverTime);
        // The listener is read at click time, so one set after binding still works, and with none
        // set the tap does nothing.
        holder.view.setOnClickListener(v -> {
            if (this.itemClick != null) {
                this.itemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return floorServers.size();
    }

    public class FloorServerHolder extends RecyclerView.ViewHolder {

        TextView tvFloor;
        TextView timeBlock;
        View view;

        public FloorServerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeps the whole row view so the click listener covers the entire row, not just one
            // label.
            view = itemView;
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
