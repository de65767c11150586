package com.elrivel.netofthings;

import java.lang.reflect.Field;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * Clears what an earlier test's background threads left on the main thread, before each test sets
 * up. Robolectric empties the main looper after a test, but a worker still running then (a board
 * import, a socket reader) can post to it afterwards; that post would run during the next test's
 * set-up, before its application exists. And the static EventBus outlives the emptying: a background
 * post waiting in the looper is lost with it, and the poster, left marked active, never hands a
 * background post (a socket frame, a Bluetooth reply) to the main thread again in that JVM.
 * Found through META-INF/services.
 */
public final class LeftoverPostsReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Looper main = Looper.getMainLooper();
        if (main != null) ((ShadowPausedMessageQueue) Shadow.extract(main.getQueue())).reset();
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            Object bus = instance.get(null);
            if (bus == null) return;
            Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
            posterField.setAccessible(true);
            Object poster = posterField.get(bus);
            Field active = poster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            synchronized (poster) {
                active.setBoolean(poster, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
