/*
 * Lists maintenance orders as cards showing the order number, elevator number and name,
 * maintenance date and maintainer, each built from a label plus the bean value. One status code
 * given at construction applies to the whole list. It picks the wording of each row's action text,
 * and a tap on that text goes to MaintainItemClick with the row position.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.MaintainBean;

import java.util.List;

public class MaintainAdapter extends RecyclerView.Adapter<MaintainAdapter.MaintainHolder> {

    private List<MaintainBean> beans;
    private Context context;
    /**
     * Expected to be 1 to 5. Any other value leaves the action text as the layout or a previous
     * bind of the recycled holder left it.
     */
    private int status;
    MaintainItemClick itemClick;

    public void setItemClick(MaintainItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public MaintainAdapter(List<MaintainBean> beans, Context context, int status) {
        this.beans = beans;
        this.context = context;
        this.status = status;
    }

    @NonNull
    @Override
    public MaintainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.maintain_item, parent, false);
        MaintainHolder holder = new MaintainHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MaintainHolder holder, int position) {
        MaintainBean itemBean = beans.get(position);
        // The order number uses a fixed label, while the other four labels come from string
        // resources. Each label is joined to its value with a full-width colon.
        String maintNo = "维保工单：" + itemBean.getNo();
        String eleNo = context.getString(R.string.eleva_num) + "：" + itemBean.getElevatorNo();
        String eleName = context.getString(R.string.eleva_name) + "：" + itemBean.getElevatorName();
        String maintTime = context.getString(R.string.maint_date) + "：" + itemBean.getMaintDate();
        String maintainer = context.getString(R.string.maint_user) + "：" + itemBean.getMaintainer();
        holder.maintNo.setText(maintNo);
        holder.tvElevatorCode.setText(eleNo);
        holder.tvElevatorName.setText(eleName);
        holder.tvMaintainTime.setText(maintTime);
        holder.tvMaintainer.setText(maintainer);
        // the action label depends on the order status this list shows
        if (status == 1) {
            holder.tvMainStatus.setText(context.getString(R.string.maint_sign));
        } else if (status == 2) {
            holder.tvMainStatus.setText(context.getString(R.string.keep_write));
        } else if (status == 3) {
            // Statuses 3 and 4 both show the details label.
            holder.tvMainStatus.setText(context.getString(R.string.details));
        } else if (status == 4) {
            holder.tvMainStatus.setText(context.getString(R.string.details));
        } else if (status == 5) {
            holder.tvMainStatus.setText(context.getString(R.string.supple));
        }
        // The listener is set for every status, so itemClick must be non-null by the time of a
        // tap. The position passed is the one fixed at bind time.
        holder.tvMainStatus.setOnClickListener(v -> itemClick.onItemLickListener(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class MaintainHolder extends RecyclerView.ViewHolder {
        TextView tvElevatorCode, tvElevatorName, tvMaintainTime, tvMaintainer, tvMainStatus, maintNo;

        public MaintainHolder(@NonNull View itemView) {
            super(itemView);
            tvElevatorCode = itemView.findViewById(R.id.elevatorCode);
            tvElevatorName = itemView.findViewById(R.id.elevatorName);
            tvMaintainTime = itemView.findViewById(R.id.maintainTime);
            tvMaintainer = itemView.findViewById(R.id.maintainPerson);
            tvMainStatus = itemView.findViewById(R.id.tvStatus);
            maintNo=itemView.findViewById(R.id.maint_no);
        }
    }

    public interface MaintainItemClick {
        void onItemLickListener(int position);
    }
}
