package com.elrivel.netofthings.ttoperator.util;

/**
 * A queued command for the 5021 polling loop: a name and an optional parameter.
 */
public class Cmd {
    public String name;
    public int intPara;
    public String strPara1;

    public Cmd(String name) {
        this.name = name;
    }

    public Cmd(String name, int intPara) {
        this.name = name;
        this.intPara = intPara;
    }

    public Cmd(String name, String strPara1) {
        this.name = name;
        this.strPara1 = strPara1;
    }
}
