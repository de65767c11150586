/*
 * Lists UCMRecordBean records as rows of number, date and count, inflated from ucm_item.
 * onBindViewHolder formats each value through its own string resource. There is no click handling,
 * and the list given to the constructor is shown as is.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.UCMRecordBean;

import java.util.List;

public class UCMPRecordAdapter extends RecyclerView.Adapter<UCMPRecordAdapter.UCMHolder> {

    private List<UCMRecordBean> datas;

    private Context context;

    public UCMPRecordAdapter(List<UCMRecordBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }


    @Override
    public UCMHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ucm_item, parent, false);
        return new UCMHolder(view);
    }

    @Override
    public void onBindViewHolder(UCMHolder holder, int position) {
        UCMRecordBean bean = datas.get(position);
        // Each value is passed as the format argument of a string resource, so the label wording
        // comes from resources and only the bean values come from the record.
        holder.noTV.setText(context.getResources().getString(R.string.record_no, bean.getNo()));
        holder.dateTV.setText(context.getResources().getString(R.string.record_date, bean.getDate()));
        holder.timesTV.setText(context.getResources().getString(R.string.record_times, bean.getTimes()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class UCMHolder extends RecyclerView.ViewHolder {

        TextView noTV;
        TextView dateTV;
        TextView timesTV;

        /**
         * The three views are found once when the holder is created, which keeps rebinding a
         * recycled row down to three setText calls.
         */
        public UCMHolder(View itemView) {
            super(itemView);
            noTV = itemView.findViewById(R.id.no);
            dateTV = itemView.findViewById(R.id.date);
            timesTV = itemView.findViewById(R.id.times);
        }
    }
}
