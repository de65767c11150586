/*
 * Each shadow keeps its own device ID, render handle, status and talk status, while handle numbers
 * come from one static counter starting past 1000 and shared by init and preview. startPreview
 * drops the previous program, takes a new handle and asks the device on a worker thread; the
 * answer is applied on the main looper only if that handle is still current, so a newer preview
 * wins over a late reply. The status getters hand out copies, and changes reach the real player's
 * callback methods by reflection, mostly posted to the main looper, though snapshot and
 * record-stop results are reported from a worker or the calling thread. Only one recording runs at
 * a time: stopRecord clears the recorder field, which ends its loop, waits up to two seconds, then
 * reports success only for a non-empty file; deInitNative stops it the same way. Talk fails unless
 * the channel is playing, and a talk still connecting after 300 ms turns to talking unless
 * stopTalk came first.
 */
package hoststub;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltatia.render.TPRenderManager;
import com.jaltatia.render.common.RenderMode;
import com.jaltatia.render.video.TPRenderInterface;
import com.jaltatia.render.video.TPTextureGLRenderView;
import com.jaltatia.smbcloudsdk.bean.MediaFileType;
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus;
import com.jaltatia.smbcloudsdk.bean.PlayerStatus;
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean;
import com.jaltatia.smbcloudsdk.player.SMBCloudSDKPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the camera SDK's native media player behind SMBCloudSDKPlayer (libsmbcloudsdk's
 * player part): preview asks the camera through the stand-in cloud whether it answers; a camera
 * that answers gets a program in TPRenderManager, whose render view shows frames; a camera that
 * does not gets a failed status with the cloud's error code. Snapshot writes the shown frame as
 * JPEG, record appends one JPEG frame every 200 ms to the file (motion JPEG) until stopped, talk
 * moves connecting then talking, and every change is reported back through the player's own
 * callbacks (onPlayerCallback, onMediaSaveCallback) as the native side does.
 */
@Implements(SMBCloudSDKPlayer.class)
public class ShadowSMBCloudSDKPlayer {
    private static final AtomicLong handles = new AtomicLong(1000);
    private static final Handler main = new Handler(Looper.getMainLooper());

    @RealObject
    private SMBCloudSDKPlayer real;
    private String devId;
    private final PlayerAllStatus status = new PlayerAllStatus();
    private final PlayerTalkStatus talk = new PlayerTalkStatus();
    private long handle;
    private volatile Thread recorder;
    private volatile String recordPath;

    private void callback(String name, Class<?>[] types, Object... args) {
        try {
            Method m = SMBCloudSDKPlayer.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            m.invoke(real, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void notifyStatus(int changeModule, boolean microphone) {
        callback("onPlayerCallback", new Class<?>[]{int.class, boolean.class, long.class}, changeModule, microphone, handle);
    }

    private void mediaSaved(MediaFileType type, int code, String url) {
        callback("onMediaSaveCallback", new Class<?>[]{long.class, int.class, int.class, String.class},
                handle, type.getValue(), code, url);
    }

    private static Object render(String name, Class<?>[] types, Object... args) {
        try {
            Method m = TPRenderManager.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(TPRenderManager.getInstance(), args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Implementation
    protected long initNative(SMBCloudSDKRegionDeviceBean device, boolean isPrivate, String userName, String password) {
        devId = device.getDeviceId();
        status.setChannelStatus(PlayerStatus.Invalid);
        return handles.incrementAndGet();
    }

    @Implementation
    protected void deInitNative(long nativePointer) {
        stopRecord(nativePointer, handle);
    }

    @Implementation
    protected long startPreview(long nativePointer, int resolution) {
        if (handle != 0) {
            render("removeProgram", new Class<?>[]{long.class}, handle);
        }
        handle = handles.incrementAndGet();
        long h = handle;
        status.setChannelStatus(PlayerStatus.Loading);
        status.setQuality(resolution);
        new Thread(() -> {
            JsonObject reply = ShadowSMBCloudSDKContext.device(devId,
                    "{\"method\":\"get\",\"function\":{\"name\":[\"module_spec\"]}}");
            int code = reply.get("error").getAsInt();
            main.post(() -> {
                if (h != handle) return;
                if (code == 0) {
                    render("addProgram", new Class<?>[]{long.class, long.class, long.class}, h, 1L, 0L);
                    status.setChannelStatus(PlayerStatus.Playing);
                } else {
                    status.setChannelStatus(PlayerStatus.Failure);
                    status.setChannelFinishReason(code);
                }
                notifyStatus(0x2, false);
            });
        }, "player-preview").start();
        return h;
    }

    @Implementation
    protected PlayerAllStatus getPlayerStatusNative(long nativePointer, long renderHandle, boolean clearCache) {
        PlayerAllStatus copy = new PlayerAllStatus();
        copy.setChannelStatus(status.getChannelStatus());
        copy.setChannelFinishReason(status.getChannelFinishReason());
        copy.setQuality(status.getQuality());
        copy.setRecording(status.isRecording());
        copy.setRecordDuration(status.getRecordDuration());
        copy.setPlayVolume(status.getPlayVolume());
        return copy;
    }

    @Implementation
    protected PlayerTalkStatus getTalkStatusNative(long nativePointer, boolean nvrTalk) {
        PlayerTalkStatus copy = new PlayerTalkStatus();
        copy.setStatus(talk.getStatus());
        copy.setFinishReason(talk.getFinishReason());
        copy.setTalkVolume(talk.getTalkVolume());
        return copy;
    }

    @Implementation
    protected void changeResolution(long nativePointer, long renderHandle, int resolution) {
        status.setQuality(resolution);
        main.post(() -> notifyStatus(0x10, false));
    }

    @Implementation
    protected void setVolume(long nativePointer, long renderHandle, float volume) {
        status.setPlayVolume(Math.round(volume * 10));
        main.post(() -> notifyStatus(0x80, false));
    }

    @Implementation
    protected void pause(long nativePointer, long renderHandle) {
        if (status.getChannelStatus() != PlayerStatus.Playing) return;
        render("setRenderMode", new Class<?>[]{long.class, int.class}, renderHandle,
                RenderMode.Pause.value());
        status.setChannelStatus(PlayerStatus.Paused);
        main.post(() -> notifyStatus(0x2, false));
    }

    @Implementation
    protected void resume(long nativePointer, long renderHandle) {
        if (status.getChannelStatus() != PlayerStatus.Paused) return;
        render("setRenderMode", new Class<?>[]{long.class, int.class}, renderHandle,
                RenderMode.Play.value());
        status.setChannelStatus(PlayerStatus.Playing);
        main.post(() -> notifyStatus(0x2, false));
    }

    @Implementation
    protected void stop(long nativePointer, long renderHandle) {
        if (renderHandle != 0) {
            render("removeProgram", new Class<?>[]{long.class}, renderHandle);
        }
        status.setChannelStatus(PlayerStatus.Stopped);
    }

    @Implementation
    protected boolean snapshot(long nativePointer, long renderHandle, String fileUrl) {
        TPRenderInterface view = TPRenderManager.getInstance().getVideoView(renderHandle, false);
        if (!(view instanceof TPTextureGLRenderView)) return false;
        new Thread(() -> {
            boolean ok = ((TPTextureGLRenderView) view).writeFrame(fileUrl, 90);
            mediaSaved(MediaFileType.Picture, ok ? 0 : -1, fileUrl);
        }, "player-snapshot").start();
        return true;
    }

    @Implementation
    protected boolean startRecord(long nativePointer, long renderHandle, String fileUrl) {
        TPRenderInterface view = TPRenderManager.getInstance().getVideoView(renderHandle, false);
        if (!(view instanceof TPTextureGLRenderView) || recorder != null) return false;
        String path = fileUrl.startsWith("file://") ? fileUrl.substring(7) : fileUrl;
        recordPath = path;
        status.setRecording(true);
        status.setRecordDuration(0);
        long start = System.currentTimeMillis();
        recorder = new Thread(() -> {
            File frame = new File(path + ".frame");
            try (FileOutputStream out = new FileOutputStream(path)) {
                while (recorder == Thread.currentThread()) {
                    ((TPTextureGLRenderView) view).writeFrame(frame.getPath(), 70);
                    out.write(Files.readAllBytes(frame.toPath()));
                    status.setRecordDuration((System.currentTimeMillis() - start) / 1000);
                    main.post(() -> notifyStatus(0x8, false));
                    Thread.sleep(200);
                }
            } catch (Exception ignored) {
            } finally {
                frame.delete();
            }
        }, "player-record");
        recorder.start();
        return true;
    }

    @Implementation
    protected void stopRecord(long nativePointer, long renderHandle) {
        Thread t = recorder;
        if (t == null) return;
        recorder = null;
        try {
            t.join(2000);
        } catch (InterruptedException ignored) {
        }
        status.setRecording(false);
        File file = new File(recordPath);
        mediaSaved(MediaFileType.Video, file.length() > 0 ? 0 : -1, recordPath);
    }

    @Implementation
    protected void startTalk(long nativePointer, long renderHandle, int talkMode, boolean nvrTalk) {
        if (status.getChannelStatus() != PlayerStatus.Playing) {
            talk.setStatus(PlayerStatus.Failure);
            talk.setFinishReason(-1);
            main.post(() -> notifyStatus(0x100, true));
            return;
        }
        talk.setStatus(PlayerStatus.Loading);
        talk.setFinishReason(0);
        main.post(() -> notifyStatus(0x100, true));
        main.postDelayed(() -> {
            if (talk.getStatus() == PlayerStatus.Loading) {
                talk.setStatus(PlayerStatus.Playing);
                notifyStatus(0x100, true);
            }
        }, 300);
    }

    @Implementation
    protected void stopTalk(long nativePointer, long renderHandle, boolean nvrTalk) {
        if (talk.getStatus() == PlayerStatus.Loading || talk.getStatus() == PlayerStatus.Playing) {
            talk.setStatus(PlayerStatus.Stopped);
            main.post(() -> notifyStatus(0x100, true));
        }
    }

    @Implementation
    protected void startSpeak(long nativePointer, long renderHandle, boolean nvrTalk) {
        talk.setTalkVolume(50);
        main.post(() -> notifyStatus(0x100, true));
    }

    @Implementation
    protected void stopSpeak(long nativePointer, long renderHandle, boolean nvrTalk) {
        talk.setTalkVolume(0);
        main.post(() -> notifyStatus(0x100, true));
    }
}
