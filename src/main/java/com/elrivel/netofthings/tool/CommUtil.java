/*
 * Reads an int extra from an Intent, turning both a missing extra and a stored 0 into null.
 */
package com.elrivel.netofthings.tool;

import android.content.Intent;

public class CommUtil {
    public static Integer getIntegerExtra(Intent intent, String name) {
        int intExtra = intent.getIntExtra(name, 0);
        if (intExtra == 0) {
            return null;
        }
        return intExtra;
    }
}
