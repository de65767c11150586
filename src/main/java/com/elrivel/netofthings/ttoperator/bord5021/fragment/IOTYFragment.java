/*
 * Fills the output-bit list from the single bitOutPrompt row chosen by paraPrompt entry 27's
 * BitIndex. IOTXFragment uses the same entry for its first input row.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

/**
 * 测试执行界面 输出部分
 */
public class IOTYFragment extends BaseIOFragment{


    public static IOTYFragment newInstance() {

        IOTYFragment fragment = new IOTYFragment();
        return fragment;
    }

    @Override
    protected void addItems() {
        String[] bitInPromptA;
        Constant constant = Constant.getInstance();
        int BitIndexA = constant.paraPrompt[27].BitIndex;
        bitInPromptA=constant.bitOutPrompt[BitIndexA];

        addBit(bitInPromptA);
    }

}
