/*
 * Feeds a RecyclerView with one item per distinct user id, and sizes each item view to half the
 * screen width. addItems appends an id and notifies the list, and the holder sets the width once,
 * when each view is created.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.elrivel.netofthings.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduRtcAdapter extends RecyclerView.Adapter<BaiduRtcAdapter.RtcHolder> {

    /**
     * Ids in insertion order. Its size is the item count, and addItems keeps it free of
     * duplicates.
     */
    private final List<Long> idList = new ArrayList<>();


    @Override
    public RtcHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rtc_item, parent, false);
        return new RtcHolder(view);
    }

    @Override
    public void onBindViewHolder(RtcHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return idList.size();
    }


    /**
     * Returns -1 without changing anything when the id is already present (matched by equals).
     * Otherwise it appends the id, notifies the new last position and returns the new count, so
     * two ids plus a new one returns 3.
     */
    public int addItems(Long userId) {

        if (idList.contains(userId))
            return -1;

        idList.add(userId);
        notifyItemInserted(idList.size() - 1);
        return this.getItemCount();
    }


    public class RtcHolder extends RecyclerView.ViewHolder {

        public RtcHolder(View itemView) {
            super(itemView);
            //设置item宽度为屏幕一半
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // On a 1080-pixel-wide screen this gives 540, so two items fit across the screen.
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(itemView.getContext()) / 2;
            itemView.setLayoutParams(layoutParams);

        }
    }
}
