/*
 * Shows Wi-Fi scan results in a RecyclerView, one wifi_search_item row per ScanResult, with its
 * SSID in tvName. The holder's field is filled by ButterKnife. A tap passes only the row's
 * position to an optional OnItemClick, so the listener has to index the same list given to the
 * constructor.
 */
package com.elrivel.netofthings.vibrator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrivel.netofthings.R;

import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.WifiHolder> {

    /**
     * The caller's list is kept by reference, not copied. After the caller changes it, a notify
     * call is needed before the rows and getItemCount agree with it.
     */
    private List<ScanResult> results;
    private Context context;

    private OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public WifiAdapter(List<ScanResult> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @NonNull
    @Override
    public WifiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.wifi_search_item, parent, false);
        return new WifiHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiHolder holder, @SuppressLint("RecyclerView") final int position) {
        ScanResult scanResult = results.get(position);
        holder.tvName.setText(scanResult.SSID);

        holder.view.setOnClickListener(v -> {
            // Taps before setItemClick are ignored.
            if (null != itemClick) {
                itemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    public class WifiHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_name)
        TextView tvName;

        public WifiHolder(@NonNull View itemView) {
            super(itemView);
            // This fills tvName through WifiAdapter$WifiHolder_ViewBinding, while view keeps the
            // whole row as the tap target.
            ButterKnife.bind(this, itemView);
            view = itemView;
        }


    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
