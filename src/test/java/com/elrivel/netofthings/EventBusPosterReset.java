package com.elrivel.netofthings;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test, marks EventBus's main-thread poster idle. Robolectric empties the main looper
 * after a test but keeps the static EventBus: a background post still waiting in the looper is lost
 * with it, and the poster, left marked active, never hands a background post (a socket frame, a
 * Bluetooth reply) to the main thread again in that JVM. Found through META-INF/services.
 */
public final class EventBusPosterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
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
