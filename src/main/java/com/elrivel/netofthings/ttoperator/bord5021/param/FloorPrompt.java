package com.elrivel.netofthings.ttoperator.bord5021.param;

/**
 * Floor display text by the board's floor code: code n is floor "n" for 0..64, then basement
 * floors B1..B9 and the letters the landing display can show.
 */
public class FloorPrompt {
    public static final String[] DisplayCode = new String[65 + 9 + 6];

    static {
        for (int i = 0; i <= 64; i++) {
            DisplayCode[i] = String.valueOf(i);
        }
        for (int i = 1; i <= 9; i++) {
            DisplayCode[64 + i] = "B" + i;
        }
        String[] letters = {"G", "M", "P", "L", "R", "E"};
        System.arraycopy(letters, 0, DisplayCode, 74, letters.length);
    }
}
