package com.elrivel.netofthings.view.tplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.jaltatia.media.common.TPTextureVideoView;
import com.jaltatia.render.TPRenderManager;
import com.jaltatia.render.common.RenderMode;
import com.jaltatia.render.common.RenderPlayInfo;
import com.jaltatia.render.common.ResultCode;
import com.jaltatia.render.video.TPTextureGLRenderView;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.bean.SelectServer;
import com.jaltatia.vmsopensdk.bean.VMSSDKDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import hoststub.ShadowSMBCloudSDKContext;
import kotlin.Unit;
import stubdevices.camcloud.CamCloud;
import stubdevices.camcloud.VmsServer;

/**
 * Live preview and talk against the stand-in camera cloud: the preview screen opened
 * as the elevator list opens it, after the private login; the older RTSP preview and talk
 * (TpPreviewActivity, started by intent) against the stand-in VMS server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TUMSTpPreviewActivityTest {
    /**
     * A new cloud is created for each test instance.
     */
    private final CamCloud cloud = new CamCloud();
    private ActivityController<TUMSTpPreviewActivity> controller;
    private ActivityController<TpPreviewActivity> older;
    /**
     * Field initializers run in declaration order, so cloud already exists when it is passed here.
     * The VMS server and the cloud see the same camera objects.
     */
    private final VmsServer vms = new VmsServer(cloud);

    @Before
    public void setUp() throws Exception {
        // Clears shadowed SDK context state that an earlier test may have left, before the new
        // login.
        ShadowSMBCloudSDKContext.reset();
        cloud.addAccount("admin", "secret");
        cloud.addCamera("cam-1", "电梯轿厢", "1");
        // addCamera returns the camera object, so cam-2 is marked offline before the cloud starts
        // serving.
        cloud.addCamera("cam-2", "机房", "1").online = false;
        cloud.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        SMBCloudSDKContext sdk = SMBCloudSDKContext.INSTANCE;
        sdk.init(app);
        sdk.setSelectServer(SelectServer.INVALID);
        // Holds the login result code. It stays null until the callback runs, which is what
        // waitFor polls.
        AtomicReference<Integer> login = new AtomicReference<>();
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        sdk.cloudReqPrivateLogin(sdk.getNewMainScope(), "127.0.0.1", cloud.port(), "admin", "secret", r -> {
            login.set(r.getErrorCode());
            return Unit.INSTANCE;
        });
        waitFor(() -> login.get() != null);
        // Only code 0 lets setup pass; any other code fails every test here.
        assertEquals(0, (int) login.get());
    }

    @After
    public void tearDown() throws Exception {
        // Either controller may be null if the test never opened that screen.
        if (controller != null) controller.pause().stop().destroy();
        if (older != null) older.pause().stop().destroy();
        // The activities are destroyed first, then both servers are stopped.
        vms.stop();
        cloud.stop();
    }

    /**
     * Same polling loop as in the other screen tests: 50 ms of looper time and 10 ms of real sleep
     * per round, for up to ten seconds of wall time.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private TUMSTpPreviewActivity open(String devId) {
        // The extra keys are constants from the Kotlin file that holds TUMSTpPreviewActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUMSTpPreviewActivity.class)
                .putExtra(TUMSTpPreviewActivityKt.EXTRA_DEVICE_INFO_DEV_ID, devId)
                .putExtra(TUMSTpPreviewActivityKt.EXTRA_DEVICE_INFO_DEV_NAME, "电梯轿厢");
        controller = Robolectric.buildActivity(TUMSTpPreviewActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Returns the first holder child that is a TPTextureGLRenderView, or null. Null reads as "no
     * video yet".
     */
    private static TPTextureGLRenderView renderView(TUMSTpPreviewActivity activity) {
        ViewGroup holder = activity.findViewById(R.id.preview_video_view_holder);
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof TPTextureGLRenderView) {
                return (TPTextureGLRenderView) holder.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * listFiles returns null for a missing directory, and that case is handled like an empty one.
     * Because the comparison is >=, a tie on modification time goes to the file listed later: if
     * a.jpg and b.jpg share a time and b.jpg comes second, b.jpg wins.
     */
    private static File newest(File dir, String suffix) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(suffix));
        if (files == null || files.length == 0) return null;
        File best = files[0];
        for (File f : files) if (f.lastModified() >= best.lastModified()) best = f;
        return best;
    }

    @Test
    public void previewShowsFramesAndSnapshotWritesTheShownFrame() throws Exception {
        TUMSTpPreviewActivity activity = open("cam-1");
        waitFor(() -> renderView(activity) != null);
        TPTextureGLRenderView view = renderView(activity);
        long first = view.getShownPts();
        // The shown timestamp must move past its first value, which proves frames keep arriving
        // rather than a single frame being shown.
        waitFor(() -> view.getShownPts() > first);
        // Once preview starts, the cloud records project "1", the camera's project, as the admin's
        // current project.
        assertEquals("1", cloud.currentProject("admin"));

        View snapshot = activity.findViewById(R.id.preview_snapshot_btn);
        waitFor(snapshot::isEnabled);
        // The ".probe" suffix only serves to get a generated path; its parent is the folder where
        // snapshots and recordings are written.
        File dir = new File(activity.generateFilePath(".probe")).getParentFile();
        snapshot.performClick();
        // The snapshot thumbnail appears only after the file is written, so the folder can be
        // searched afterwards.
        waitFor(() -> activity.binding.previewSnapshotRecordSrcIv.getVisibility() == View.VISIBLE);
        File jpg = newest(dir, ".jpg");
        assertNotNull(jpg);
        byte[] bytes = Files.readAllBytes(jpg.toPath());
        assertTrue(bytes.length > 100);
        // The bytes 0xFF 0xD8 are the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses. setAccessible
     * opens private fields.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The player's stop of the shown program, as it asks the render manager, ends with the program removed. */
    @Test
    public void aStopOfTheShownProgramFinishesIt() throws Exception {
        TUMSTpPreviewActivity activity = open("cam-1");
        waitFor(() -> renderView(activity) != null);
        // The player held by the player manager keeps its render handle in a private long field.
        // That handle keys every TPRenderManager call below.
        long handle = (long) field(field(activity.getPlayerManager(), "player"), "renderHandle");
        TPRenderManager manager = TPRenderManager.getInstance();
        // An identity check: the manager must map this handle to the same view object that sits in
        // the holder.
        assertTrue(manager.getVideoView(handle, false) == renderView(activity));
        Method setRenderMode = TPRenderManager.class.getDeclaredMethod("setRenderMode", long.class, int.class);
        setRenderMode.setAccessible(true);
        // setRenderMode is private. Stop returns Wait at once, and the view for the handle
        // disappears only later, hence the polling.
        assertEquals(ResultCode.Wait.value(), setRenderMode.invoke(manager, handle, RenderMode.Stop.value()));
        waitFor(() -> manager.getVideoView(handle, false) == null);
    }

    /** The player's flush of the shown program, as it asks the render manager, is reported back: play speed resets. */
    @Test
    public void aFlushOfTheShownProgramIsReportedBack() throws Exception {
        TUMSTpPreviewActivity activity = open("cam-1");
        waitFor(() -> renderView(activity) != null);
        long handle = (long) field(field(activity.getPlayerManager(), "player"), "renderHandle");
        TPRenderManager manager = TPRenderManager.getInstance();
        Method setSpeed = TPRenderManager.class.getDeclaredMethod("setSpeed", long.class, float.class);
        Method flush = TPRenderManager.class.getDeclaredMethod("flush", long.class);
        Method info = TPRenderManager.class.getDeclaredMethod("getRenderPlayInfo", long.class);
        setSpeed.setAccessible(true);
        flush.setAccessible(true);
        info.setAccessible(true);
        // Speed 2 is set and read back before the flush, so the later reset to 1 shows up as a
        // change.
        setSpeed.invoke(manager, handle, 2f);
        assertEquals(2, ((RenderPlayInfo) info.invoke(manager, handle)).playSpeed);
        // Like Stop, flush returns Wait, and its effect is only seen afterwards.
        assertEquals(ResultCode.Wait.value(), flush.invoke(manager, handle));
        waitFor(() -> {
            try {
                // The reflective call throws checked exceptions, which a BooleanSupplier cannot
                // throw, so they are rethrown unchecked.
                return ((RenderPlayInfo) info.invoke(manager, handle)).playSpeed == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void recordWritesAFileUntilStopped() throws Exception {
        TUMSTpPreviewActivity activity = open("cam-1");
        View record = activity.findViewById(R.id.preview_record_btn);
        waitFor(record::isEnabled);
        File dir = new File(activity.generateFilePath(".probe")).getParentFile();
        record.performClick();
        // The record timer appearing shows that recording started. The second click stops it, and
        // the thumbnail then marks the file as written.
        waitFor(() -> activity.binding.previewRecordTimeIv.getVisibility() == View.VISIBLE);
        record.performClick();
        waitFor(() -> activity.binding.previewSnapshotRecordSrcIv.getVisibility() == View.VISIBLE);
        File mp4 = newest(dir, ".mp4");
        assertNotNull(mp4);
        assertTrue(mp4.length() > 100);
    }

    @Test
    public void offlineCameraShowsTheFailureAndRetry() {
        TUMSTpPreviewActivity activity = open("cam-2");
        // cam-2 was marked offline in setUp. The retry layout shows, and no render view is added.
        waitFor(() -> activity.binding.previewPlayerStatusRetryLayout.getVisibility() == View.VISIBLE);
        TextView tips = activity.binding.previewPlayerStatusFailTipsTv;
        assertEquals("设备离线", tips.getText().toString());
        assertEquals(null, renderView(activity));
    }

    @Test
    public void pauseQualitySoundAndManualAlarmFollowThePlayerAndTheCamera() {
        TUMSTpPreviewActivity activity = open("cam-1");
        TextView toggle = activity.binding.previewToggleBtn;
        waitFor(toggle::isEnabled);
        // Each click changes the label once the player has changed state. After the first click
        // the player reports paused, after the second it reports playing.
        toggle.performClick();
        waitFor(() -> toggle.getText().toString().equals("暂停"));
        assertTrue(activity.getPlayerManager().getPlayerStatus().isPaused());
        toggle.performClick();
        waitFor(() -> toggle.getText().toString().equals("播放"));
        assertTrue(activity.getPlayerManager().getPlayerStatus().isPlaying());

        TextView quality = activity.binding.previewQualityBtn;
        waitFor(quality::isEnabled);
        // The quality label is captured before the click, so any different label afterwards means
        // the quality switched.
        String hd = quality.getText().toString();
        quality.performClick();
        waitFor(() -> !quality.getText().toString().equals(hd));

        TextView sound = activity.binding.previewSetVolumeBtn;
        sound.performClick();
        waitFor(() -> sound.getText().toString().equals("声音：关"));

        TextView alarm = activity.binding.previewManualAlarmBtn;
        waitFor(alarm::isEnabled);
        alarm.performClick();
        // While the alarm runs, the button shows only digits, the countdown, and the cloud's
        // deadline lies in the future.
        waitFor(() -> alarm.getText().toString().matches("\\d+"));
        assertTrue(cloud.cameras.get("cam-1").alarmUntil > System.currentTimeMillis());
        alarm.performClick();
        // A second click ends the alarm early. The cloud clears alarmUntil to 0, and the label
        // stops being digits.
        waitFor(() -> cloud.cameras.get("cam-1").alarmUntil == 0);
        waitFor(() -> !alarm.getText().toString().matches("\\d+"));
    }

    @Test
    public void manualAlarmStartsAgainOnceItsCountdownHasEnded() {
        CamCloud.Camera cam = cloud.cameras.get("cam-1");
        // A one-second alarm lets the countdown end by itself within the wait.
        cam.alarmSeconds = 1;
        TUMSTpPreviewActivity activity = open("cam-1");
        TextView alarm = activity.binding.previewManualAlarmBtn;
        waitFor(alarm::isEnabled);
        alarm.performClick();
        waitFor(() -> alarm.getText().toString().matches("\\d+"));
        waitFor(() -> !alarm.getText().toString().matches("\\d+"));
        // Raising the length before the second click keeps the new deadline ahead of now when it
        // is checked.
        cam.alarmSeconds = 30;
        alarm.performClick();
        waitFor(() -> cam.alarmUntil > System.currentTimeMillis());
    }

    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, 1, 1, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void talkConnectsTalksWhileHeldAndEndsOnCancel() {
        TUMSTpPreviewActivity activity = open("cam-1");
        View talk = activity.binding.previewTalkSpeakBtn;
        // The talk button is usable only once it is both enabled and visible.
        waitFor(() -> talk.isEnabled() && talk.getVisibility() == View.VISIBLE);
        talk.performClick();
        // The talk panel's views do not exist until the click, so they are looked up by id only
        // after they appear.
        waitFor(() -> activity.findViewById(R.id.talk_audio_notice_tv) != null);
        TextView notice = activity.findViewById(R.id.talk_audio_notice_tv);
        assertEquals("正在与\"电梯轿厢\"建立连接", notice.getText().toString());
        // The notice switches from the connecting text to the hold-to-talk prompt once talk is
        // connected.
        waitFor(() -> notice.getText().toString().equals("按住说话"));
        View button = activity.findViewById(R.id.talk_start_audio_button);
        assertTrue(button.isEnabled());

        ProgressBar level = activity.findViewById(R.id.talk_audio_progress_bar);
        touch(button, MotionEvent.ACTION_DOWN);
        // The audio level bar rises while the button is held and falls back to 0 after release.
        waitFor(() -> level.getProgress() > 0);
        touch(button, MotionEvent.ACTION_UP);
        waitFor(() -> level.getProgress() == 0);

        activity.findViewById(R.id.nvr_audio_cancel_tv).performClick();
        // Cancel closes the talk panel: the operation layout returns and the detail layout is
        // GONE.
        waitFor(() -> activity.binding.previewOperationLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.previewOperationDetailLayout.getVisibility());
    }

    @Test
    public void landscapeMovesTheVideoIntoTheNewLayoutAndBackReturnsToPortrait() {
        TUMSTpPreviewActivity activity = open("cam-1");
        waitFor(() -> renderView(activity) != null);
        // The button only requests landscape. The configuration change itself is simulated by
        // adding the land qualifier and calling configurationChange().
        activity.binding.previewOrientaionBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Object before = activity.binding;
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same activity instance is kept, but its binding is replaced. The render view must be
        // found again in the new holder.
        assertTrue(before != activity.binding);
        assertNotNull(renderView(activity));
        assertEquals(View.VISIBLE, activity.binding.previewVideoViewHolder.getVisibility());

        // Back in landscape requests portrait instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(!activity.isFinishing());
    }

    /** The older RTSP preview, started by intent with the VMS server's address and the device. */
    private TpPreviewActivity openOlder(String devId) throws Exception {
        // Port 0 lets the system pick a free port, which vms.port() then reports for the intent.
        vms.start(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpPreviewActivity.class)
                .putExtra(PlayerActivity.EXTRA_IP, "127.0.0.1").putExtra(PlayerActivity.EXTRA_PORT, vms.port())
                .putExtra(PlayerActivity.EXTRA_PLAY_MODE, 1)
                .putExtra(PlayerActivity.EXTRA_DEVICE, new VMSSDKDevice(devId, "", "Car camera"));
        older = Robolectric.buildActivity(TpPreviewActivity.class, intent).setup();
        return older.get();
    }

    @Test
    public void olderPreviewShowsMovingFramesAndTalksWhileTheButtonIsHeld() throws Exception {
        TpPreviewActivity activity = openOlder("cam-1");
        ViewGroup holder = activity.findViewById(R.id.player_view_holder);
        // The older screen puts a TPTextureVideoView as the holder's first child once playback
        // starts.
        waitFor(() -> holder.getChildCount() > 0 && holder.getChildAt(0) instanceof TPTextureVideoView);
        TPTextureVideoView view = (TPTextureVideoView) holder.getChildAt(0);
        long first = view.getShownPts();
        waitFor(() -> view.getShownPts() > first);

        CamCloud.Camera cam = cloud.cameras.get("cam-1");
        // The talk session opens with the preview, before the button is touched.
        waitFor(() -> cam.talking);
        View speak = activity.findViewById(R.id.player_speak_btn);
        touch(speak, MotionEvent.ACTION_DOWN);
        // Holding the button must both set speaking and deliver audio bytes to the camera.
        waitFor(() -> cam.speaking && cam.talkBytes > 0);
        touch(speak, MotionEvent.ACTION_UP);
        waitFor(() -> !cam.speaking);
        // Pausing alone ends the camera's talk session; the controller is still destroyed in
        // tearDown.
        older.pause();
        waitFor(() -> !cam.talking);
    }

    @Test
    public void olderPreviewOfAnOfflineCameraHidesTalkAndSaysOffline() throws Exception {
        TpPreviewActivity activity = openOlder("cam-2");
        // For the offline camera the screen toasts, keeps the speak button GONE and adds no video
        // view.
        waitFor(() -> "Device offline".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.player_speak_btn).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.player_view_holder)).getChildCount());
    }
}
