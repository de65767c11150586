/*
 * Lists elevators in one screen mode, chosen by the flag passed at construction. The flag picks
 * the row layout and decides which action buttons (monitor, call, talk, ECOD) and status marks
 * each row shows. Binding combines the flag with each elevator's online status, video settings and
 * authentication state. Taps go to the OnItemClickListener, to the OnItemListener for talk, or by
 * default to the record screen. The flag is fixed for the adapter's life, so every row follows the
 * same mode.
 */
package com.elrivel.netofthings.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.presenter.OnItemListener;
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity;
import com.elrivel.netofthings.view.activity.MonitorActivity;

import java.util.List;

public class ElevatorAdapter extends RecyclerView.Adapter<ElevatorAdapter.ElevatorHolder> {
    private List<ElevatorBean> elevatorLists;
    /**
     * Mode values for flag. FILE and MONITOR share most rules, and MAINT hides all four action
     * buttons.
     */
    public final static int NEAR = 1;
    public final static int FILE = 2;
    public final static int VIBRATE = 3;
    public final static int MONITOR = 5;
    public final static int MAINT = 4;
    private int flag;
    private Activity activity;
    private OnItemListener<ElevatorBean> presenter;


    /**
     * Row callbacks, each given the position captured at bind time. onScaneRecord falls back to
     * the record screen when no listener is set, and the other three are called directly on the
     * listener.
     */
    public interface OnItemClickListener {
        void onScaneDetail(int position);
        void onCallListener(int position);
        void onECODView(int position);
        void onScaneRecord(int position);
    }

    public ElevatorAdapter(List<ElevatorBean> elevatorLists, Activity activity, int flag) {
        this.elevatorLists = elevatorLists;
        this.activity = activity;
        this.flag = flag;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPresenter(OnItemListener<ElevatorBean> presenter) {
        this.presenter = presenter;
    }

    @Override
    public ElevatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // NEAR and VIBRATE get their own layouts, while FILE, MONITOR, MAINT and any other value
        // share elevator_item.
        if (flag == NEAR)
            view = LayoutInflater.from(activity).inflate(R.layout.elevator_item_near, null);
        else if (flag == FILE)
            view = LayoutInflater.from(activity).inflate(R.layout.elevator_item, null);
        else if (flag == VIBRATE)

            view = LayoutInflater.from(activity).inflate(R.layout.vibrate_choice_ele, null);
        else if (flag == MONITOR)
            view = LayoutInflater.from(activity).inflate(R.layout.elevator_item, null);
        else
            view = LayoutInflater.from(activity).inflate(R.layout.elevator_item, null);
        return new ElevatorHolder(view);
    }

    @Override
    public void onBindViewHolder(ElevatorHolder holder, final int position) {
        try {
            ElevatorBean elevatorBean = elevatorLists.get(position);
            String eleName = "";
            eleName += elevatorBean.getName();
            String eleBrand = elevatorBean.getBrand();
            // A brand that is null or the literal text "null" shows as empty. Name and number are
            // appended to an empty string, so a null there shows as the text null.
            if ("null".equals(eleBrand) || eleBrand == null)
                eleBrand = "";
            String unice = "";
            unice += elevatorBean.getNo();
            holder.tvName.setText(activity.getString(R.string.name) + "：" + eleName);
            holder.tvBrand.setText(activity.getString(R.string.brand) + eleBrand);
            holder.tvUnicode.setText(activity.getString(R.string.number) + "：" + unice);
            holder.useUnit.setText(activity.getString(R.string.use_unit2) + "：" + elevatorBean.getUseUnitName());
            // A row tap reports onScaneRecord when a listener is set. Otherwise it opens the
            // record screen with the whole bean under "record" and its id under "id".
            holder.view.setOnClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onScaneRecord(position);
                else {
                    Intent intent = new Intent(activity, New_RecordActivity.class);
                    intent.putExtra("record", elevatorBean);
                    intent.putExtra("id", elevatorBean.getId());
                    activity.startActivity(intent);
                }
            });
            holder.tvMonitor.setOnClickListener(v -> {
                Intent intent = new Intent(activity, MonitorActivity.class);
                intent.putExtra("id", elevatorBean.getId());
                intent.putExtra("dtuCode", elevatorBean.getDtuCode());
                activity.startActivity(intent);
            });

            holder.tvEcod.setOnClickListener(v-> {
                if (flag != NEAR)
                    onItemClickListener.onScaneRecord(position);
            });

            // This replaces the MonitorActivity listener set just above, since a view keeps only
            // its last click listener, so tapping monitor reports onScaneDetail.
            holder.tvMonitor.setOnClickListener(v -> {
                onItemClickListener.onScaneDetail(position);
            });


            holder.tvCall.setOnClickListener(v ->{
                onItemClickListener.onCallListener(position);
            });

            // Likewise this replaces the earlier tvEcod listener, so every mode, NEAR included,
            // reports onECODView.
            holder.tvEcod.setOnClickListener(v -> onItemClickListener.onECODView(position));

            //对讲按钮的设置 对讲按钮条件：
            // 设备在线 && videoState = 1/20 && videoType=1
            //监控按钮：在线 && flag==2/5
            int onlineStatus = elevatorBean.getOnlineStatus();
            // Any status other than 1 counts as offline. Monitor and call are hidden, and the
            // offline text and mark show in every mode except VIBRATE.
            if (onlineStatus != 1) {
                //设备不在线
                holder.tvMonitor.setVisibility(View.GONE);
                holder.tvCall.setVisibility(View.GONE);
                holder.offLine.setVisibility(flag != VIBRATE ? View.VISIBLE : View.GONE);
                holder.mark.setVisibility(flag != VIBRATE ? View.VISIBLE : View.GONE);  //除了VIBRATE，其他状态都设置可见
            } else {
                //在线
                holder.tvMonitor.setVisibility(flag == FILE || flag == MONITOR ? View.VISIBLE : View.GONE);
                // When online, call shows in every mode but VIBRATE, before the mode blocks below
                // may hide it again.
                holder.tvCall.setVisibility(flag != VIBRATE ? View.VISIBLE : View.GONE);
                holder.offLine.setVisibility(View.GONE);
                holder.mark.setVisibility(View.GONE);
            }
            // Talk is decided per videoType: type 2 shows it only with a non-empty TpVideoId, and
            // any value other than 1 or 2 falls to the gateway check. For example, type 1 with
            // state 20 but online status 0 hides talk.
            if (flag == FILE || flag == MONITOR) {
                int videoState = elevatorBean.getVideoState();
                int videoType = elevatorBean.getVideoType();
                if (videoType == 1) {
                    if ((videoState == 1 || videoState == 20) && onlineStatus == 1)
                        holder.tvTalk.setVisibility(View.VISIBLE);
                    else
                        holder.tvTalk.setVisibility(View.GONE);
                } else if (videoType == 2) {
                    if (TextUtils.isEmpty(elevatorBean.getTpVideoId()))
                        holder.tvTalk.setVisibility(View.GONE);
                    else
                        holder.tvTalk.setVisibility(View.VISIBLE);
                }else {
                    //其他类型：网关类型为3且有视频地址
                    int gateWayType = elevatorBean.getGateWayType();
                    // Both getters create an empty object when none was sent, so a missing gateway
                    // gives no video URL.
                    String videoUrl = elevatorBean.getDeviceGatewayVo().getDeviceGatewayInshVo().getVideoUrl();
                    if(gateWayType==3&&!TextUtils.isEmpty(videoUrl))
                        holder.tvTalk.setVisibility(View.VISIBLE);
                    else
                        holder.tvTalk.setVisibility(View.GONE);
                }

                // Talk taps hand the bean to the presenter when one is set, and this listener is
                // attached only in FILE and MONITOR modes.
                holder.tvTalk.setOnClickListener(v -> {
                    if (presenter != null)
                        presenter.onItemClick(elevatorBean);
                });
            }else if(flag==MAINT){
                // MAINT hides all four action buttons whatever the online status, overriding the
                // settings above.
                holder.tvEcod.setVisibility(View.GONE);
                holder.tvTalk.setVisibility(View.GONE);
                holder.tvCall.setVisibility(View.GONE);
                holder.tvMonitor.setVisibility(View.GONE);


            }
            //认证状态
            if (flag == FILE || flag == MONITOR) {
                // Only authenticated elevators show this label, in the eocd_data color; otherwise
                // it is hidden.
                boolean hasActivatedParts = elevatorBean.isHasActivatedParts();
                holder.tvBindStatue.setText(hasActivatedParts ? "已认证" : "未认证");
                holder.tvBindStatue.setTextColor(hasActivatedParts ? activity.getResources().getColor(R.color.eocd_data) : activity.getResources().getColor(R.color.colorAccent));
                holder.tvBindStatue.setVisibility(hasActivatedParts ? View.VISIBLE : View.GONE);
            } else
                holder.tvBindStatue.setVisibility(View.GONE);

            // This block runs last, so in FILE mode the call button becomes the video settings
            // button with no padding. Monitor, talk and ECOD stay hidden there despite the online
            // and video rules above.
            if(flag==FILE){
                holder.tvCall.setText(activity.getString(R.string.video_set));
                holder.tvCall.setPadding(0,0,0,0);
                holder.tvEcod.setVisibility(View.GONE);
                holder.tvTalk.setVisibility(View.GONE);
                holder.tvMonitor.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception while binding is only logged, which leaves the row with whatever was
            // set before it.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return elevatorLists.size();
    }

    public class ElevatorHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvName, tvBrand, tvUnicode, useUnit, tvBindStatue;
        TextView tvMonitor;
        TextView tvCall, tvTalk, tvEcod, offLine;
        RelativeLayout reLayout;
        View mark;

        /**
         * Caches the row's child views once, so binding does not search the layout again.
         */
        public ElevatorHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            reLayout = itemView.findViewById(R.id.reLayout);
            tvName = itemView.findViewById(R.id.tvName);
            tvBrand = itemView.findViewById(R.id.tvBrand);
            tvUnicode = itemView.findViewById(R.id.tvUnicode);
            tvMonitor = itemView.findViewById(R.id.btn_monitor);
            tvCall = itemView.findViewById(R.id.tv_call);
            tvTalk = itemView.findViewById(R.id.tv_talk);
            offLine = itemView.findViewById(R.id.offline);
            tvEcod = itemView.findViewById(R.id.tv_ecod);
            useUnit = itemView.findViewById(R.id.use_unit);
            tvBindStatue = itemView.findViewById(R.id.tv_bind_statue);
            mark = itemView.findViewById(R.id.mark);
        }
    }
}
