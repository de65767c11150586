/*
 * Fills the input-bit list from two bitInPrompt rows, chosen by the BitIndex of paraPrompt entries
 * 27 and 28. Entry 27's names are added first, so they take the lowest bits of setBitDate's value.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

/**
 * 测试执行的界面 输入部分
 */
public class IOTXFragment extends BaseIOFragment{


    public static IOTXFragment newInstance() {

        IOTXFragment fragment = new IOTXFragment();
        return fragment;
    }

    @Override
    protected void addItems() {
        String[] bitInPromptB;
        String[] bitInPromptA;
        Constant constant = Constant.getInstance();
        int BitIndexA = constant.paraPrompt[27].BitIndex;
        bitInPromptA=constant.bitInPrompt[BitIndexA];

        int BitIndexB = constant.paraPrompt[28].BitIndex;
        bitInPromptB=constant.bitInPrompt[BitIndexB];

        addBit(bitInPromptA,bitInPromptB);
    }

}
