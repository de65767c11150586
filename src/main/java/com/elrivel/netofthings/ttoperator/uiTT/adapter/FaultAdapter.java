/*
 * Shows a list of FaultBean records in a RecyclerView, with one ele_fault_tem row per fault giving
 * its number, code, floor and time. The list and context can be swapped through the setters.
 * RecyclerView then uses onCreateViewHolder, onBindViewHolder and getItemCount against whatever
 * list datas holds at that moment.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.FaultBean;

import java.util.List;

public class FaultAdapter extends RecyclerView.Adapter<FaultAdapter.FaultHolder> {

    private Context context;
    private List<FaultBean> datas;

    public FaultAdapter(Context context, List<FaultBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The context is used only to get a LayoutInflater when rows are created, so rows inflated
     * earlier are unaffected.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public List<FaultBean> getDatas() {
        return datas;
    }

    /**
     * This only replaces the reference, so rows already on screen keep the old data until
     * RecyclerView is told to rebind.
     */
    public void setDatas(List<FaultBean> datas) {
        this.datas = datas;
    }

    @Override
    public FaultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ele_fault_tem, parent, false);
        return new FaultHolder(view);
    }

    @Override
    public void onBindViewHolder(FaultHolder holder, int position) {
        FaultBean faultBean = datas.get(position);
        // Each of the four views is rewritten on every bind, so a recycled row shows nothing from
        // its previous fault.
        holder.tvNo.setText(faultBean.getNo());
        holder.faultCode.setText(faultBean.getFaultCode());
        holder.faultFloor.setText(faultBean.getFloor());
        holder.faultTime.setText(faultBean.getTime());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class FaultHolder extends RecyclerView.ViewHolder {

        TextView tvNo;
        TextView faultCode;
        TextView faultFloor;
        TextView faultTime;

        public FaultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
