// Stand-in for HMS ScanKit's ScanUtil: starts the stand-in scan screen (ScanKitActivity) for a result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** Extra of the result Intent holding the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        if (options != null) {
            intent.putExtra(ScanKitActivity.EXTRA_TYPES, options.mode);
            intent.putExtra(ScanKitActivity.EXTRA_ERROR_CHECK, options.errorCheck);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
