/*
 * Lists repair alarms in a RecyclerView. Each row shows an icon and label chosen by the alarm
 * type, plus the alarm time, elevator name and address exactly as the bean gives them. Row taps go
 * to the listener registered through setClickListener, as the position the row had when it was
 * bound.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.Repairbean;

import java.util.List;

public class RepairAdapter extends RecyclerView.Adapter<RepairAdapter.RepairHolder> {
    private Context context;
    private List<Repairbean> datas;
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    OnItemClickListener clickListener;


    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public RepairAdapter(List<Repairbean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public RepairHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, and RecyclerView attaches it to the list itself.
        RepairHolder holder = new RepairHolder(LayoutInflater.from(context).inflate(R.layout.repair_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RepairHolder holder, final int position) {
        Repairbean data = datas.get(position);
        int alarmType = data.getAlarmType();
        // Types 0 to 3 each pick a matching icon and label; for example, type 1 shows the em_dtkr
        // icon with the trap_man text. Any other value sets neither, so a recycled holder keeps
        // the icon and label it last showed.
        if (alarmType == 0) {
            holder.img_elevator_head.setImageResource(R.mipmap.em_gztt);
            holder.tv_warnType.setText(context.getString(R.string.failure_stop));
        } else if (alarmType == 1) {
            holder.img_elevator_head.setImageResource(R.mipmap.em_dtkr);
            holder.tv_warnType.setText(context.getString(R.string.trap_man));
        } else if (alarmType == 2) {
            holder.img_elevator_head.setImageResource(R.mipmap.em_jlbj);
            holder.tv_warnType.setText(context.getString(R.string.alarm_bell));
        } else if (alarmType == 3) {
            holder.img_elevator_head.setImageResource(R.mipmap.em_yzgz);
            holder.tv_warnType.setText(context.getString(R.string.seriaous_tro));
        }
        String warnTime = data.getAlarmTime();
        holder.tv_warnTime.setText(warnTime);
        String elevatorName = data.getElevatorName();
        holder.tv_elevatorName.setText(elevatorName);
        String address = data.getAddress();
        holder.tv_elevatorAddress.setText(address);
        holder.view.setOnClickListener(v -> {
            // Reports the position captured at bind time; it is not looked up again when the tap
            // happens.
            clickListener.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Looks up the row's views once so binding can reuse them; view holds the row root that takes
     * the click.
     */
    public class RepairHolder extends RecyclerView.ViewHolder {
        TextView tv_warnType;
        TextView tv_warnTime;
        TextView tv_elevatorName;
        TextView tv_elevatorAddress;
        ImageView img_elevator_head;
        View view;

        public RepairHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tv_warnType = itemView.findViewById(R.id.warn_name);
            tv_warnTime = itemView.findViewById(R.id.warn_time);
            tv_elevatorName = itemView.findViewById(R.id.elevator_name);
            tv_elevatorAddress = itemView.findViewById(R.id.elevator_address);
            img_elevator_head = itemView.findViewById(R.id.img_elevator_head);

        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
