/*
 * Binds fault records into expandable rows. Each row shows the fault code. When the record is
 * open, the row also builds one child view per repair solution and one per maintenance suggestion.
 * Tapping the code or the arrow flips the record's closed flag and rebinds that row, which clears
 * and rebuilds both containers from the record's lists. Each solution child keeps its own fold
 * state in the tag of its toggle view.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EmMaintainSuggestTextBinding;
import com.elrivel.netofthings.databinding.RecordItemBinding;
import com.elrivel.netofthings.databinding.StepRepairReasonSolutionBinding;
import com.elrivel.netofthings.model.bean.ConstrucBean;
import com.elrivel.netofthings.model.bean.ElevatorFaultSolution;
import com.elrivel.netofthings.model.bean.FaultMaintainSuggest;

import java.util.List;

public class RecordsAdapter extends com.elrivel.debug.ota.adapter.BaseQuickAdapter<RecordItemBinding, ConstrucBean> {
    @Override
    protected void converter(RecordItemBinding binding, int position) {
        ConstrucBean data = items.get(position);
        binding.setBean(data);
        Context context = binding.getRoot().getContext();
        //故障代码
        binding.faultCode.setText(context.getString(R.string.error_code) + ":" + data.getCode());
        binding.faultCode.setOnClickListener(v -> {
            data.setClosed(!data.isClosed());
            // Rebinding reruns converter, which rebuilds both containers. The solution children
            // are recreated, so their fold tags start unset again.
            notifyItemChanged(position);
        });
        //箭头
        binding.imgClose.setOnClickListener(v -> {
            data.setClosed(!data.isClosed());
            notifyItemChanged(position);
        });
        //故障处理---------------------------------------------------------------------------------------------------------------------------------
        List<ElevatorFaultSolution> repairSolutions = data.getSolutions();
        // Clearing first keeps a recycled row from showing children built for a different record.
        binding.lnReasonContainer.removeAllViews();

        // The title and children appear only when the list has entries and the record is open. For
        // example, an open record with three solutions gets three child views, and a closed record
        // gets none.
        if (!repairSolutions.isEmpty() && !data.isClosed()) {
            binding.reasonTitle.setVisibility(View.VISIBLE);
            //布局复用
            if (binding.lnReasonContainer.getChildCount() == 0) {
                for (int index = 0; index < repairSolutions.size(); index++) {
                    ElevatorFaultSolution solution = repairSolutions.get(index);
                    //每次动态生成Item，需要数据绑定时
                    StepRepairReasonSolutionBinding binding1 = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.step_repair_reason_solution,
                            binding.lnReasonContainer, false);
                    binding1.setSolutionBean(solution);
                    binding.lnReasonContainer.addView(binding1.getRoot());
                    //Item的点击事件，折叠状态保存在 tag 中，未设置时视为展开
                    binding1.repairSolutionClosed.setOnClickListener(v -> {
                        boolean closed;
                        // A tag that was never set is null, and unboxing null throws, so the catch
                        // makes the first tap read closed as false.
                        try {
                            closed = (Boolean) v.getTag();
                        } catch (Exception e) {
                            e.printStackTrace();
                            closed = false;
                        }
                        // The first tap therefore hides the solution text and turns the arrow to
                        // 270 degrees. The next tap shows the text again and turns the arrow to
                        // 180.
                        boolean tag = !closed;
                        binding1.tvSolution.setVisibility(tag ? View.GONE : View.VISIBLE);
                        v.setRotation(tag ? 270 : 180);
                        v.setTag(tag);
                    });
                }
            }
        } else {
            binding.reasonTitle.setVisibility(View.GONE);
        }
        //维保建议----------------------------------------------------------------------------------------------------------------------------------------------
        List<FaultMaintainSuggest> faultMaintRecos = data.getFaultMaintRecos();
        binding.lnMaintainSuggest.removeAllViews();
        // Suggestions follow the same rule as solutions: they show only when present and the
        // record is open.
        if (!faultMaintRecos.isEmpty() && !data.isClosed()) {
            binding.maintainSuggestTitle.setVisibility(View.VISIBLE);
            if (binding.lnMaintainSuggest.getChildCount() == 0) {
                for (int index = 0; index < faultMaintRecos.size(); index++) {
                    FaultMaintainSuggest repairSolution = faultMaintRecos.get(index);
                    EmMaintainSuggestTextBinding binding1 = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.em_maintain_suggest_text,
                            binding.lnMaintainSuggest, false);
                    binding1.tvMaintain.setText(repairSolution.getMaintReco());
                    binding.lnMaintainSuggest.addView(binding1.getRoot());
                }
            }
        } else {
            binding.maintainSuggestTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected int resId() {
        return R.layout.record_item;
    }
}
