/*
 * Renders a two-level list of IO entries. Group rows, those with a non-null child list, expand
 * inline to show their children, and leaf rows show an on/off state in a radio button. Rows live
 * in the inherited datas list. Expanding a group splices its children into that list right after
 * it, and collapsing removes them, each time with range notifications so RecyclerView updates only
 * the affected rows. addAll replaces the whole list, and every holder styles its radio button once
 * when it is created.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.IOBean;

import java.util.List;

public class IOStatueAdapter extends BaseQuickAdapter<IOBean, IOStatueAdapter.IOStatueHolder> {
    private Context context;

    public IOStatueAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void convertView(IOBean bean, IOStatueHolder holder, int position) {
        // Group rows get the divider background and the arrow. The arrow follows the expandable
        // flag, which here means currently expanded, since a click with the flag set removes the
        // children.
        if (null != bean.getItems()) {
            holder.ioNameTv.setBackgroundColor(context.getResources().getColor(R.color.divider));
            holder.ioStatueRb.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.VISIBLE);
            if (bean.isExpandable()) {
                holder.imgArrow.setImageResource(R.mipmap.expand_down);
            } else {
                holder.imgArrow.setImageResource(R.mipmap.expand_next);
            }
        } else {
            holder.ioNameTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.ioStatueRb.setVisibility(View.VISIBLE);
            holder.imgArrow.setVisibility(View.GONE);
            // Only an io status of exactly 1 checks the button; any other value leaves it
            // unchecked.
            holder.ioStatueRb.setChecked(bean.getIoStatue() == 1 ? true : false);
        }
        // Indent by level: groups use size10 and leaves use size20, so children sit deeper than
        // their group.
        int paddingLeft;
        if (null != bean.getItems()) {
            paddingLeft = (int) context.getResources().getDimension(R.dimen.size10);
        } else {
            paddingLeft = (int) context.getResources().getDimension(R.dimen.size20);
        }
        holder.ioNameTv.setPadding(paddingLeft, 0, 0, 0);
        holder.ioNameTv.setOnClickListener(v -> {
            List<IOBean> ioBeanList = bean.getItems();
            if (null == ioBeanList) {
                return;
            }
            // toggle the group: collapse removes its children, expand inserts them below it
            boolean isExpandable = bean.isExpandable();
            // The index is looked up at click time, so it is still right after rows above were
            // inserted or removed. Example: a group at index 2 with 3 children expands into
            // indices 3 to 5 and notifies range (3, 3).
            int current = datas.indexOf(bean);
            if (isExpandable) {
                datas.removeAll(ioBeanList);
                notifyItemRangeRemoved(current + 1, ioBeanList.size());
            } else {
                datas.addAll(current + 1, ioBeanList);
                notifyItemRangeInserted(current + 1, ioBeanList.size());
            }
            bean.setExpandable(!isExpandable);
            // The group row itself is rebound so its arrow image follows the flipped flag.
            notifyItemChanged(current);
        });
        holder.ioNameTv.setText(bean.getIoName());
    }

    @Override
    protected IOStatueHolder getHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monitor_io_item, parent, false);
        return new IOStatueHolder(view);
    }

    /**
     * The count is taken before the list is cleared so the removal notice covers the old rows; the
     * new rows are then announced from index 0.
     */
    public void addAll(List<IOBean> ioBeans) {
        int count = getItemCount();
        datas.clear();
        notifyItemRangeRemoved(0, count);
        datas.addAll(ioBeans);
        notifyItemRangeInserted(0, ioBeans.size());
    }

    private void setRadioButton(RadioButton radioButton) {
        Drawable right = context.getDrawable(R.drawable.step_ui_statue_bg);
        int size = (int) context.getResources().getDimension(R.dimen.size25);
        right.setBounds(0, 0, size, size);
        radioButton.setCompoundDrawables(right, null, null, null);
    }

    public class IOStatueHolder extends RecyclerView.ViewHolder {
        TextView ioNameTv;
        RadioButton ioStatueRb;
        ImageView imgArrow;

        public IOStatueHolder(View view) {
            super(view);
            ioNameTv = view.findViewById(R.id.ioName);
            ioStatueRb = view.findViewById(R.id.ioStatue);
            imgArrow = view.findViewById(R.id.imgArrow);
            setRadioButton(ioStatueRb);
        }
    }
}
