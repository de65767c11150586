/*
 * Lists vibration fault records from the BaseQuickAdapter list with data binding. Each row starts
 * collapsed with a tap-to-expand detail section, and tapping the row opens the analysis screen for
 * that row's vibration record. The bean is bound through the generated binding, then the adapter
 * hides the detail fields and wires the expand toggle and the row click.
 */
package com.elrivel.netofthings.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EocdItemBinding;
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.model.bean.EocdFault;
import com.elrivel.netofthings.view.activity.MyApplication;

public class EocdFaultAdapter extends BaseQuickAdapter<EocdFault, BaseViewHolder<EocdItemBinding>> {
    private final Activity activity;

    public EocdFaultAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convertView(EocdFault bean, BaseViewHolder<EocdItemBinding> holder, int position) {
        EocdItemBinding binding = holder.getBinding();
        binding.setBean(bean);
        // Applies the bean at once rather than on the next frame, so the row is fully bound before
        // it is reset below.
        binding.executePendingBindings();
        // Collapsed state: no tag, label 展开 and the five detail views hidden.
        binding.tvExpand.setTag(null);
        binding.tvExpand.setText("展开");
        binding.runDistance.setVisibility(View.GONE);
        binding.speed.setVisibility(View.GONE);
        binding.accelerate.setVisibility(View.GONE);
        binding.jAccelerate.setVisibility(View.GONE);
        binding.faultTime.setVisibility(View.GONE);
        //点击展开/收起详细数据
        binding.tvExpand.setOnClickListener(v -> {
            // A String tag marks the row as expanded, and clearing it collapses the row. Each bind
            // resets tag and visibility, so a recycled row starts collapsed.
            Object tag = v.getTag();
            String text;
            if (tag instanceof String) {
                text = "展开";
                v.setTag(null);
                binding.runDistance.setVisibility(View.GONE);
                binding.speed.setVisibility(View.GONE);
                binding.accelerate.setVisibility(View.GONE);
                binding.jAccelerate.setVisibility(View.GONE);
                binding.faultTime.setVisibility(View.GONE);
            } else {
                text = "收起";
                v.setTag("tag");
                binding.runDistance.setVisibility(View.VISIBLE);
                binding.speed.setVisibility(View.VISIBLE);
                binding.accelerate.setVisibility(View.VISIBLE);
                binding.jAccelerate.setVisibility(View.VISIBLE);
                binding.faultTime.setVisibility(View.VISIBLE);
            }
            binding.tvExpand.setText(text);
            // The underline is applied on the first toggle, so the label is not underlined until
            // it has been tapped once.
            binding.tvExpand.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        });

        // Uses the shared vibration typeface held by MyApplication.
        binding.tvNext.setTypeface(MyApplication.getVibrateTypeface());

        binding.getRoot().setOnClickListener(v -> {
            // Records without a vibration id ignore the tap; otherwise the id goes to the analysis
            // screen under the PKID extra.
            Integer vibrationId = bean.getVibrationId();
            if (vibrationId == null)
                return;
            Intent intent = new Intent(activity, EocdAnalysisActivity.class);
            intent.putExtra("PKID", vibrationId);
            activity.startActivity(intent);
        });
    }


    @Override
    protected BaseViewHolder<EocdItemBinding> getHolder(ViewGroup parent, int viewType) {
        EocdItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.eocd_item, parent,
                false);
        return new BaseViewHolder<>(binding);
    }
}
