/*
 * Keeps app-wide settings for the connected board in one shared instance: the firmware version
 * string, the board type and mode derived from it, and the prompt tables for parameters, errors,
 * run codes and I/O bits. onVersionChange drives the flow: it parses the version, sets board and
 * boardName, and then setPrompts picks the table set for that board and for the device language.
 * Until setPrompts runs, paraPrompt and the other prompt fields are null. passwordLevel starts at
 * the lowest level, PWD_ADMIN0.
 */
package com.elrivel.netofthings.ttoperator.bord5021.tools;

import com.elrivel.netofthings.ttoperator.bord5021.param.BitPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.param.ErrorPrompt0;
import com.elrivel.netofthings.ttoperator.bord5021.param.ErrorPrompt16;
import com.elrivel.netofthings.ttoperator.bord5021.param.ErrorPromptQ;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPrompt0;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPrompt16;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptB;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptCDA;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptDP;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptDPA;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptDPCQ;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptDSP;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptPAD;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPromptQ;

import java.util.Locale;

public class Constant {
    /**
     * Shared instance, created on first use by getInstance.
     */
    public static Constant instance;

    public int ttCode = -1;
    public String version = "";
    public int board;
    public int passwordLevel = 0;

    /**
     * Each board code is a single bit, so its bit position is its index in BoardNames; BOARD_ANY
     * has all sixteen low bits set.
     */
    public static final int BOARD_F3Q = 1;
    public static final int BOARD_F3N = 2;
    public static final int BOARD_F3S = 4;
    public static final int BOARD_DSP = 8;
    public static final int BOARD_DPA = 16;
    public static final int BOARD_DPB = 32;
    public static final int BOARD_DPC = 64;
    public static final int BOARD_DPCQ = 128;
    public static final int BOARD_F16 = 256;
    public static final int BOARD_PAD = 512;
    public static final int BOARD_CDA = 1024;
    public static final int BOARD_ANY = 65535;
    public static final String[] BoardNames = new String[]{"F3Q", "F3N", "F3S", "DSP", "DPA", "DPB", "DPC", "DPCQ", "F16", "PAD", "CDA"};

    public static final int PWD_ADMIN0 = 0;
    public static final int PWD_ADMIN1 = 1;
    public static final int PWD_ADMIN2 = 2;
    public static final int PWD_ADMIN3 = 3;
    public static final int PWD_ADMIN4 = 4;
    public static final int MODE_OLD = 0;
    public static final int MODE_NEW = 1;
    /**
     * {@link #MODE_OLD}:0 old mode
     * {@link #MODE_NEW}:1 new mode
     */
    public int mode = MODE_NEW;
    public String boardName;
    public ParaPrompt[] paraPrompt;
    public String[] errorPrompt;
    public String[] runCodePrompt;
    public String[][] bitInPrompt;
    public String[][] bitOutPrompt;


    public Constant() {
        passwordLevel = PWD_ADMIN0;
    }

    /**
     * charAt(0) needs a non-empty version string; a leading 'N' selects the new mode and any other
     * first character the old one.
     */
    public void onVersionChange(String versionContent) {
        version = versionContent;
        mode = (versionContent.charAt(0) == 'N' ? MODE_NEW : MODE_OLD);
        // The longer DP markers are tested first because each contains the shorter ones: a version
        // holding 01DPCQ also holds 01DPC and 01DP and would otherwise be taken for DPC or DPA.
        // These DP checks come before the mode test, so they apply in both modes.
        if (versionContent.contains("01DPCQ")) {
            board = BOARD_DPCQ;
        } else if (versionContent.contains("01DPC")) {
            board = BOARD_DPC;
        } else if (versionContent.contains("01DPB")) {
            board = BOARD_DPB;
        } else if (versionContent.contains("01DP")) {
            board = BOARD_DPA;
        } else if (mode == MODE_OLD) {
            // In old mode any of these four markers means F3S, and every other old-mode version is
            // treated as F16.
            if (versionContent.contains("CDA") || versionContent.contains("GR") || versionContent.contains("01QD") || versionContent.contains("01SFT")) {
                board = BOARD_F3S;
            } else {
                board = BOARD_F16;
            }
        } else {
            // Tested in this order, so a new-mode version containing both Q and PAD, for example,
            // is classed as F3Q; with no marker at all the board is F3N.
            if (versionContent.contains("Q")) {
                board = BOARD_F3Q;
            } else if (versionContent.contains("SP")) {
                board = BOARD_DSP;
            } else if (versionContent.contains("PAD")) {
                board = BOARD_PAD;
            } else if (versionContent.contains("CDA")) {
                board = BOARD_CDA;
            } else {
                board = BOARD_F3N;
            }
        }
        // Both steps come after the board assignment because they are derived from board.
        boardName = getBoardName(board);
        setPrompts();
    }

    /**
     * Run-code and bit tables depend only on language, while the parameter and error tables depend
     * on both language and board. DPA and DPB share one set, six boards use the Q error list, and
     * any unlisted board value falls back to the F3N set.
     */
    public void setPrompts() {
        runCodePrompt = RunCodePrompt.getRunCodeArr();
        if (isZh()) {
            bitInPrompt = BitPrompt.BitInsign;
            bitOutPrompt = BitPrompt.BitOutsign;
            switch (board) {
                case BOARD_F3Q:
                    paraPrompt = ParaPromptQ.ParaPromptQ;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
                    break;
                case BOARD_F3N:
                    paraPrompt = ParaPromptB.ParaPromptB;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
                    break;
                case BOARD_F3S:
                    paraPrompt = ParaPrompt0.ParaPrompt0;
                    errorPrompt = ErrorPrompt0.ErrorPrompt0;
                    break;
                case BOARD_DSP:
                    paraPrompt = ParaPromptDSP.ParaPromptDSP;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
                    break;
                case BOARD_DPA:
                case BOARD_DPB:
                    paraPrompt = ParaPromptDPA.ParaPromptDPA;
                    errorPrompt = ErrorPrompt0.ErrorPrompt0;
                    break;
                case BOARD_DPC:
                    paraPrompt = ParaPromptDP.ParaPromptDP;
                    errorPrompt = ErrorPrompt0.ErrorPrompt0;
                    break;
                case BOARD_DPCQ:
                    paraPrompt = ParaPromptDPCQ.ParaPromptDPCQ;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
                    break;
                case BOARD_F16:
                    paraPrompt = ParaPrompt16.ParaPrompt16;
                    errorPrompt = ErrorPrompt16.ErrorPrompt16;
                    break;
                case BOARD_PAD:
                    paraPrompt = ParaPromptPAD.ParaPromptPAD;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
                    break;
                case BOARD_CDA:
                    paraPrompt = ParaPromptCDA.ParaPromptCDA;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
                    break;
                default:
                    paraPrompt = ParaPromptB.ParaPromptB;
                    errorPrompt = ErrorPromptQ.ErrorPromptQ;
            }
        } else {
            bitInPrompt = BitPrompt.BitInsignEn;
            bitOutPrompt = BitPrompt.BitOutsignEn;
            switch (board) {
                case BOARD_F3Q:
                    paraPrompt = ParaPromptQ.ParaPromptQEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
                    break;
                case BOARD_F3N:
                    paraPrompt = ParaPromptB.ParaPromptBEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
                    break;
                case BOARD_F3S:
                    paraPrompt = ParaPrompt0.ParaPrompt0En;
                    errorPrompt = ErrorPrompt0.ErrorPrompt0En;
                    break;
                case BOARD_DSP:
                    paraPrompt = ParaPromptDSP.ParaPromptDSPEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
                    break;
                case BOARD_DPA:
                case BOARD_DPB:
                    paraPrompt = ParaPromptDPA.ParaPromptDPAEn;
                    errorPrompt = ErrorPrompt0.ErrorPrompt0En;
                    break;
                case BOARD_DPC:
                    paraPrompt = ParaPromptDP.ParaPromptDPEn;
                    errorPrompt = ErrorPrompt0.ErrorPrompt0En;
                    break;
                case BOARD_DPCQ:
                    paraPrompt = ParaPromptDPCQ.ParaPromptDPCQEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
                    break;
                case BOARD_F16:
                    paraPrompt = ParaPrompt16.ParaPrompt16En;
                    errorPrompt = ErrorPrompt16.ErrorPrompt16En;
                    break;
                case BOARD_PAD:
                    paraPrompt = ParaPromptPAD.ParaPromptPADEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
                    break;
                case BOARD_CDA:
                    paraPrompt = ParaPromptCDA.ParaPromptCDAEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
                    break;
                default:
                    paraPrompt = ParaPromptB.ParaPromptBEn;
                    errorPrompt = ErrorPromptQ.ErrorPromptQEn;
            }
        }
    }

    /**
     * Counts how far the code can be shifted right before it reaches zero, which is its highest
     * set bit position plus one; for BOARD_DPC (64) the loop stops at 7, giving BoardNames[6],
     * which is DPC.
     */
    private String getBoardName(int boardCode) {
        int codeIdx = 1;
        while (codeIdx <= 16 && (boardCode >> codeIdx) != 0) {
            codeIdx++;
        }
        return BoardNames[codeIdx - 1];
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, so all callers
     * share its public fields.
     */
    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    /**
     * Reads the default locale on each call, so a language change takes effect at the next
     * setPrompts; only the exact language code zh selects the Chinese tables.
     */
    private boolean isZh() {
        return Locale.getDefault().getLanguage().equals("zh");
    }
}
