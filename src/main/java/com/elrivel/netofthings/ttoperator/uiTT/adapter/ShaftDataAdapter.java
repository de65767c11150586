/*
 * Shows LocationBean entries as key/location pairs, one row per bean, inflated from
 * shaftdata_item. The holder's two labels are bound by ButterKnife, and onBindViewHolder copies
 * the bean's key and location into them. Rows have no click handling.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.LocationBean;

import java.util.List;

public class ShaftDataAdapter extends RecyclerView.Adapter<ShaftDataAdapter.ShaftDataHolder> {

    private List<LocationBean> shifts;
    private Context context;

    /**
     * Unlike most adapters in this package, this one takes the list first and the context second.
     */
    public ShaftDataAdapter(List<LocationBean> shifts, Context context) {
        this.shifts = shifts;
        this.context = context;
    }

    @Override
    public ShaftDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shaftdata_item, parent, false);
        return new ShaftDataHolder(view);
    }

    @Override
    public void onBindViewHolder(ShaftDataHolder holder, int position) {
        LocationBean bean = shifts.get(position);
        holder.tvKey.setText(bean.getKey());
        holder.tvValue.setText(bean.getLocation());
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    public class ShaftDataHolder extends RecyclerView.ViewHolder {
        TextView tvKey;
        TextView tvValue;

        public ShaftDataHolder(View itemView) {
            super(itemView);
            // Fills tvKey and tvValue through the generated
            // ShaftDataAdapter$ShaftDataHolder_ViewBinding, which fails at once if either view is
            // missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
