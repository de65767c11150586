// Stand-in for HMS ScanKit's HmsScanAnalyzerOptions: which code types to look for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /** Bit set of HmsScan.*_SCAN_TYPE; 0 means every supported type. */
    public final int mode;
    public final boolean errorCheck;

    HmsScanAnalyzerOptions(int mode, boolean errorCheck) {
        this.mode = mode;
        this.errorCheck = errorCheck;
    }

    public static class Creator {
        private int mode;
        private boolean errorCheck;

        public Creator setHmsScanTypes(int... types) {
            mode = 0;
            for (int t : types) mode |= t;
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            this.errorCheck = errorCheck;
            return this;
        }

        public HmsScanAnalyzerOptions create() { return new HmsScanAnalyzerOptions(mode, errorCheck); }
    }
}
