/*
 * Lists ParameterBitBean flags as rows of a label and a switch, reusing the io_item layout that
 * IOAdapter also inflates. onBindViewHolder shows the bean's text and checked state. A tap on the
 * row is passed to an optional OnItemClick listener as the position together with the requested
 * new state. The adapter itself changes neither the beans nor the switch.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ParameterBitBean;

import java.util.List;

public class ParameterBitAdapter extends RecyclerView.Adapter<ParameterBitAdapter.ParameterHolder> {

    private Context context;
    private List<ParameterBitBean> datas;
    private OnItemClick itemClick;

    public ParameterBitAdapter(Context context, List<ParameterBitBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ParameterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.io_item, parent, false);
        return new ParameterHolder(view);
    }

    @Override
    public void onBindViewHolder(ParameterHolder holder, int position) {
        ParameterBitBean bean = datas.get(position);
        holder.tvName.setText(bean.getBitText());
        // The checked state is captured at bind time and the callback receives its negation. For
        // example, a bean bound as checked reports onItemClick(position, false) when tapped.
        final boolean toggle = bean.isChecked();
        holder.toggle.setChecked(bean.isChecked());
        // Nothing here updates the bean or calls a notify method, so the row keeps showing the old
        // state until the data changes and the row is rebound.
        holder.view.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.onItemClick(position, !toggle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The boolean is the state the user is asking for, which is always the opposite of the state
     * shown when the row was last bound.
     */
    public interface OnItemClick {
        void onItemClick(int position, boolean toggle);
    }

    public class ParameterHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvName;
        Switch toggle;

        public ParameterHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            toggle = itemView.findViewById(R.id.toggle);
        }
    }
}
