package com.elrivel.netofthings.ttoperator.util;

/**
 * One manufacturer entry of CompanyCode: display name and TT code text.
 */
public class CompanyBean {
    private final String name;
    private final String code;

    public CompanyBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
