/*
 * Displays elevator floor buttons in one of two modes fixed at construction: a floor-selection
 * list or a keypad of call buttons. In both modes taps go to the OnItemClick callback with the row
 * position. In keypad mode, floors already called get a highlighted style and ignore taps. The
 * activity supplies inflation, resources and animations.
 */
package com.elrivel.netofthings.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.ElevatorFloor;

import java.util.List;

public class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.KeyHolder> {
    private List<ElevatorFloor> datas;
    private Activity activity;
    /**
     * Chooses both the row layout in onCreateViewHolder and the click behaviour in
     * onBindViewHolder. It is set only in the constructor, so every holder matches the mode.
     */
    private boolean isSelectFloor;
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public KeyAdapter(List<ElevatorFloor> datas, Activity activity, boolean isSelectFloor) {
        this.datas = datas;
        this.activity = activity;
        this.isSelectFloor = isSelectFloor;
    }

    @NonNull
    @Override
    public KeyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = isSelectFloor ? LayoutInflater.from(activity).inflate(R.layout.select_floor_itemt, parent, false) :
                LayoutInflater.from(activity).inflate(R.layout.key_item, parent, false);
        return new KeyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyHolder holder, final int position) {
        ElevatorFloor item = datas.get(position);
        holder.textView.setText(item.getDisplayValue());
        if (!isSelectFloor) {
            // floors already called are shown highlighted and get no click listener
            if (item.isCallInner()) {
                // The listener is cleared explicitly because a recycled holder may still carry the
                // one set for an uncalled floor.
                holder.textView.setOnClickListener(null);
                holder.textView.setTextColor(activity.getResources().getColor(R.color.new_call_bg));
                holder.textView.setBackgroundResource(R.mipmap.btnbg_on);
            } else {
                holder.textView.setOnClickListener(v -> {
                    // The scale animation starts on the tapped view before the callback runs, and
                    // onItemClick must have been set by then.
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.text_scale));
                    onItemClick.onItemClick(position);
                });
                holder.textView.setTextColor(activity.getResources().getColor(R.color.white));
                holder.textView.setBackgroundResource(R.mipmap.btnbg);
            }
        }else{
            // Selection mode sets no colours or backgrounds, leaving those to the
            // select_floor_itemt layout.
            holder.textView.setOnClickListener(v->onItemClick.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class KeyHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public KeyHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_floor);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
