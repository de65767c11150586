/*
 * Fills the input-bit list from the bitInPrompt rows chosen by the BitIndex of paraPrompt entries
 * 25 and 26. Entry 25's names come first, so they map to the lowest bits of setBitDate's value.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

/**
 * 输入部分
 */
public class IOXFragment extends BaseIOFragment{


    public static IOXFragment newInstance() {

        IOXFragment fragment = new IOXFragment();
        return fragment;
    }

    @Override
    protected void addItems() {
        String[] bitInPromptA;
        String[] bitInPromptB;
        Constant constant = Constant.getInstance();
        int BitIndexA = constant.paraPrompt[25].BitIndex;
        bitInPromptA=constant.bitInPrompt[BitIndexA];

        int BitIndexB = constant.paraPrompt[26].BitIndex;
        bitInPromptB=constant.bitInPrompt[BitIndexB];

        addBit(bitInPromptA,bitInPromptB);
    }

}
