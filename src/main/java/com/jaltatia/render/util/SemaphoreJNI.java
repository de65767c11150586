package com.jaltatia.render.util;

import java.util.concurrent.Semaphore;

/**
 * Semaphore shared between the render threads and the native player.
 */
public class SemaphoreJNI {
    private final Semaphore semaphore = new Semaphore(0);

    public void post() {
        semaphore.release();
    }

    public void await() throws InterruptedException {
        semaphore.acquire();
    }
}
