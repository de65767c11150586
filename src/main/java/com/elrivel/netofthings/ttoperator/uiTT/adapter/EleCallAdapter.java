/*
 * Displays FloorBean floors in a RecyclerView, with each ele_call_item row showing a display label
 * and three buttons: inner, up and down. Clicks go to the OnItemClick listener set with
 * setItemClick, along with the row position, and the listener decides what each press does. Until
 * a listener is set, presses are ignored.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.FloorBean;

import java.util.List;

public class EleCallAdapter extends RecyclerView.Adapter<EleCallAdapter.EleCallHolder> {
    private List<FloorBean> floors;
    private Context context;
    /**
     * Optional and null until setItemClick is called. It is checked on every click, not at bind
     * time, so a listener set after binding still receives clicks.
     */
    private OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public EleCallAdapter(List<FloorBean> floors, Context context) {
        this.floors = floors;
        this.context = context;
    }

    @Override
    public EleCallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ele_call_item, parent, false);
        return new EleCallHolder(view);
    }

    @Override
    public void onBindViewHolder(EleCallHolder holder, int position) {
        FloorBean floor = this.floors.get(position);
        holder.display.setText(floor.getDisplayFloor());
        // The inner button is labelled with getFloor(), while the TextView shows
        // getDisplayFloor().
        holder.btnInner.setText(floor.getFloor());

        // These listeners replace the ones from the row's previous binding, and each one captures
        // the position passed to this bind.
        holder.btnInner.setOnClickListener(v -> {
            if (this.itemClick != null) {
                this.itemClick.onInner(position);
            }
        });
        holder.btnUp.setOnClickListener(v -> {
            if (this.itemClick != null) {
                this.itemClick.onUp(position);
            }
        });
        holder.btnDown.setOnClickListener(v -> {
            if (this.itemClick != null) {
                this.itemClick.onDown(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    public class EleCallHolder extends RecyclerView.ViewHolder {

        TextView display;
        Button btnInner;
        Button btnUp;
        Button btnDown;

        public EleCallHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick{
        void onInner(int position);
        void onUp(int position);
        void onDown(int position);
    }
}
