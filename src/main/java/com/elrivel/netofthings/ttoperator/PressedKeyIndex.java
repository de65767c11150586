package com.elrivel.netofthings.ttoperator;

/**
 * The board's keypad keys. index is the key number sent to the board in a key frame.
 */
public enum PressedKeyIndex {
    up(1), down(2), left(3), right(4), enter(5), esc(6), f1(7), f2(8), f3(9);

    public final int index;

    PressedKeyIndex(int index) {
        this.index = index;
    }
}
