/*
 * Lists elevator floors as checkboxes and remembers which positions are checked while views are
 * recycled. Each bind restores the stored state for the row's position. It then attaches a
 * listener that records later taps under the holder's current adapter position. The checkbox also
 * gets a fixed-size left drawable on every bind.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.CheckFloorItemBinding;
import com.elrivel.netofthings.model.ElevatorFloor;

import java.util.List;

public class CheckKeyAdapter extends RecyclerView.Adapter<BaseViewHolder<CheckFloorItemBinding>> {
    private List<ElevatorFloor> datas;
    private Context context;
    /**
     * Checked state per adapter position, and positions never written read as false. States stay
     * keyed to positions, so they do not follow the items if the list is reordered or resized.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public interface OnItemCheckClick{

      void onItemClick(int position);

    }

    private OnItemCheckClick onItemCheckClick;

    public void setOnItemCheckClick(OnItemCheckClick onItemCheckClick) {
        this.onItemCheckClick = onItemCheckClick;
    }

    public CheckKeyAdapter(List<ElevatorFloor> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder<CheckFloorItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckFloorItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.check_floor_item,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull  BaseViewHolder<CheckFloorItemBinding> holder,  int position) {
        CheckFloorItemBinding binding= holder.getBinding();
        ElevatorFloor floor= datas.get(position);
        binding.checkBox.setText(floor.getDisplayValue());
        // The listener from an earlier bind is removed first, so restoring the stored state does
        // not fire it.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(checkedStates.get(position));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Read when the tap happens rather than captured at bind time, so the current position
            // is stored even if the row has moved. Taps while the holder reports NO_POSITION are
            // ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                checkedStates.put(pos, isChecked);
            }
        });
        initCheckDrawableButton(context,binding.checkBox);

    }
    public void initCheckDrawableButton(Context context,CheckBox checkBox){

        int dimen = (int) context.getResources().getDimension(R.dimen.size20);
        Drawable drawable= context.getResources().getDrawable(R.drawable.checkbg);
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to a
        // square of the size20 dimension.
        drawable.setBounds(0,0,dimen,dimen);
        checkBox.setCompoundDrawables(drawable,null,null,null);

    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

}
