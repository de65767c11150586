package com.elrivel.netofthings.tool;

import android.app.Activity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class HmScanKitUtil {
    /**
     * Start ScanKit, portrait
     *
     * @param activity    activity object
     * @param requestCode request code
     */
    public void portraitHmScanKit(Activity activity, int requestCode) {
        ScanUtil.startScan(activity, requestCode, getScanOptions());
    }

    /**
     * Scan options limited to QR code, Data Matrix, Code 128 and Code 39, with error checking enabled.
     */
    private HmsScanAnalyzerOptions getScanOptions() {
        return new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
                HmsScan.DATAMATRIX_SCAN_TYPE,
                HmsScan.CODE128_SCAN_TYPE,
                HmsScan.CODE39_SCAN_TYPE)
                .setErrorCheck(true).create();
    }
}
