/*
 * Shows KeyValueInfo entries as key and value rows and prefixes the value with a bracketed fault
 * code when one is present. Rows whose code is not null get a tappable icon that opens
 * FaultSolutionActivity with the elevator id, the code and the displayed value text. The icon
 * stays hidden on every row when the gateway type given to setGateWayType is 3. The list and
 * context come from the caller, and the adapter never changes the list.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.MonitorItemBinding;
import com.elrivel.netofthings.model.bean.KeyValueInfo;
import com.elrivel.netofthings.view.activity.FaultSolutionActivity;

import java.util.List;

public class MonitorAdapter extends RecyclerView.Adapter<BaseViewHolder<MonitorItemBinding>> {

    private List<KeyValueInfo> datas;
    private Context context;
    /**
     * Defaults to 0 until it is set; only the value 3 changes behaviour.
     */
    int gateWayType;

    public void setGateWayType(int gateWayType) {
        this.gateWayType = gateWayType;
    }

    public MonitorAdapter(List<KeyValueInfo> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder<MonitorItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonitorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monitor_item, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<MonitorItemBinding> holder, int position) {
        MonitorItemBinding binding = holder.getBinding();
        KeyValueInfo info = datas.get(position);
        binding.tvKey.setText(info.getKey());
        // For example, code "E12" and value "Stopped" give "(E12)Stopped", and a null or empty
        // code gives just "Stopped".
        StringBuilder builder = new StringBuilder();
        // 显示value,如果故障代码不为null，也就是有故障码，如果何保等数值需要显示出来。
        if (info.getCode() != null) {
            if (!TextUtils.isEmpty(info.getCode())) {
                builder.append("(");
                builder.append(info.getCode());
                builder.append(")");
            }
        }
        builder.append(info.getValue());
        binding.tvValue.setText(builder.toString());
        // A null code hides the icon, but an empty code still shows it even though no brackets are
        // printed.
        if (info.getCode() != null && gateWayType != 3) {
            // 故障代码不为null 表示有故障代码
            binding.imgScane.setVisibility(View.VISIBLE);
            // 跳转到故障详情的页面
            binding.imgScane.setOnClickListener(view -> {
                Intent intent = new Intent(context, FaultSolutionActivity.class);
                intent.putExtra("elevatorID", info.getElevatorId());
                intent.putExtra("code", info.getCode());
                // The title is the composed text, including any bracketed code, read from the view
                // at click time.
                intent.putExtra("title", binding.tvValue.getText().toString());
                context.startActivity(intent);
            });
        } else {
            // 不显示小图标
            binding.imgScane.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

}
