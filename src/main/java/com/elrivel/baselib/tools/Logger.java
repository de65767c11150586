/*
 * Both static methods take a message and do nothing with it.
 */
package com.elrivel.baselib.tools;

public class Logger {
    public static void e(String msg) {
    }

    public static void d(String msg) {
    }
}
