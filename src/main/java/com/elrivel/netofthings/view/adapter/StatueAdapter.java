/*
 * Shows a list of part states as checkboxes. Each row also has two checkboxes for the main and
 * self lock flags, hidden when the protocol value passed in is 1. WorkStatueAdapter creates one of
 * these adapters for each titled group.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.PartStatueBean;

import java.util.List;

public class StatueAdapter extends RecyclerView.Adapter<StatueAdapter.StatueHolder> {
    private List<PartStatueBean> datas;
    private Context context;
    private int protol;

    public StatueAdapter(List<PartStatueBean> datas, Context context, int protol) {
        this.datas = datas;
        this.context = context;
        this.protol = protol;
    }

    @NonNull
    @Override
    public StatueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.work_statue_item, parent,false);
        return  new StatueHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull StatueHolder holder, int position) {
        PartStatueBean data = datas.get(position);
        holder.checkBox.setText(data.getText());
        // A box is checked only when the part is authorized and statue equals 1. An unauthorized
        // part is shown unchecked and marked selected instead; for example, authorized false with
        // statue 1 gives unchecked and selected.
        holder.checkBox.setChecked(data.isAuthorized() && data.getStatue()==1);
        holder.checkBox.setSelected(!data.isAuthorized());
        holder.mainBind.setChecked(data.getMainLock()==1);
        holder.selfBind.setChecked(data.getSelfLock()==1);
        // Both branches set visibility, so a recycled holder's lock checkboxes always match this
        // adapter's protocol value.
        if(protol==1){
            holder.mainBind.setVisibility(View.GONE);
            holder.selfBind.setVisibility(View.GONE);
        }else {
            holder.mainBind.setVisibility(View.VISIBLE);
            holder.selfBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public class StatueHolder extends RecyclerView.ViewHolder{
        CheckBox checkBox,mainBind,selfBind;
        public StatueHolder(@NonNull View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.checkbox);
            mainBind=itemView.findViewById(R.id.ck_main_bind);
            selfBind=itemView.findViewById(R.id.switch_off);
        }
    }
}
