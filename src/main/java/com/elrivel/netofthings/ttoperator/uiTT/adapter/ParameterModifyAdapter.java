/*
 * Shows a history of parameter changes, one ModifyHisBean per row. Each row holds five labels:
 * record number, parameter number, old value, new value and time of the change. Rows are inflated
 * from parameter_modify_item, and onBindViewHolder builds each label from a formatted string
 * resource. The list is read-only here: there is no click handling.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ModifyHisBean;

import java.util.List;

public class ParameterModifyAdapter extends RecyclerView.Adapter<ParameterModifyAdapter.ParameterModifyHolder> {

    private Context context;
    private List<ModifyHisBean> datas;

    public ParameterModifyAdapter(Context context, List<ModifyHisBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ParameterModifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.parameter_modify_item, parent, false);

        return new ParameterModifyHolder(view);
    }

    @Override
    public void onBindViewHolder(ParameterModifyHolder holder, int position) {
        ModifyHisBean bean = datas.get(position);
        // Each label passes one bean value as the format argument of its own string resource. The
        // resources supply the wording and placement, and this code supplies only the values.
        holder.tvNo.setText(context.getResources().getString(R.string.history_no, bean.getNo()));
        holder.parameterNum.setText(context.getResources().getString(R.string.parameter_num, bean.getParamsNum()));
        holder.originalValue.setText(context.getResources().getString(R.string.original_value, bean.getOriginalValue()));
        holder.currentValue.setText(context.getResources().getString(R.string.current_value, bean.getCurrentValue()));
        holder.date.setText(context.getResources().getString(R.string.modify_time, bean.getModifyTime()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ParameterModifyHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are private but are still read by onBindViewHolder, which Java allows
         * because the holder is an inner class of the adapter.
         */
        private TextView tvNo;
        private TextView parameterNum;
        private TextView originalValue;
        private TextView currentValue;
        private TextView date;

        /**
         * Views are found once per holder, so rebinding a recycled row only sets text.
         */
        public ParameterModifyHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            parameterNum = itemView.findViewById(R.id.parameter_num);
            originalValue = itemView.findViewById(R.id.original_value);
            currentValue = itemView.findViewById(R.id.current_value);
            date = itemView.findViewById(R.id.modify_time);
        }
    }
}
