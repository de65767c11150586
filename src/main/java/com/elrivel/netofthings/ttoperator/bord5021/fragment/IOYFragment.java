/*
 * Fills the output-bit list from the single bitOutPrompt row chosen by paraPrompt entry 25's
 * BitIndex. IOXFragment reads the same entry for its first input row.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

/**
 * 输入输出界面  输出部分
 */
public class IOYFragment extends BaseIOFragment{


    public static IOYFragment newInstance() {

        IOYFragment fragment = new IOYFragment();
        return fragment;
    }

    @Override
    protected void addItems() {
        String[] bitInPromptA;
        Constant constant = Constant.getInstance();
        int BitIndexA = constant.paraPrompt[25].BitIndex;
        bitInPromptA=constant.bitOutPrompt[BitIndexA];

        addBit(bitInPromptA);
    }

}
