/*
 * Lists the vibration records of one elevator, whose name comes from the "name" extra of the
 * hosting activity, and drives two modes. In normal mode a row tap reports its position through
 * OnItemClickListener.onItemClick. In compare mode each row shows a checkbox; a tap toggles it,
 * and the pkid is added to or removed from checkedIds and reported through onCheckChange.
 * setCompare switches modes, and the caller must refresh the list for rows to show the change.
 */
package com.elrivel.netofthings.vibrator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EleDataItemBinding;
import com.elrivel.netofthings.vibrator.bean.AddVibrateBean;
import com.elrivel.netofthings.vibrator.tools.ViewUtil;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.adapter.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EleDateAdapter extends RecyclerView.Adapter<BaseViewHolder<EleDataItemBinding>> {
    private boolean isCompare = false;
    private List<AddVibrateBean> datas;
    private Activity context;
    private String elevatorName;
    private OnItemClickListener onItemClickListener;
    /**
     * Keyed by record pkid rather than row position, so checks survive view recycling, and a pkid
     * is held once.
     */
    private final Set<Integer> checkedIds = new HashSet<>();

    public EleDateAdapter(List<AddVibrateBean> datas, Activity context) {
        this.datas = datas;
        this.context = context;
        try {
            // Falls back to an empty name if reading the extra throws.
            elevatorName = context.getIntent().getStringExtra("name");
        } catch (Exception e) {
            e.printStackTrace();
            elevatorName = "";
        }
    }

    /**
     * Only applied when rows are bound, so the caller must refresh the list after changing it.
     * Leaving compare mode forgets the checked records, as the caller does.
     */
    public void setCompare(boolean compare) {
        isCompare = compare;
        if (!compare)
            checkedIds.clear();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<EleDataItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EleDataItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ele_data_item, parent, false);
        return new BaseViewHolder<>(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<EleDataItemBinding> holder, int position) {
        EleDataItemBinding binding = holder.getBinding();
        try {
            AddVibrateBean bean = datas.get(position);
            int id = bean.getPkid();
            // Every row shows the same elevator name, taken from the intent.
            binding.eleID.setText(context.getString(R.string.ele_name_s, elevatorName));
            String time = bean.getCreatedTime();
            time = ViewUtil.formatTime(time);
            binding.time.setText(context.getString(R.string.create_time, time));
            String statues = "";
            // Collect types 1 to 5 map to labels; any other value leaves the label text empty.
            int statuas = bean.getCollectType();
            if (statuas == 5)
                statues = context.getString(R.string.report_data);
            else if (statuas == 1)
                statues = context.getString(R.string.Up_run);
            else if (statuas == 2)
                statues = context.getString(R.string.Down_run);
            else if (statuas == 3)
                statues = context.getString(R.string.Manual_collect);
            else if (statuas == 4)
                statues = context.getString(R.string.Door_collect);
            binding.statues.setText(context.getString(R.string.collect_type, statues));
            String memo = bean.getDataDesc();
            binding.memo.setText(context.getString(R.string.memo_s, memo));
            binding.tvNext.setTypeface(MyApplication.getVibrateTypeface());
            if (isCompare) {
                binding.checkBox.setVisibility(View.VISIBLE);
                // The old listener is detached before restoring the check, so that binding a
                // recycled view does not fire the previous row's listener.
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(checkedIds.contains(id));
            } else {
                binding.checkBox.setVisibility(View.GONE);
                binding.checkBox.setChecked(false);
            }
            // In compare mode the tap only flips the checkbox, which triggers the listener below.
            // Otherwise the position captured at bind time goes to onItemClick, which needs a
            // listener to be set.
            binding.getRoot().setOnClickListener(v -> {
                if (isCompare) {
                    binding.checkBox.setChecked(!binding.checkBox.isChecked());
                } else
                    onItemClickListener.onItemClick(position);
            });

            // Attached after the state is restored, so only later changes update checkedIds and
            // notify the listener.
            binding.checkBox.setOnCheckedChangeListener((v, isCheked) -> {
                if (isCheked)
                    checkedIds.add(id);
                else
                    checkedIds.remove(id);
                onItemClickListener.onCheckChange(id, isCheked);
            });
        } catch (Exception e) {
            // A failure while binding is printed, and the row may stay partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * onItemClick receives the row position, while onCheckChange receives the record pkid.
     */
    public interface OnItemClickListener {
        void onItemClick(Integer position);

        void onCheckChange(Integer id, boolean checked);
    }
}
