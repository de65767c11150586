/*
 * Lists IORedifbean parameters as rows of number, description and value in a RecyclerView, and
 * forwards row taps to an OnItemClick listener. Rows are inflated from param_desc_item and wrapped
 * in IORedifHolder, whose text views ButterKnife binds. onBindViewHolder fills those views from
 * the bean at the given position and attaches a click handler to the whole row. The caller
 * supplies the listener through setItemClick.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.IORedifbean;

import java.util.List;

public class IORedefAdapter extends RecyclerView.Adapter<IORedefAdapter.IORedifHolder> {

    private Context context;
    private List<IORedifbean> params;
    private OnItemClick itemClick;

    public IORedefAdapter(Context context, List<IORedifbean> params) {
        this.context = context;
        this.params = params;
    }

    /**
     * The listener is read only when a row is tapped, not when rows are bound, so it can be set
     * after the adapter is attached.
     */
    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public IORedifHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.param_desc_item, parent, false);

        return new IORedifHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IORedifHolder holder, int position) {
        IORedifbean redifbean = params.get(position);
        holder.tvParamNo.setText(redifbean.getNo());
        holder.tvParamDesc.setText(redifbean.getDesc());
        holder.tvParamValue.setText(redifbean.getValue());
        // A fresh listener replaces the old one on every bind, so a recycled row reports the
        // position from its latest bind only.
        holder.view.setOnClickListener(view -> {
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

    public class IORedifHolder extends RecyclerView.ViewHolder {
        TextView tvParamNo;
        TextView tvParamDesc;
        TextView tvParamValue;
        View view;

        public IORedifHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row view is kept so that a tap anywhere on the row, not only on a label,
            // triggers the callback.
            this.view = itemView;
        }
    }
}
