/*
 * Shows a live video preview of one device through the vendor open SDK, with play, sound and
 * quality toggles. initView points the shared SDK context at a server taken from the launching
 * intent, saving that address and port in preferences under the keys from TPOpenSDKController, and
 * then reads the device and play mode from the intent. Playback follows the activity lifecycle:
 * each onResume builds a fresh RTSP player through play and attaches it to the preview holder, and
 * onPause stops it. Every player callback returns 0 without acting on its arguments.
 */
package com.elrivel.netofthings.view.tplink;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.TpPreviewViewBinding;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.jaltatia.applibs.util.TPByteArrayJNI;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.vmsopensdk.VMSOpenSDK;
import com.jaltatia.vmsopensdk.VMSSDKContext;
import com.jaltatia.vmsopensdk.VMSSDKPlayer;
import com.jaltatia.vmsopensdk.bean.VMSSDKDevice;

public class PlayerActivity extends BaseTActivity<TpPreviewViewBinding> implements VMSSDKPlayer.PlayerCallback {

    /**
     * Intent keys the launcher must use: EXTRA_DEVICE carries a parcelable VMSSDKDevice, EXTRA_IP
     * a string, and the port and play-mode keys ints.
     */
    public static final String EXTRA_DEVICE = "EXTRA_DEVICE";
    public static final String EXTRA_IP = "tpLinkIP";
    public static final String EXTRA_PORT = "tpLinkPort";
    public static final String EXTRA_PLAY_MODE = "play_mode";
    protected VMSSDKContext mSDKCtx;
    protected VMSSDKDevice mDevice;
    protected int mPlayMode;
    /**
     * Fallback server address, used when the intent carries no IP or an empty one; initView
     * overwrites it either way.
     */
    private String SERVER_IP = "203.0.113.10";
    private int SERVER_PORT = 8888;
    /**
     * Replaced by a new player on every onResume and null until the first one, which is why most
     * control methods check for null.
     */
    public VMSSDKPlayer mPlayer = null;
    protected Handler mMainHandler = new Handler();

    @Override
    protected int resId() {
        return R.layout.tp_preview_view;
    }

    @Override
    protected void initView() {

        initCheckDrawable(binding.playerPlayBtn, R.drawable.tp_link_play_check);
        initCheckDrawable(binding.playerSoundBtn, R.drawable.tp_link_sound_check);
        initCheckDrawable(binding.playerQualityBtn, R.drawable.tp_link_video_quality, 2);
        // Takes effect only if a player already exists, since initPlayer attaches the holder to
        // each player it creates.
        if (null != mPlayer) {
            mPlayer.setViewHolder(binding.playerViewHolder);
        }
        mSDKCtx = VMSOpenSDK.getInstance().getSDKContext();
        SERVER_IP = getIntent().getStringExtra(EXTRA_IP);
        if (TextUtils.isEmpty(SERVER_IP)) {
            SERVER_IP = "203.0.113.10";
        }
        // A missing port extra falls back to 8888, the same value the field starts with.
        SERVER_PORT = getIntent().getIntExtra(EXTRA_PORT, 8888);
        // The address is stored and applied to the SDK context here, before onResume creates the
        // first player against it.
        TPUtils.putString(this, TPOpenSDKController.SERVER_IP_PREF, SERVER_IP);
        TPUtils.putInt(this, TPOpenSDKController.SERVER_PORT_PREF, SERVER_PORT);
        mSDKCtx.setServerAddress(SERVER_IP, SERVER_PORT);
        mSDKCtx.enableAsyncCall();
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressed();
        });
        // Runs after server setup and before the title is set, because the title comes from the
        // device that initData reads.
        initData();
        if (mDevice != null) {
            binding.topBar.setTitle(mDevice.getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume creates a new player rather than restarting the old one, and the play button
        // is ticked to match.
        play();
        binding.playerPlayBtn.setChecked(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stop ends playback but leaves mPlayer set, so the next onResume replaces it.
        stop();
        binding.playerPlayBtn.setChecked(false);
    }

    protected void initData() {
        mDevice = getIntent().getParcelableExtra(EXTRA_DEVICE);
        // Mode defaults to 1 when the extra is missing and is passed unchanged to
        // createRTSPPlayer.
        mPlayMode = getIntent().getIntExtra(EXTRA_PLAY_MODE, 1);
    }

    /**
     * Unticking pauses and ticking resumes, and the button label switches along with the state.
     */
    protected void togglePlay(boolean checked) {
        if (!checked) {
            pause();
        } else {
            resume();
        }
        binding.playerPlayBtn.setText(checked ? "播放" : "暂停");
    }

    protected void toggleSound(boolean checked) {
        if (null == mPlayer) {
            return;
        }
        if (!checked) {
            mPlayer.turnOffSound();
        } else {
            mPlayer.turnOnSound();
        }
        binding.playerSoundBtn.setText(checked ? "播放" : "静音");
    }

    /**
     * Checked asks the player for quality 0 and unchecked for quality 1, which are the values
     * handed to the SDK.
     */
    protected void toggleQuality(boolean checked) {
        if (null == mPlayer) {
            return;
        }
        if (checked) {
            mPlayer.changeQuality(0);
        } else {
            mPlayer.changeQuality(1);
        }
    }

    protected void play() {
        initPlayer();
    }

    protected void stop() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.stop();
    }

    protected void pause() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.pause();
    }

    protected void resume() {
        // Unlike pause and stop, this calls straight through, so it requires a player already
        // created by play.
        mPlayer.resume();
    }

    private void initPlayer() {
        // The player is created for the current device and mode, initialised with this activity,
        // then given the preview holder and this activity as its callback.
        mPlayer = mSDKCtx.createRTSPPlayer(mDevice, mPlayMode);
        mPlayer.init(this);
        mPlayer.setViewHolder(binding.playerViewHolder);
        mPlayer.setPlayerCallback(this);
    }

    public void showToast(String s) {
        ToastUtils.showToast(PlayerActivity.this, s);
    }

    /**
     * Static and shown through the application context, so SDK result codes can be reported
     * without an activity instance; 0 and -1 through -13 each map to their own message, and any
     * other code gets a generic unknown-error text.
     */
    public static void showToast(int err_code) {
        String msg;
        switch (err_code) {
            case 0:
                msg = "操作成功";
                break;
            case -2:
                msg = "操作超时";
                break;
            case -3:
                msg = "网络错误";
                break;
            case -4:
                msg = "暂未实现";
                break;
            case -5:
                msg = "暂不支持";
                break;
            case -6:
                msg = "未找到设备";
                break;
            case -7:
                msg = "权限问题";
                break;
            case -8:
                msg = "操作被拒绝";
                break;
            case -9:
                msg = "操作取消";
                break;
            case -10:
                msg = "远程错误";
                break;
            case -11:
                msg = "该操作尚未完成，需要再操作一遍";
                break;
            case -12:
                msg = "执行退出";
                break;
            case -13:
                msg = "认证失败";
                break;
            case -1:
                msg = "通用错误";
                break;
            default:
                msg = "未知错误";
        }
        ToastUtils.showToast(MyApplication.getInstance().getApplicationContext(), msg);
    }

    private void initCheckDrawable(CheckBox checkBox, int drawableRes) {
        initCheckDrawable(checkBox, drawableRes, 1);
    }

    /**
     * A drawable passed to setCompoundDrawables is drawn at its bounds, so each branch sets bounds
     * first. Type 2 places an image twice as wide as size23 is tall on the right, type 3 a size70
     * square on top, and any other type, including the default 1, a size25 square on the left.
     */
    private void initCheckDrawable(CheckBox checkBox, int drawableRes, int type) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        int size25 = (int) getResources().getDimension(R.dimen.size25);
        if (type == 2) {
            int size23 = (int) getResources().getDimension(R.dimen.size23);
            drawable.setBounds(0, 0, size23 * 2, size23);
            checkBox.setCompoundDrawables(null, null, drawable, null);
        } else if (type == 3) {
            int size70 = (int) getResources().getDimension(R.dimen.size70);
            drawable.setBounds(0, 0, size70, size70);
            checkBox.setCompoundDrawables(null, drawable, null, null);
        } else {
            drawable.setBounds(0, 0, size25, size25);
            checkBox.setCompoundDrawables(drawable, null, null, null);
        }
    }

    protected void onPlayTimeChange(final long l) {
    }

    /**
     * Each PlayerCallback method from here down returns 0 and ignores its arguments, so player
     * events do not change this screen.
     */
    @Override
    public int onDataRecv(TPByteArrayJNI tpByteArrayJNI) {
        return 0;
    }

    @Override
    public int onPlayStatusChange(final int i, final int i1) {
        return 0;
    }

    @Override
    public int onPlayTimeUpdate(long l) {
        return 0;
    }

    @Override
    public int onChangeQuality(int i) {
        return 0;
    }

    @Override
    public int onDataStatistics(long l, double v) {
        return 0;
    }

    @Override
    public int onSnapshot(int i, String s) {
        return 0;
    }

    @Override
    public int onRecordStatusChange(int i, int i1, String s) {
        return 0;
    }

    @Override
    public int onRecordDurationUpdate(long l) {
        return 0;
    }
}
