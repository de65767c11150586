/*
 * Shows MicroBean entries as a floor line and a micro-value line per row, formatted through string
 * resources. The type passed to the constructor fixes, for the adapter's lifetime, which template
 * formats the value. onCreateViewHolder inflates micro_item_view into a MicroAdjHolder, and
 * onBindViewHolder fills both lines and wires a row click. That click is passed to an optional
 * OnItemClick listener set through setItemClick.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.MicroBean;

import java.util.List;

public class MicroAdjAdapter extends RecyclerView.Adapter<MicroAdjAdapter.MicroAdjHolder> {

    private Context context;
    private List<MicroBean> microBeans;
    /**
     * Chosen once at construction and never changed, so every row in one adapter uses the same
     * value template.
     */
    private int type;
    private OnItemClick itemClick;

    public MicroAdjAdapter(Context context, List<MicroBean> microBean, int type) {
        this.context = context;
        this.microBeans = microBean;
        this.type = type;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public MicroAdjHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.micro_item_view, parent, false);
        return new MicroAdjHolder(view);
    }

    @Override
    public void onBindViewHolder(MicroAdjHolder holder, int position) {
        MicroBean bean = microBeans.get(position);
        // Both branches format the floor with floor_info. Only the value template differs: type 1
        // uses up_micro, while every other value, such as 0 or 2, falls to display_floor.
        if (type == 1) {//up
            holder.tvFloor.setText(context.getResources().getString(R.string.floor_info, bean.getFloor()));
            holder.microValue.setText(context.getResources().getString(R.string.up_micro, bean.getMicroValue()));
        } else {
            holder.tvFloor.setText(context.getResources().getString(R.string.floor_info, bean.getFloor()));
            holder.microValue.setText(context.getResources().getString(R.string.display_floor, bean.getMicroValue()));
        }

        holder.view.setOnClickListener(v -> {
            // Taps made before setItemClick is called, or after it is given null, are ignored.
            if (itemClick != null)
                itemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return microBeans.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public class MicroAdjHolder extends RecyclerView.ViewHolder {
        TextView tvFloor;
        TextView microValue;
        View view;

        public MicroAdjHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder with findViewById, so rebinding a recycled row
            // needs no further lookups.
            tvFloor = itemView.findViewById(R.id.tv_floor);
            microValue = itemView.findViewById(R.id.micro_value);
            view = itemView;
        }
    }
}
