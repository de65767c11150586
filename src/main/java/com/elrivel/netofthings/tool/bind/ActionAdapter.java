/*
 * Shows a list of SignatureBean items in a RecyclerView, with three row layouts chosen by each
 * bean's type. getItemViewType returns the type unchanged. onCreateViewHolder picks the layout and
 * holder class from that type, and onBindViewHolder casts the holder by the same type before
 * setting its text. Content rows show the title and a masked form of the bean's message made by
 * constructEid. The list is kept by reference, so its size and items are read live on each call.
 */
package com.elrivel.netofthings.tool.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.SignatureBean;

import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SignatureBean> datas;
    private Context context;

    public ActionAdapter(List<SignatureBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    // view type 1: message, 2: title, anything else: content
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.signature_message_view, parent, false);
            return new ActionMessage(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.signature_title_view, parent, false);
            return new ActionTitle(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.signature_content_view, parent, false);
            return new ActionHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignatureBean bean = datas.get(position);
        // This branch must test the same type values as onCreateViewHolder, or the cast below
        // fails with ClassCastException.
        if (bean.getType() == 1) {
            ActionMessage am = (ActionMessage) holder;
            am.tvMessage.setText(bean.getTitle());
        } else if (bean.getType() == 2) {
            ActionTitle at = (ActionTitle) holder;
            at.tvMessage.setText(bean.getTitle());
        } else {
            ActionHolder ah = (ActionHolder) holder;
            ah.tvTitle.setText(bean.getTitle());
            ah.tvEid.setText(constructEid(bean.getMessage()));
        }
    }

    // Keeps the first and last four characters and masks the middle with eight '*'
    public String constructEid(String eid){
        // For "ABCDEFGHIJKL" the result is "ABCD********IJKL". A 5-character "ABCDE" gives
        // "ABCD********BCDE", because the kept ends overlap. With fewer than four characters the
        // first loop throws IndexOutOfBoundsException and the input is returned unchanged. A null
        // eid fails at eid.length(), so null is returned.
        try {
            StringBuilder eidBuilder = new StringBuilder();
            for(int i=0;i<4;i++){
                eidBuilder.append(eid,i,i+1);
            }
            for(int i=0;i<8; i++){
                eidBuilder.append("*");
            }
            for(int i=eid.length()-4; i<eid.length(); i++){
                eidBuilder.append(eid,i,i+1);
            }
            return eidBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eid;
    }

    @Override
    public int getItemViewType(int position) {
        // Returned unchanged, so 1 and 2 pick the message and title layouts and any other value
        // picks the content layout.
        int type = datas.get(position).getType();
        return type;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ActionMessage extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message)
        TextView tvMessage;

        public ActionMessage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ActionTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message)
        TextView tvMessage;

        public ActionTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ActionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_eid)
        TextView tvEid;

        public ActionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
