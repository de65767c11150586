package com.elrivel.netofthings.ttoperator.bord5021.param;

/**
 * Names of the 16 bits of each bit-field parameter, indexed by ParaPrompt.BitIndex. Group 1 and 2
 * of the inputs are the car-top board inputs X0-X31, 3 and 4 the main board inputs TX0-TX31; on the
 * output side 1 is Y0-Y15 and 3 is TY0-TY15. Groups without named ports are numbered bits.
 */
public class BitPrompt {
    private static final int GROUPS = 35;

    public static final String[][] BitInsign = new String[GROUPS][];
    public static final String[][] BitOutsign = new String[GROUPS][];
    public static final String[][] BitInsignEn = new String[GROUPS][];
    public static final String[][] BitOutsignEn = new String[GROUPS][];

    static {
        for (int g = 0; g < GROUPS; g++) {
            String inPrefix = g == 1 || g == 2 ? "X" : g == 3 || g == 4 ? "TX" : null;
            int inStart = g == 2 || g == 4 ? 16 : 0;
            String outPrefix = g == 1 ? "Y" : g == 3 ? "TY" : null;
            BitInsign[g] = names(inPrefix, inStart, "位");
            BitInsignEn[g] = names(inPrefix, inStart, "Bit ");
            BitOutsign[g] = names(outPrefix, 0, "位");
            BitOutsignEn[g] = names(outPrefix, 0, "Bit ");
        }
    }

    private static String[] names(String prefix, int start, String bitWord) {
        String[] names = new String[16];
        for (int i = 0; i < 16; i++) {
            names[i] = prefix != null ? prefix + (start + i) : bitWord + i;
        }
        return names;
    }
}
