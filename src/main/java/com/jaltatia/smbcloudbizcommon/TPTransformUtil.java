package com.jaltatia.smbcloudbizcommon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time formatting of the camera screens (device times are in GMT+8).
 */
public class TPTransformUtil {
    public static SimpleDateFormat getSimpleDateFormatInGMT8(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /** Formats a UTC time in milliseconds with the given format. */
    public static String getTimeStringFromUTCLong(SimpleDateFormat format, long utcMillis) {
        return format.format(new Date(utcMillis));
    }
}
