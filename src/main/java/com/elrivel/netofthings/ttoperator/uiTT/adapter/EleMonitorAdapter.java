/*
 * Renders a list of MenuBean entries as title/value rows from ele_monitor_item in a RecyclerView.
 * RecyclerView asks onCreateViewHolder for new rows, onBindViewHolder to copy a bean's title and
 * value into a row, and getItemCount for the list length.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.MenuBean;

import java.util.List;

public class EleMonitorAdapter extends RecyclerView.Adapter<EleMonitorAdapter.EleMonitorHolder> {

    /**
     * Kept by reference. An empty list gives no rows, and a null one makes getItemCount throw.
     */
    private List<MenuBean> datas;
    private Context context;

    public EleMonitorAdapter(List<MenuBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public EleMonitorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ele_monitor_item, parent, false);
        return new EleMonitorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(EleMonitorHolder holder, int position) {
        MenuBean menuBean = datas.get(position);
        holder.tvTitle.setText(menuBean.getTitle());
        // Both fields are overwritten on every bind, so recycled rows carry no stale text.
        holder.tvValue.setText(menuBean.getValue());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class EleMonitorHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvValue;

        public EleMonitorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
