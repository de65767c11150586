/*
 * Lists stored fault records, one row each, showing the record's number, code, floor and time,
 * plus a description looked up by code in the shared error prompt table. Rows are read straight
 * from the list passed in, so the adapter has to be notified after that list changes.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ErrorAdapter extends RecyclerView.Adapter<ErrorAdapter.ErrorHolder> {
    private List<ErrorDate> errors;
    private Context context;

    public class ErrorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.fault_code)
        TextView faultCode;
        @BindView(R.id.fault_floor)
        TextView faultFloor;
        @BindView(R.id.fault_time)
        TextView faultTime;
         @BindView(R.id.fault_desc)
        TextView faultDesc;

         public ErrorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ErrorAdapter(Context context, List<ErrorDate> errors) {
        this.context = context;
        this.errors = errors;
    }

    @Override
    public ErrorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.error_item, parent,
                false);
        return new ErrorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ErrorHolder holder, int position) {
        ErrorDate errorDate = errors.get(position);
        // The row number comes from the record's own index, not its list position.
        holder.tvNo.setText(String.valueOf(errorDate.getIndex()));
        int code = errorDate.getCode();
        holder.faultCode.setText(String.valueOf(code));
        holder.faultFloor.setText(String.valueOf(errorDate.getFloor()));
        try {
            String dateString1 = errorDate.getDateString();

            // The stored time is ten digits, two each for year, month, day, hour and minute. It is
            // shown with a four-digit year and seconds fixed at 00. An empty or unparsable string
            // throws, and the catch then shows the raw text instead.
            Date date = new SimpleDateFormat("yyMMddHHmm").parse(dateString1);
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            holder.faultTime.setText(format);
        } catch (Exception e) {
            e.printStackTrace();
            holder.faultTime.setText(errorDate.getDateString());
        }

        Constant constant = Constant.getInstance();
        // Codes past the end clamp to the last description. Negative codes, such as the default
        // -1, and an empty table leave the description empty.
        int index = Math.min(code, constant.errorPrompt.length - 1);
        if (index >= 0 && index < constant.errorPrompt.length) {
            // trim strips whitespace around the stored description.
            holder.faultDesc.setText(constant.errorPrompt[index].trim());
        } else {
            holder.faultDesc.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return errors.size();
    }
}
