/*
 * Builds, once at class load, a lookup from each Menus value to a ParaMenu holding its parameter
 * indexes, password level and board mask, and answers getParaMenu from it. The static block fills
 * the map through put and range, so lookups work from the first access.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Menus of the 5021 tool: which boards show each one (BoardTypes mask), the password level it
 * needs and the parameter indexes it edits. Indexes follow the parameter order of the ParaPrompt
 * tables (e.g. 37..39 are the three passwords, 65..114 the floor display codes).
 */
public class MenuPrompt {

    /**
     * Every value here gets an entry in the static block. A new value needs a matching put, or
     * getParaMenu returns null for it.
     */
    public enum Menus {
        fParams, commonParams, eleSpecial, carveS, motorSpecific, pidAdjust, showFloor, testRun,
        machineSpecific, levelAdjust, FineTuning, inputType, serviceBaseStation, openAllow,
        uploadParams, downParams, resetParams, timeSet, bordValid, bordValidMode, modifyPSW,
        reLogin, exitLogin
    }

    /** Password parameters each login level may change. */
    public static final int[] Para_indexPWD1 = {37};
    /**
     * Each higher level's list adds the next password index.
     */
    public static final int[] Para_indexPWD2 = {37, 38};
    public static final int[] Para_indexPWD3 = {37, 38, 39};

    /**
     * Written only by the static block and read only by getParaMenu.
     */
    private static final Map<Menus, ParaMenu> MENUS = new HashMap<>();

    static {
        int any = Constant.BOARD_ANY;
        // range excludes its end, so this covers parameters 0 to 249.
        put(Menus.fParams, range(0, 250), Constant.PWD_ADMIN3, any);
        put(Menus.commonParams, new int[]{0, 1, 6, 7, 8, 9, 10, 11, 12, 13}, Constant.PWD_ADMIN1, any);
        put(Menus.eleSpecial, new int[]{6, 9, 10, 11, 22, 23, 24}, Constant.PWD_ADMIN2, any);
        put(Menus.carveS, new int[]{0, 1, 2, 3, 4, 5, 45, 46, 47, 48}, Constant.PWD_ADMIN2, any);
        put(Menus.motorSpecific, new int[]{7, 8, 24}, Constant.PWD_ADMIN2, any);
        put(Menus.pidAdjust, new int[]{16, 17, 58}, Constant.PWD_ADMIN3, any);
        // Parameters 65 to 114: fifty floor display codes.
        put(Menus.showFloor, range(65, 115), Constant.PWD_ADMIN1, any);
        put(Menus.testRun, new int[]{33, 34}, Constant.PWD_ADMIN2, any);
        // Parameters 115 to 122; openAllow below likewise gets 50 to 55.
        put(Menus.machineSpecific, range(115, 123), Constant.PWD_ADMIN2, any);
        put(Menus.levelAdjust, new int[]{56, 57}, Constant.PWD_ADMIN1, any);
        put(Menus.FineTuning, new int[]{21, 56, 57}, Constant.PWD_ADMIN2, any);
        put(Menus.inputType, new int[]{25, 26, 27, 28}, Constant.PWD_ADMIN2, any);
        put(Menus.serviceBaseStation, new int[]{29, 30, 31}, Constant.PWD_ADMIN1, any);
        put(Menus.openAllow, range(50, 56), Constant.PWD_ADMIN1, any);
        // Menus from here on edit no parameters; their entries carry only the password level and
        // board mask.
        put(Menus.uploadParams, new int[0], Constant.PWD_ADMIN3, any);
        put(Menus.downParams, new int[0], Constant.PWD_ADMIN1, any);
        put(Menus.resetParams, new int[0], Constant.PWD_ADMIN4, any);
        put(Menus.timeSet, new int[0], Constant.PWD_ADMIN1, any);
        put(Menus.bordValid, new int[0], Constant.PWD_ADMIN4, any);
        put(Menus.bordValidMode, new int[0], Constant.PWD_ADMIN4, any);
        put(Menus.modifyPSW, new int[0], Constant.PWD_ADMIN1, any);
        put(Menus.reLogin, new int[0], Constant.PWD_ADMIN0, any);
        put(Menus.exitLogin, new int[0], Constant.PWD_ADMIN1, any);
    }

    private static void put(Menus menu, int[] indexes, int pwdLevel, int boards) {
        MENUS.put(menu, new ParaMenu(menu, indexes, pwdLevel, boards));
    }

    /**
     * Returns from, from+1, up to to-1; range(65, 115) gives 50 entries. Equal bounds give an
     * empty array, and to below from makes the size negative and throws.
     */
    private static int[] range(int from, int to) {
        int[] r = new int[to - from];
        for (int i = 0; i < r.length; i++) {
            r[i] = from + i;
        }
        return r;
    }

    /**
     * Returns null only for a null menu, since every Menus value is registered.
     */
    public static ParaMenu getParaMenu(Menus menu) {
        return MENUS.get(menu);
    }
}
