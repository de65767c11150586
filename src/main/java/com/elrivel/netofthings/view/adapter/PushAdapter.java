/*
 * Lists PushBean notifications with their content and send time and adapts each row to its module
 * string. The two video modules get a status label and an enter button that shows only within two
 * hours of the send time. Four other modules get an arrow icon. Both a row tap and the enter
 * button pass the bean to the optional OnItemListener, which decides what to do for each module.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.PushItemBinding;
import com.elrivel.netofthings.model.bean.PushBean;
import com.elrivel.netofthings.presenter.OnItemListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PushAdapter extends RecyclerView.Adapter<BaseViewHolder<PushItemBinding>> {


    private List<PushBean> datas;
    private Context context;
    private OnItemListener<PushBean> presenter;

    public void setPresenter(OnItemListener<PushBean> presenter) {
        this.presenter = presenter;
    }

    public PushAdapter(List<PushBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder<PushItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PushItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.push_item, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<PushItemBinding> holder, int position) {
        PushItemBinding itemBinding = holder.getBinding();
        PushBean pushBean = datas.get(position);
        itemBinding.textContent.setText(pushBean.getContent());
        itemBinding.tvTime.setText(pushBean.getSendTime());

        //进行和远程视频，分为当前还是已过期的视频
        String module = pushBean.getModule();
        // Both video modules share this logic: the label shows the in-progress text when
        // getRtcStatue is true and the ended text otherwise.
        if ("video".equals(module) || "videoInsh".equals(module)) {
            boolean rtcStatue = getRtcStatue(pushBean.getSendTime());
            if (rtcStatue) {
                itemBinding.btnEnter.setVisibility(View.VISIBLE);
            } else {
                itemBinding.btnEnter.setVisibility(View.GONE);
            }
            itemBinding.rtcStatue.setVisibility(View.VISIBLE);
            itemBinding.rtcStatue.setText(rtcStatue ? "进行中" : "已结束");
        } else {
            itemBinding.rtcStatue.setVisibility(View.GONE);
            itemBinding.btnEnter.setVisibility(View.GONE);
        }
        // The arrow shows only for these exact module names; a null module matches none and hides
        // it.
        if (Arrays.asList("eocd", "alarmBell", "deviceOnline", "workOrder").contains(module)) {
            itemBinding.imgArrow.setVisibility(View.VISIBLE);
        } else {
            itemBinding.imgArrow.setVisibility(View.GONE);
        }
        itemBinding.itemView.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onItemClick(pushBean);
            }
        });

        // Has the same effect as a row tap, but only for video modules, and the button is hidden
        // for every other module.
        itemBinding.btnEnter.setOnClickListener(view -> {
            if ("video".equals(module) || "videoInsh".equals(module)) {
                if (presenter != null) {
                    presenter.onItemClick(pushBean);
                }
            } else {
                return;
            }

        });
    }

    /**
     * Treats a session as live when fewer than 7,200,000 ms (2 × 60 × 60 × 1000, two hours) have
     * passed since time, parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. A time
     * 90 minutes ago gives true, 3 hours ago gives false, and a future time gives a negative
     * difference and so true.
     */
    private boolean getRtcStatue(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(time);
            long timestamp = date.getTime();
            return (System.currentTimeMillis() - timestamp) < (2 * 60 * 60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws, so an unreadable time counts as still running.
        return true;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
