/*
 * Binds CompareBean rows into a RecyclerView, one per compared record, using compare_result_item.
 * Each row shows the record's PKID and five maxima from its ComparePkMax: horizontal ISO and A95
 * vibration, jerk, velocity and acceleration. Each value is formatted through
 * ProtoUtil.parseDecimal.
 */
package com.elrivel.netofthings.vibrator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.CompareResultItemBinding;
import com.elrivel.netofthings.vibrator.bean.CompareBean;
import com.elrivel.netofthings.vibrator.bean.ComparePkMax;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.view.adapter.BaseViewHolder;

import java.util.List;

public class CompareAdapter extends RecyclerView.Adapter<BaseViewHolder<CompareResultItemBinding>> {
    /**
     * The caller's list is used directly, so changes appear only after the caller notifies the
     * adapter.
     */
    private List<CompareBean> datas;
    private Context context;

    public CompareAdapter(List<CompareBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }


    @NonNull
    @Override
    public BaseViewHolder<CompareResultItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row view itself.
        CompareResultItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.compare_result_item, parent, false);
        return new BaseViewHolder<>(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CompareResultItemBinding> holder, int position) {
        CompareResultItemBinding binding = holder.getBinding();
        CompareBean bean = datas.get(position);
        int pkid = bean.getPKID();
        binding.tvId.setText(String.valueOf(pkid));
        // Every bean must carry a ComparePkMax, because its getters are called without a check.
        ComparePkMax max = bean.getComparePkMax();
        double maxHorizontalVibISO = max.getMaxHorizontalVibISO();
        // The pk-pk column shows the horizontal ISO maximum.
        binding.tvPkPk.setText(String.valueOf(ProtoUtil.parseDecimal(maxHorizontalVibISO)));
        double maxHorizontalVibA95 = max.getMaxHorizontalVibA95();
        binding.tvA95.setText(String.valueOf(ProtoUtil.parseDecimal(maxHorizontalVibA95)));
        double maxJerk = max.getMaxJerk();
        binding.tvJerk.setText(String.valueOf(ProtoUtil.parseDecimal(maxJerk)));
        double maxVelocity = max.getMaxVelocity();
        binding.tvVelocity.setText(String.valueOf(ProtoUtil.parseDecimal(maxVelocity)));
        double maxAcceler = max.getMaxAcceler();
        binding.tvAcceleration.setText(String.valueOf(ProtoUtil.parseDecimal(maxAcceler)));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size.
        return datas.size();
    }


}
