/*
 * Lists maintenance items read-only, reusing the maintitem_item row layout through plain
 * findViewById lookups. Each row shows a 1-based number with the item name and its requirement
 * text. The proof and operate sections of that layout are hidden on every row.
 */
package com.elrivel.netofthings.view.adapter;

import static android.view.View.GONE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.MaintItemBean;

import java.util.List;

//维保项目
public class MaintItemAdapter extends RecyclerView.Adapter<MaintItemAdapter.MaintItemHolder> {
    private List<MaintItemBean> beans;
    private Context context;

    public MaintItemAdapter(List<MaintItemBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public MaintItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.maintitem_item, parent, false);
        MaintItemHolder holder = new MaintItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MaintItemHolder holder, int position) {
        MaintItemBean itemBean = beans.get(position);
        // position + 1 is computed as an int before concatenation, so position 0 gives "1."
        // followed by the name.
        String content = position + 1 + "." + itemBean.getItemName();
        // Hiding these sections on each bind lets the shared layout serve as a plain item list;
        // nothing in this adapter makes them visible again.
        holder.lnProof.setVisibility(GONE);
        holder.lnOperate.setVisibility(GONE);
        holder.tvContent.setText(content);
        holder.tvRequire.setText(itemBean.getMaintRequire());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class MaintItemHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvRequire;
        LinearLayout lnProof;
        RelativeLayout lnOperate;

        public MaintItemHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvRequire = itemView.findViewById(R.id.tvRequire);
            lnProof = itemView.findViewById(R.id.lnProof);
            lnOperate = itemView.findViewById(R.id.lnOperate);
        }
    }
}
