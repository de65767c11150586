/*
 * Shows a list of BlockBean entries in a RecyclerView, with one block_item row per bean holding a
 * floor label and a lock switch. RecyclerView calls onCreateViewHolder to inflate rows,
 * onBindViewHolder to fill a recycled row from the bean at its position, and getItemCount to size
 * the list.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.BlockBean;

import java.util.List;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.BlockHolder> {

    private List<BlockBean> lockInfo;
    private Context context;

    public BlockAdapter(List<BlockBean> lockInfo, Context context) {
        this.lockInfo = lockInfo;
        this.context = context;
    }

    @Override
    public BlockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.block_item, parent, false);
        return new BlockHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockHolder holder, int position) {
        BlockBean lockBean = this.lockInfo.get(position);
        // getFloor() returns a wrapper, and its get() supplies the value for the label.
        holder.tvFloor.setText(lockBean.getFloor().get());
        // The switch is set to isLock() each time the row is bound, and the adapter attaches no
        // listener to it.
        holder.lockStatue.setChecked(lockBean.isLock());
    }

    @Override
    public int getItemCount() {
        return lockInfo.size();
    }

    public class BlockHolder extends RecyclerView.ViewHolder {

        TextView tvFloor;
        Switch lockStatue;

        public BlockHolder(View itemView) {
            super(itemView);
            // Fills tvFloor and lockStatue through the generated BlockHolder binding, so a view
            // missing from the layout fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
