/*
 * Renders NewMaintainBean maintenance records as cards showing the elevator name and number, order
 * number, date, maintainer and a status label. MaintainStatusEnum turns the status code into the
 * label text, and this adapter picks the background and text colour. When a holder is created it
 * saves the label's layout background and colours, so codes without a special style can restore
 * them on a recycled card. Taps report only the row position to MaintainItemClick, which must be
 * set before the first tap because the handler calls it unguarded. The list comes from the caller
 * and is read but never changed here.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.enums.MaintainStatusEnum;
import com.elrivel.netofthings.model.bean.NewMaintainBean;

import java.util.List;

public class NewMaintainAdapter extends RecyclerView.Adapter<NewMaintainAdapter.MaintainHolder> {

    private final List<NewMaintainBean> beans;
    private final Context context;
    /**
     * Null until setItemClick is called.
     */
    MaintainItemClick itemClick;

    public void setItemClick(MaintainItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public NewMaintainAdapter(List<NewMaintainBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public MaintainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.newmaintain_item, parent, false);
        MaintainHolder holder = new MaintainHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MaintainHolder holder, int position) {
        NewMaintainBean newMaintainBean = beans.get(position);
        String elevatorName = newMaintainBean.getElevatorName();
        // Each line is a string resource label, a full-width colon and the bean value; for
        // example, a label L and number 12 give "L：12".
        String elevatorNo = context.getString(R.string.eleva_num) + "：" + newMaintainBean.getElevatorNo();
        String orderNo = context.getString(R.string.maintorder) + "：" + newMaintainBean.getOrderNum();
        String maintainTime = context.getString(R.string.maint_date) + "：" + newMaintainBean.getMaintDate();
        String maintainer = context.getString(R.string.maint_user) + "：" + newMaintainBean.getMaintainerName1();
        holder.tvElevatorName.setText(elevatorName);
        holder.tvElevatorCode.setText(elevatorNo);
        holder.maintNo.setText(orderNo);
        holder.tvMaintainTime.setText(maintainTime);
        holder.tvMaintainer.setText(maintainer);
        int maintStatus = newMaintainBean.getMaintStatus();
        // The label text comes from the enum lookup, while the styling below switches on the raw
        // code.
        MaintainStatusEnum maintainStatusEnum = MaintainStatusEnum.getByCode(maintStatus);
        holder.tvMainStatus.setText(maintainStatusEnum.getName());
        // Code 2 is styled grey, 3 and 4 blue, and 5 green. Other codes get the label's layout
        // background and colour back.
        if (maintStatus == 2) {
            holder.tvMainStatus.setBackgroundResource(R.drawable.step_maintain_un_accept);
            holder.tvMainStatus.setTextColor(Color.parseColor("#808080"));
        } else if (maintStatus == 3 || maintStatus == 4) {
            holder.tvMainStatus.setBackgroundResource(R.drawable.step_maintain_signed);
            holder.tvMainStatus.setTextColor(Color.parseColor("#0747FD"));
        } else if (maintStatus == 5) {
            holder.tvMainStatus.setBackgroundResource(R.drawable.step_maintain_completed);
            holder.tvMainStatus.setTextColor(Color.parseColor("#00C291"));
        } else {
            holder.tvMainStatus.setBackground(holder.defaultStatusBackground);
            holder.tvMainStatus.setTextColor(holder.defaultStatusColors);
        }

        // The position is fixed at bind time and stays correct only while the list is not changed
        // without a rebind.
        holder.item.setOnClickListener(view -> itemClick.onItemLickListener(position));
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }


    public interface MaintainItemClick {
        void onItemLickListener(int position);
    }

    public class MaintainHolder extends RecyclerView.ViewHolder {
        TextView tvElevatorCode, tvElevatorName, tvMaintainTime, tvMaintainer, tvMainStatus,maintNo;
        View item;
        /**
         * Captured once from the freshly inflated layout, before any bind has restyled the label,
         * so these hold the layout's own defaults.
         */
        Drawable defaultStatusBackground;
        ColorStateList defaultStatusColors;

        public MaintainHolder(View item) {
            super(item);
            this.item = item;
            tvElevatorCode = item.findViewById(R.id.elevatorCode);
            tvElevatorName = item.findViewById(R.id.elevatorName);
            tvMaintainTime = item.findViewById(R.id.maintainTime);
            tvMaintainer = item.findViewById(R.id.maintainPerson);
            tvMainStatus = item.findViewById(R.id.tvStatus);
            maintNo = item.findViewById(R.id.maint_no);
            defaultStatusBackground = tvMainStatus.getBackground();
            defaultStatusColors = tvMainStatus.getTextColors();

        }
    }
}
