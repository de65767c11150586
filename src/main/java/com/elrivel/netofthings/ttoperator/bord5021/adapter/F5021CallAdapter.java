/*
 * Shows one row per floor with a number, the floor's display code, and inner, up and down call
 * buttons coloured by bits in a CallBean. Bit n of each mask belongs to row n. A set bit draws the
 * button as checked and ignores its clicks; a clear bit draws it unchecked and reports clicks to
 * OnActionListener with the row position and call kind. Masks are read at bind time, so a change
 * shows only after the rows are rebound.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrivel.netofthings.R;

import java.util.List;

public class F5021CallAdapter extends RecyclerView.Adapter<F5021CallAdapter.F5021Holder> {

    private CallBean callDate;
    private Context context;
    private OnActionListener listener;
    private List<String> displayFloors;

    public F5021CallAdapter(CallBean callDate, Context context, OnActionListener listener) {
        this.callDate = callDate;
        this.context = context;
        this.listener = listener;
        // Same list object the CallBean holds, so its size fixes the row count.
        displayFloors = this.callDate.getDisplayFloors();
    }


    public class F5021Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.display)
        TextView tvDisplay;
        @BindView(R.id.inner)
        Button tvInner;
        @BindView(R.id.up)
        Button tvUp;
        @BindView(R.id.down)
        Button tvDown;

        public F5021Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public F5021Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ele_call_item, parent,
                false);
        return new F5021Holder(inflate);
    }

    @Override
    public void onBindViewHolder(F5021Holder holder, int position) {
        // Row numbers start at 1, while position stays 0-based for the bit tests and callbacks.
        holder.tvDisplay.setText(String.valueOf(position + 1));
        holder.tvInner.setText(displayFloors.get(position).trim());
        long inner = callDate.getInner();
        long upCall = callDate.getUpCall();
        long downCall = callDate.getDownCall();

        // Example: inner = 5 (binary 101) marks rows 0 and 2. Positions 0 to 63 each have their
        // own bit.
        long id = 1l << position;
        boolean brd = (inner & id) != 0l;
        if (brd) {
            holder.tvInner.setBackgroundResource(R.drawable.btn_checked);
            holder.tvInner.setTextColor(Color.WHITE);
        }else {
            holder.tvInner.setBackgroundResource(R.drawable.btn_unchecked);
            holder.tvInner.setTextColor(context.getResources().getColor(R.color.gray6));
        }

        boolean up = (upCall & id) != 0l;
        if (up) {
            holder.tvUp.setTextColor(Color.WHITE);
            holder.tvUp.setBackgroundResource(R.drawable.btn_checked);
        }else {
            holder.tvUp.setBackgroundResource(R.drawable.btn_unchecked);

            holder.tvUp.setTextColor(context.getResources().getColor(R.color.gray6));
        }

        boolean down = (downCall & id) != 0l;
        if (down) {
            holder.tvDown.setTextColor(Color.WHITE);
            holder.tvDown.setBackgroundResource(R.drawable.btn_checked);
        }else {
            holder.tvDown.setBackgroundResource(R.drawable.btn_unchecked);
            holder.tvDown.setTextColor(context.getResources().getColor(R.color.gray6));
        }

        // brd, up and down are fixed when the row is bound, so clicks follow the masks as they
        // were at the last bind.
        holder.tvInner.setOnClickListener(view -> {
            if (brd) return;
            listener.callAction(position, CallEnum.inner);
        });
        holder.tvUp.setOnClickListener(view -> {
            if (up) return;
            listener.callAction(position, CallEnum.up);
        });
        holder.tvDown.setOnClickListener(view -> {
            if (down) return;
            listener.callAction(position, CallEnum.down);
        });
    }

    @Override
    public int getItemCount() {
        return displayFloors.size();
    }

    /**
     * Called only for buttons whose bit was clear; floor is the 0-based row position.
     */
    public interface OnActionListener {
        void callAction(int floor, CallEnum callEnum);
    }

    public enum CallEnum {
        inner(0), up(1), down(2);
        public int type;

        CallEnum(int i) {
            this.type = i;
        }
    }
}
