/*
 * Shows a list of IOBean items in a RecyclerView, each row holding a name label and a switch.
 * onCreateViewHolder inflates io_item and wraps it in an IOHolder, whose views ButterKnife fills
 * in. onBindViewHolder then copies the name and toggle state of the bean at that position into the
 * row. The adapter keeps the caller's list itself rather than a copy, so changes to that list
 * appear only after the RecyclerView is notified and rebinds.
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
import com.elrivel.netofthings.ttoperator.uiTT.bean.IOBean;

import java.util.List;

public class IOAdapter extends RecyclerView.Adapter<IOAdapter.IOHolder> {

    private Context context;
    private List<IOBean> beans;

    public IOAdapter(Context context, List<IOBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public IOHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.io_item, parent, false);

        return new IOHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IOHolder holder, int position) {
        IOBean bean = beans.get(position);
        holder.tvName.setText(bean.getName());
        // The switch only mirrors the bean; no listener is attached here, so a user's toggle is
        // never written back to the IOBean.
        holder.statueSwitch.setChecked(bean.isToggle());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class IOHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        Switch statueSwitch;

        public IOHolder(View itemView) {
            super(itemView);
            // ButterKnife locates the generated IOAdapter$IOHolder_ViewBinding by name, and that
            // class assigns tvName and statueSwitch. This is why those fields are package-private
            // rather than private.
            ButterKnife.bind(this, itemView);
        }
    }
}
