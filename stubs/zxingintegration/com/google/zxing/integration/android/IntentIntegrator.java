// Stand-in for zxing-android-embedded's IntentIntegrator: starts the chosen capture activity for a result and reads that result.
package com.google.zxing.integration.android;

import android.app.Activity;
import android.content.Intent;

/**
 * The capture activity answers RESULT_OK with the decoded text in the String extra
 * {@value #EXTRA_RESULT}.
 */
public class IntentIntegrator {
    public static final int REQUEST_CODE = 0x0000c0de;
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    public static final String EXTRA_RESULT = "SCAN_RESULT";
    public static final String EXTRA_ORIENTATION_LOCKED = "SCAN_ORIENTATION_LOCKED";

    private final Activity activity;
    private Class<?> captureActivity;
    private int requestCode = REQUEST_CODE;
    private boolean orientationLocked = true;

    public IntentIntegrator(Activity activity) { this.activity = activity; }

    public IntentIntegrator setOrientationLocked(boolean locked) {
        orientationLocked = locked;
        return this;
    }

    public IntentIntegrator setCaptureActivity(Class<?> capture) {
        captureActivity = capture;
        return this;
    }

    public IntentIntegrator setRequestCode(int code) {
        if (code <= 0 || code > 0xffff) throw new IllegalArgumentException("requestCode out of range");
        requestCode = code;
        return this;
    }

    public void initiateScan() {
        Intent intent = captureActivity != null ? new Intent(activity, captureActivity) : new Intent(ACTION_SCAN);
        intent.putExtra(EXTRA_ORIENTATION_LOCKED, orientationLocked);
        activity.startActivityForResult(intent, requestCode);
    }

    /** null unless requestCode is REQUEST_CODE; an empty result when the scan was not OK. */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) return null;
        if (resultCode != Activity.RESULT_OK || intent == null) return new IntentResult(null);
        return new IntentResult(intent.getStringExtra(EXTRA_RESULT));
    }
}
