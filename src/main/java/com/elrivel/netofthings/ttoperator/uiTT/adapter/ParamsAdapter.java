/*
 * Lists ParamsBean parameters as rows of number, description and value-with-units, and reports row
 * taps by position. It inflates the same param_desc_item layout as IORedefAdapter. Its holder is
 * bound by ButterKnife through ParamsAdapter$ParamsHolder_ViewBinding. The click listener is
 * supplied separately through setItemClick.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.ParamsBean;

import java.util.List;

public class ParamsAdapter extends RecyclerView.Adapter<ParamsAdapter.ParamsHolder> {

    private Context context;
    private List<ParamsBean> params;
    private OnItemClick itemClick;

    public ParamsAdapter(Context context, List<ParamsBean> params) {
        this.context = context;
        this.params = params;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ParamsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.param_desc_item, parent, false);

        return new ParamsHolder(view);
    }

    @Override
    public void onBindViewHolder(ParamsHolder holder, int position) {
        ParamsBean bean = params.get(position);
        holder.tvParamNo.setText(bean.getNo());
        holder.tvParamDesc.setText(bean.getDesc());
        // The value label shows getValue() + getUnits(); no space or separator is inserted between
        // the two.
        holder.tvParamValue.setText(bean.getValue() + bean.getUnits());
        // A new listener is set on each bind, so a recycled row reports the position of its most
        // recent bind.
        holder.view.setOnClickListener(v -> {
            itemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public class ParamsHolder extends RecyclerView.ViewHolder {
        TextView tvParamNo;
        TextView tvParamDesc;
        TextView tvParamValue;
        View view;

        public ParamsHolder(View itemView) {
            super(itemView);
            // ButterKnife assigns the three text views, and the root view is stored afterwards for
            // the click listener.
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }
}
