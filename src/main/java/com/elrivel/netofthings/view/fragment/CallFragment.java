/*
 * Shows a pull-to-refresh list of elevators and turns taps on each row into screens for records,
 * monitoring, sensor data, voice calls or live video. onCreateView inflates the layout and then
 * calls the subclass's initAdapter. initAdapter has to set adapter, and the elevatorLists that row
 * positions index, before initData wires the adapter's callbacks and initViews attaches the
 * adapter to the list. The refresh gesture, load-more, the search box and the radio group all
 * reach the subclass's getData, passing true for page one or false for the next page. Cloud camera
 * video goes through loginVideo, which fetches login details via TMode and hands them to
 * loginTpLink.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentElevatorBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.model.bean.TpLinkInfo;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity;
import com.elrivel.netofthings.vibrator.activity.EleDateActivity;
import com.elrivel.netofthings.view.activity.CallActivity;
import com.elrivel.netofthings.view.activity.MixMainActivity;
import com.elrivel.netofthings.view.activity.MonitorActivity;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.adapter.ElevatorAdapter;
import com.elrivel.netofthings.view.dialog.TalkPhoneDialog;
import com.elrivel.netofthings.view.tplink.TUMSTpPreviewActivityKt;
import com.elrivel.netofthings.view.tplink.VideoTalkWebActivity;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse;

import java.util.List;

import kotlin.Unit;

public abstract class CallFragment extends Fragment {
    protected FragmentElevatorBinding binding;

    ElevatorAdapter adapter;
    /**
     * Not filled here: subclasses fill it and keep it in the same order as the adapter, because
     * every click handler reads elevatorLists.get(position).
     */
    List<ElevatorBean> elevatorLists; //电梯数组

    Request request;

    /**
     * Chooses the call path in onCallListener: 2, the default, opens the phone talk dialog, and
     * any other value opens CallActivity. It is not changed in this class.
     */
    int type = 2;

    /**
     * Created on first use in loginVideo and then reused for later video logins.
     */
    TMode tMode;

    /**
     * Holds the loading dialog that showTipDialog opened so that dismissTipDialog can close it.
     */
    private QMUITipDialog tipDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elevator, container, false);
        binding.topBar.setTitle(R.string.elevator);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> requireActivity().onBackPressed());
        // Order matters: initData registers listeners on adapter and initViews sets it on the
        // RecyclerView, so initAdapter has to create it first.
        initAdapter();
        initData();
        initViews();

        // Fonts are set after initViews and only style the three filter radio buttons.
        binding.rbAll.setTypeface(MyApplication.getTypeface());
        binding.rbOff.setTypeface(MyApplication.getTypeface());
        binding.rbOn.setTypeface(MyApplication.getTypeface());
        return binding.getRoot();
    }

    public abstract void initAdapter();

    public void initViews() {
        CLassisHeader1 header = new CLassisHeader1(getContext());
        binding.refresh.setRefreshHeader(header);
        ClassicsFooter1 footer = new ClassicsFooter1(getContext());
        binding.refresh.setRefreshFooter(footer);
        // Both listeners post getData to run 1000 ms after the gesture instead of calling it at
        // once.
        binding.refresh.setOnLoadmoreListener(refreshLayout -> binding.refresh.postDelayed(() -> getData(false), 1000));//传入false表示加载下一页
        binding.refresh.setOnRefreshListener(refreshLayout -> binding.refresh.postDelayed(() -> getData(true), 1000));//传入true表示刷新页面
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), mLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(adapter);

        // The keyboard action closes the keyboard and reloads page one at once, with no refresh
        // animation or delay. Returning true consumes the action.
        binding.editFilter.setOnEditorActionListener((v, actionId, event) -> {
            ToastUtils.colseSoftKeyboard(getActivity());
            getData(true);
            return true;
        });

        // Changing the filter calls autoRefresh, which shows the header and reaches getData(true)
        // through the refresh listener after its 1000 ms delay.
        binding.rgSelect.setOnCheckedChangeListener((group, checkedId) -> {
            binding.refresh.autoRefresh();
        });
    }


    //数据初始化
    public void initData() {
        adapter.setOnItemClickListener(new ElevatorAdapter.OnItemClickListener() {
            @Override
            public void onScaneRecord(int position) {
                ElevatorBean bean = elevatorLists.get(position);
                Intent intentvideorecord = new Intent(getActivity(), New_RecordActivity.class);
                intentvideorecord.putExtra("record", bean);
                intentvideorecord.putExtra("id", bean.getId());
                startActivity(intentvideorecord);
            }

            @Override
            public void onScaneDetail(int position) {
                ElevatorBean bean = elevatorLists.get(position);
                Intent intentvideomonitor = new Intent(getActivity(), MonitorActivity.class);
                intentvideomonitor.putExtra("id", bean.getId());
                intentvideomonitor.putExtra("dtuCode", bean.getDtuCode());
                startActivity(intentvideomonitor);
            }

            @Override
            public void onCallListener(int position) {
                ElevatorBean bean = elevatorLists.get(position);
                // Reads the fragment field type, not the video type that the presenter below reads
                // from the bean.
                if (type == 2) {//电话语音对讲
                    String mDtuCode = bean.getDtuCode();
                    String mNodeCode = bean.getNodeCode();
                    TalkPhoneDialog dialog = new TalkPhoneDialog(getActivity(), mDtuCode, mNodeCode);
                    dialog.create().show();
                } else {
                    Intent intent = new Intent(getContext(), CallActivity.class);//内网语音对讲
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onECODView(int position) {
                ElevatorBean bean = elevatorLists.get(position);
                Intent eco = new Intent(getActivity(), EleDateActivity.class); //ECO数据显示界面
                eco.putExtra("id", bean.getId());
                eco.putExtra("nodeCode", bean.getNodeCode());
                eco.putExtra("dtuCode", bean.getDtuCode());
                eco.putExtra("name", bean.getName());
                startActivity(eco);
            }
        });

        // The presenter handles the video button of a row.
        adapter.setPresenter((ElevatorBean bean) -> {
            boolean isAudioPermission = true;
            // The cast only succeeds when the host is MixMainActivity. With any other host the
            // exception is caught, isAudioPermission stays true, and video is still offered.
            try {
                isAudioPermission = ((MixMainActivity) getActivity()).getAudioPermission();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isAudioPermission) {//先获取麦克风权限
                // This local type shadows the field. 1 means a web video URL, 2 means a cloud
                // camera reached through loginVideo, and any other value falls through to the
                // gateway check.
                int type = bean.getVideoType();
                Intent intentvideo = new Intent();
                if (type == 1) {
                    String url = bean.getVideoUrl();
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.showToast(getActivity(), "无法获取播放连接");
                        return;
                    }
                    intentvideo.setClass(getActivity(), VideoTalkWebActivity.class);
                    intentvideo.putExtra("videoUrl", url);
                } else if (type == 2) {
                    // loginVideo opens the preview itself once login finishes, so no intent is
                    // sent here.
                    loginVideo(bean);
                    return;
                } else {
                    int gateWayType = bean.getGateWayType();
                    String videourl = bean.getDeviceGatewayVo().getDeviceGatewayInshVo().getVideoUrl();
                    // Only a gateway of type 3 with a non-empty video URL gets the web page, and
                    // that page is passed regNo rather than the URL. In every other case no class
                    // is set.
                    if (gateWayType == 3 && !TextUtils.isEmpty(videourl)) {
                        intentvideo.setClass(getActivity(), VideoTalkWebActivity.class);
                        intentvideo.putExtra("regNo", bean.getRegNo());
                    }
                }
                // An intent with no class set means no case matched, so nothing is started.
                if (intentvideo.getComponent() != null)
                    startActivity(intentvideo);
            }
        });
    }


    private void loginVideo(ElevatorBean bean) {
        if (tMode == null)
            tMode = new TMode();
        // On success the login details go to loginTpLink. On failure the message appears in a
        // dialog with one button. showDialog and dismissDialog drive the loading tip.
        tMode.getLoginAddress(new TPresenter<TpLinkInfo>() {
            @Override
            public void getSuccess(TpLinkInfo info) {
                loginTpLink(info, bean);
            }

            @Override
            public void getFailed(String msg) {
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage(msg)
                        .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                        .create()
                        .show();
            }

            @Override
            public void showDialog(String msg) {
                // The passed message is ignored and the tip shows the tplink_info string.
                String tipstr =getString(R.string.tplink_info);
                showTipDialog(tipstr);
            }

            @Override
            public void dismissDialog() {
                dismissTipDialog();
            }
        });
    }

    private void showTipDialog(String msg) {
        // Each call builds a new dialog and overwrites tipDialog, so dismissTipDialog can only
        // close the latest one.
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setTipWord(msg)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            // Cleared so that later dismiss calls do nothing until showTipDialog runs again.
            tipDialog = null;
        }
    }

    /** Logs in to the camera cloud when no session exists yet, then opens the live camera of bean. */
    private void loginTpLink(TpLinkInfo info, ElevatorBean bean) {
        // An empty auth key means the SDK has no session. A login with the host, port and
        // credentials from info must run first; when a key exists the preview opens straight away.
        if (TextUtils.isEmpty(SMBCloudSDKContext.INSTANCE.getAuthKey())) {
            // The request runs in the activity's lifecycle scope, which ties it to that activity.
            SMBCloudSDKContext.INSTANCE.cloudReqPrivateLogin(SMBCloudSDKContext.INSTANCE.getLifecycleScope(requireActivity()),
                    info.getOrIp(), info.getPort(), info.getUsername(), info.getPassword(), (SMBCloudSDKPrivateLoginResponse response) -> {
                        // On success the preview opens with the camera id turned into a string. On
                        // failure the SDK's message for the error code is shown and nothing opens.
                        if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(response.getErrorCode())) {
                            ToastUtils.showToast(getContext(), getString(R.string.action_success));
                            TUMSTpPreviewActivityKt.startPreviewActivity(requireActivity(), String.valueOf(bean.getTpVideoId()), bean.getName());
                        } else {
                            ToastUtils.showToast(getContext(), SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(response.getErrorCode()));
                        }
                        // The callback is a Kotlin function type, so the Java lambda must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
        } else {
            TUMSTpPreviewActivityKt.startPreviewActivity(requireActivity(), String.valueOf(bean.getTpVideoId()), bean.getName());
        }
    }

    /**
     * true means reload page one and false means fetch the next page. Implementations decide how
     * elevatorLists and the adapter are updated.
     */
    protected abstract void getData(boolean b);
}
