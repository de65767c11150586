/*
 * Classifies text read from the operator's LCD menu. Most methods remove every "->" marker from a
 * single line, trim it, and compare it with a fixed Chinese label and a fixed English label, so
 * one check works in either display language. Callers split the LCD text into lines and test one
 * line against one label after another, which tells them which menu is on screen and which key to
 * send next. isStartPage parses a whole multi-line screen instead of one line, and matchLanguage
 * compares the screen's language with the device locale. Every method is static and no state is
 * kept between calls.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import java.util.Locale;

public class MenuCompare {
    /**
     * The arrows are removed only from f, and cmd is just trimmed, so this is a substring test.
     * For example, cmd "->Monitor" contains type "Monitor" and the method returns true.
     */
    public static boolean isTitle(String cmd, String f) {
        cmd = cmd.trim();
        String type = f.replaceAll("->", "").trim();
        return cmd.contains(type);
    }
    /**
     * The third line of the screen must read "<floor> <speed>m/s", such as "3F 1.00m/s". The token
     * before the first space ("3F") must contain 楼 or F, the rest ("1.00m/s") must end in m/s, and
     * "1.00" must parse as a double. A screen with fewer than three lines, a line with no space
     * (indexOf gives -1 and substring throws) or a non-numeric speed all land in the catch, which
     * prints the stack trace and returns false.
     */
    public static boolean isStartPage(String cmd) {
        try {
            String s = cmd.split("\n")[2].trim();
            int index = s.indexOf(" ");
            String s1 = s.substring(0, index).trim();
            boolean f1 = s1.contains("楼") || s1.contains("F");
            s = s.substring(index).trim();
            boolean f2 = s.endsWith("m/s");
            // throws when the speed part is not a number
            double v = Double.parseDouble(s.substring(0, s.indexOf("m/s")));
            return f1 && f2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean isMainVersion(String f) {
        // Spaces are removed as well as arrows, so a label written with gaps, such as "V E R S I O
        // N", still matches.
        String type = f.replaceAll("->", "").replaceAll(" ", "").trim();
        return type.equals("版本") || type.equals("VERSION");
    }

    //输入密码
    public static boolean isInputPwd(String f) {
        // The English label is the same "LOGIN IN" that isLogin accepts, so on an English screen
        // both methods return true for the same line.
        String type = f.replaceAll("->", "").trim();
        return type.equals("输入密码") || type.equals("LOGIN IN");
    }

    public static boolean isLogin(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("密码登陆") || type.equals("LOGIN IN");
    }

    public static boolean isFunc(String f) {
        // The Chinese label here is also the text that matchLanguage looks for to tell which
        // language the board is showing.
        String type = f.replaceAll("->", "").trim();
        return type.equals("功能选择") || type.equals("Func. Select");
    }
    public static boolean extraFunc(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("增值功能") || type.equals("Add. Func.");
    }

    public static boolean isIntelligent(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("智能调试") || type.equals("Intelligentize");
    }

    public static boolean isMonitor(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("监视状态") || type.equals("Monitor");
    }

    public static boolean isDriver(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("驱动状态") || type.equals("Drive Status");
    }

    public static boolean isShaft(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("井道数据") || type.equals("Shaft Data");
    }

    public static boolean isDiagnosis(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("自诊断") || type.equals("Self-diagnosis");
    }

    public static boolean isBus(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("总线通讯评估") || type.equals("CAN Com. Eval.");
    }

    public static boolean isEncoder(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("编码器评估") || type.equals("Enc Evaluation");
    }

    public static boolean isCallDiagnosis(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("外呼诊断") || type.equals("Call Diagnosis");
    }

    public static boolean isBindDiagnosis(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("绑定诊断") || type.equals("Bind Check");
    }

    public static boolean startTitle(String f,String target) {
        // Prefix test against a label the caller supplies, made after the arrows are stripped. For
        // example, "->Monitor 2" with target "Monitor" returns true.
        String type = f.replaceAll("->", "").trim();
        return type.startsWith(target);
    }

    public static boolean isBalance(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("平衡系数评估") || type.equals("alance Status") ||
                type.equals("Balance Status");
    }

    public static boolean isNetCtrl(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("物联网控制") || type.equals("NetWork Ctrl");
    }
    public static boolean isBlockFloor(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("楼层封锁") || type.equals("Floor Block");
    }

    public static boolean isControlStatue(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("控制状态") || type.equals("Control Statue");
    }

    public static boolean isDate(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("日期&次数") || type.equals("Date & Count");
    }

    public static boolean isDateRunTimes(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("日期&运行次数") || type.equals("Date &Run Count");
    }
    public static boolean isHardVersion(String f) {
        // Unlike isVersion, this keeps the spaces. Its English label is the same "VERSION" that
        // isVersion accepts.
        String type = f.replaceAll("->", "").trim();
        return type.equals("程序版本") || type.equals("VERSION");
    }

    public static boolean isVersion(String f) {
        // Same test as isMainVersion: both arrows and spaces are removed before comparing.
        String type = f.replaceAll("->", "").replaceAll(" ","").trim();
        return type.equals("版本") || type.equals("VERSION");
    }

    public static boolean isSwitchPosition(String f) {
        String type = f.replaceAll("->", "").trim();
        // This is a containment test, not an exact label, so any line that includes 开关 or Switch
        // anywhere returns true.
        return type.contains("开关") || type.contains("Switch");
    }


    public static boolean isFloorPosition(String f) {
        String type = f.replaceAll("->", "").trim();
        // Also a containment test, so lines such as "Floor Block" or "Floor Dis" return true here
        // as well as in their own exact checks.
        return type.contains("楼层") || type.contains("Floor");
    }


    public static boolean isCall(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("呼梯功能") || type.equals("Call Func.");
    }

    public static boolean isIO(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("输入输出") || type.equals("Input&Output");
    }

    public static boolean isFaults(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("故障记录") || type.equals("Error Record");
    }

    public static boolean isSpeedCurve(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("速度曲线") || type.equals("Speed Curve");
    }

    public static boolean isModifyPass(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("修改密码") || type.equals("Chg. Pwd.");
    }

    public static boolean isReLogin(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("重新登陆") || type.equals("Relogin");
    }
    public static boolean isZh(String f) {
        String type = f.replaceAll("->", "").trim();
        // Only the Chinese language-selection entry is recognised here; isEn below does the same
        // for the English entry.
        return type.equals("中文选择");
    }
    public static boolean isEn(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("Sel English");
    }

    public static boolean isActive(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("激活") || type.equals("Activation");
    }

    public static boolean isParameterSort(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("参数分类") || type.equals("Param. Sort");
    }
    public static boolean isLevelAdjust(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("平层调整") || type.equals("LevelAdj");
    }
    public static boolean isUpLevelAdjust(String f) {
        String type = f.replaceAll("->", "").trim();
        // The English label is the bare word "Up", so any line that trims to exactly "Up" matches.
        // isDownLevelAdjust does the same with "Down".
        return type.equals("上行平层统调") || type.equals("Up");
    }
    public static boolean isDownLevelAdjust(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("下行平层统调") || type.equals("Down");
    }

    public static boolean isTimeServer(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("时间段楼层封锁") || type.equals("Time Block Flr");
    }

    public static boolean isFloorDisplay(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("楼层显示") || type.equals("Floor Dis");
    }

    public static boolean isCopyParameter(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("参数拷贝") || type.equals("Copy Para.");
    }

    public static boolean isCopyBordToApp(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("主板到操作器") || type.equals("Dnload to OP");
    }

    public static boolean isCopyAppToBord(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("操作器到主板") || type.equals("Upload to MB");
    }

    public static boolean isTermCall(String f) {
        String type = f.replaceAll("->", "").trim();
        // Accepts four labels, two Chinese and two English, for the same menu item.
        return type.equals("端站呼梯") || type.equals("Term. Call")
                || type.equals("端站召唤") || type.equals("Lvl Adj Mode");
    }

    public static boolean isOpenClose(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("常开常闭自学习") || type.equals("NO/NC Teach")
                || type.equals("常开常闭学习");
    }

    public static boolean isFrontDoor(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("前门开关门") || type.equals("F Open & Close");
    }
    public static boolean isRearDoor(String f) {
        String type = f.replaceAll("->", "").trim();
        return type.equals("后门开关门") || type.equals("R Open & Close");
    }

    public static boolean isWeightStatue(String f) {
        String type = f.replaceAll("->", "").trim();
        // Accepts both the status wording and the evaluation wording, in Chinese and in English.
        return type.equals("称重状态") || type.equals("Load Status")
                ||  type.equals("称重评估") || type.equals("Load Evaluation");
    }

    public static boolean matchLanguage(String f) {
        // Only the language code "zh" counts as Chinese; any other language is treated as not
        // Chinese.
        boolean zh = Locale.getDefault().getLanguage().equals("zh");
        boolean chiness = f.contains("功能选择");

        // Returns true only when the locale and the screen agree. A Chinese-locale device showing
        // a line with 功能选择 gives true. An English-locale device showing "Func. Select" also gives
        // true, because both sides are false. A mismatch in either direction gives false.
        if (zh != chiness) {
            return false;
        } else {
            return true;
        }
    }
}
