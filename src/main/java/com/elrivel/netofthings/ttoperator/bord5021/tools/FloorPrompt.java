package com.elrivel.netofthings.ttoperator.bord5021.tools;

/**
 * Floor display text by the board's floor code.
 */
public class FloorPrompt {
    public static final String[] DisplayCode = com.elrivel.netofthings.ttoperator.bord5021.param.FloorPrompt.DisplayCode;
}
