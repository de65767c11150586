/*
 * Shows a flat list of RecordBean rows where beans with children act as expandable parents and
 * beans without children are shown as child rows. Expanding a parent splices its children into the
 * list right after it, and collapsing removes that many rows again, so while a parent is expanded
 * the rows after it must be exactly its children. A child row shows a switch when isValueBoolean
 * is not null, and otherwise a value text that can be tapped only when the bean's flag is set.
 * Both kinds report the row position to the optional OnItemListener. Rows come in through addItem
 * and leave through clear or removeItems.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.RecordBean;
import com.elrivel.netofthings.presenter.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the visible rows, including the children of every expanded parent, not only the
     * top-level beans.
     */
    private List<RecordBean> datas = new ArrayList<>();

    private LayoutInflater inflater;

    private Context context;

    OnItemListener<Integer> presenter;

    public void setPresenter(OnItemListener<Integer> presenter) {
        this.presenter = presenter;
    }

    public RecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void clear() {
        int oldSize = getItemCount();
        datas.clear();
        notifyItemRangeRemoved(0, oldSize);
    }

    public void addItem(RecordBean p) {
        int insertStart = getItemCount();
        datas.add(p);
        notifyItemInserted(insertStart);
    }

    /**
     * Appends the whole list starting at the old size. For example, 4 rows plus 3 new insert rows
     * 4–6.
     */
    public void addItem(List<RecordBean> p) {
        int insertStart = getItemCount();
        datas.addAll(p);
        notifyItemRangeInserted(insertStart, p.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 1 (no children) inflates a child row and any other type a parent row;
        // getItemViewType returns only 1 or 2.
        if (viewType != 1) {
            View parentItem = inflater.inflate(R.layout.record_item_parent, null);
            holder = new ParentHolder(parentItem);
        } else {
            View childItem = inflater.inflate(R.layout.record_item_child, null);
            holder = new ChildHolder(childItem);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        RecordBean bean = datas.get(position);
        // A bean whose children list is empty is shown as a child row.
        if (bean.getChilds().isEmpty()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordBean bean = datas.get(position);
        String name = bean.getName();
        if (holder instanceof ParentHolder) {
            final ParentHolder ph = (ParentHolder) holder;
            ph.tvName.setText(name);
            if (bean.isExpand()) {
                ph.tvExpand.setImageResource(R.mipmap.expand_down);
            } else {
                ph.tvExpand.setImageResource(R.mipmap.expand_next);
            }
            ph.tvName.setOnClickListener(v -> {
                // Collapsing a parent at 2 with three children removes index 3 three times, and
                // each removal moves the next child up, so rows 3–5 go.
                if (bean.isExpand()) {
                    int oldSize = bean.getChilds().size();
                    for (int i = 0; i < oldSize; i++) {
                        datas.remove(position + 1);
                    }
                    notifyItemRangeRemoved(position + 1, oldSize);
                } else {
                    List<RecordBean> inserts = bean.getChilds();
                    // Expanding inserts the bean's own child objects after it, so the same objects
                    // sit in datas while the parent is expanded.
                    datas.addAll(position + 1, inserts);
                    notifyItemRangeInserted(position + 1, inserts.size());
                }
                bean.setExpand(!bean.isExpand());
                // Every row is rebound, because the rows after the parent have moved and their
                // listeners hold old positions.
                notifyItemRangeChanged(0, getItemCount());
            });
        } else {
            String value = bean.getValue();
            ChildHolder ch = (ChildHolder) holder;
            ch.tv_childNam.setText(name);
            // A non-null Boolean selects the switch layout, and the value text is made INVISIBLE
            // so it still keeps its space.
            if (bean.isValueBoolean() != null) {
                ch.imgArrow.setVisibility(View.GONE);
                ch.tv_childValue.setVisibility(View.INVISIBLE);
                ch.switchCompat.setVisibility(View.VISIBLE);
                ch.switchCompat.setChecked(bean.isValueBoolean());
                ch.switchCompat.setOnClickListener(view -> {
                    // The bean takes the switch's new state before the presenter is told, so the
                    // listener can read it through getItem(position).
                    bean.setValueBoolean(ch.switchCompat.isChecked());
                    if (presenter != null) {
                        presenter.onItemClick(position);
                    }
                });
            } else {
                ch.tv_childValue.setVisibility(View.VISIBLE);
                ch.switchCompat.setVisibility(View.GONE);
                ch.tv_childValue.setText(value);
                // Flagged values get the arrow and blue text, and only their taps are passed on.
                ch.imgArrow.setVisibility(bean.isFlag() ? View.VISIBLE : View.GONE);
                ch.tv_childValue.setTextColor(Color.parseColor(bean.isFlag() ? "#0747FC" : "#1A1A1A"));
                ch.tv_childValue.setOnClickListener(view -> {
                    if (!bean.isFlag()) return;

                    if (presenter != null) {
                        presenter.onItemClick(position);
                    }
                });
            }
        }
    }

    /**
     * Removes just this one row. An expanded parent's children stay in the list. The rows below
     * have moved up, so they are rebound to refresh the positions their click listeners captured.
     */
    public void removeItems(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public RecordBean getItem(int position) {
        // Returns null for an out-of-range position instead of throwing.
        if (position < 0 || position >= getItemCount()) return null;

        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ParentHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView tvExpand;

        public ParentHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvExpand = itemView.findViewById(R.id.tvExpand);
        }
    }

    public class ChildHolder extends RecyclerView.ViewHolder {
        TextView tv_childNam, tv_childValue;
        SwitchCompat switchCompat;
        ImageView imgArrow;

        public ChildHolder(View itemView) {
            super(itemView);
            tv_childNam = itemView.findViewById(R.id.tv_childName);
            tv_childValue = itemView.findViewById(R.id.tv_childValue);
            imgArrow = itemView.findViewById(R.id.img_arrow);
            switchCompat = itemView.findViewById(R.id.switch_comp);
        }
    }
}
