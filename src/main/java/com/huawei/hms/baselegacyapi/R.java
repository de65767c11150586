package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f0600b1;
        public static final int emui_color_gray_10 = 0x7f0600b2;
        public static final int emui_color_gray_7 = 0x7f0600b3;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 0x7f09026b;

        private id() {
        }
    }

    /**
     * Layout xml
     */
    public static final class layout {
        public static final int activity_endisable_service = 0x7f0c0023;

        private layout() {
        }
    }

    /**
     * Message string
     */
    public static final class string {
        public static final int hms_apk_not_installed_hints = 0x7f120375;
        public static final int hms_bindfaildlg_message = 0x7f120376;

        /**
         * dialog title
         */
        public static final int hms_bindfaildlg_title = 0x7f120377;
        public static final int hms_confirm = 0x7f120378;
        public static final int hms_is_spoof = 0x7f120379;
        public static final int hms_spoof_hints = 0x7f12037b;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f1300ea;

        private style() {
        }
    }
}
