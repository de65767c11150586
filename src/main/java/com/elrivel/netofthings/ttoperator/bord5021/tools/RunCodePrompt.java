/*
 * Supplies the run-code display texts in Chinese or English, picked from the default locale on
 * every call. The two arrays run in parallel with 22 entries each, the last one blank, and a run
 * code is used directly as the index, so BordState's value 17 shows Running.
 */
package com.elrivel.netofthings.ttoperator.bord5021.tools;

import java.util.Locale;

public class RunCodePrompt {
    private static final int Language_ZH = 1;
    private static final int Language_EN = 0;

    private static final String[] RunCodePrompt = new String[]{
            "安全回路断开    ",
            "电梯故障        ",
            "电机过热        ",
            "电梯超载        ",
            "安全触板动作    ",
            "开门按键动作    ",
            "厅门锁短接      ",
            "电梯开门中      ",
            "电梯关门中      ",
            "关门限位动作    ",
            "上行限位        ",
            "下行限位        ",
            "门锁闭合        ",
            "KMY 触点检测中  ",
            "KMB 触点检测中  ",
            "零速保持        ",
            "电梯满载/直驶   ",
            "电梯运行中      ",
            "电梯门锁断开    ",
            "井道学习未完成  ",
            "检测变频器使能  ",
            "                "
    };

    private static final String[] RunCodePromptEn = new String[]{
            "Safe Loop Broken",
            "Lift Error      ",
            "Motor Overheat  ",
            "Overload        ",
            "Safety Edge Act.",
            "Dr. Open Btn Act",
            "HDR Lock Short  ",
            "Opening         ",
            "Closing         ",
            "Dr. Close Limit ",
            "Up Limit        ",
            "Down Limit      ",
            "Door Locked     ",
            "KMY Detecting   ",
            "KMB Detecting   ",
            "0 Speed Hold    ",
            "Full/Bypass     ",
            "Running         ",
            "Door Lock Broken",
            "Shaft Teach Err.",
            "Run Signal Detec",
            "                "
    };

    private static int getLanguage() {
        Locale locale = Locale.getDefault();
        // Any language code ending in zh selects Chinese, and every other language falls back to
        // English.
        if (locale.getLanguage().endsWith("zh")) {
            return Language_ZH;
        } else {
            return Language_EN;
        }
    }

    /**
     * Valid indices are 0 to 21, and the same index gives the matching text in either language.
     */
    public static String getRunCode(int idx) {
        if (getLanguage() == Language_ZH)
            return RunCodePrompt[idx];
        else
            return RunCodePromptEn[idx];
    }

    /**
     * Returns the static array itself, so writing into the result changes the text for every later
     * caller.
     */
    public static String[] getRunCodeArr() {
        if (getLanguage() == Language_ZH)
            return RunCodePrompt;
        else
            return RunCodePromptEn;
    }
}
