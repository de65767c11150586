/*
 * Wraps a data string set only by the constructor. sign, signR and signS have getters but no
 * setters or constructor argument, so this class never assigns them.
 */
package com.elrivel.netofthings.model.bean;

public class RSBody {

    private String dataBody;
    private String sign;
    private String signR;
    private String signS;

    public RSBody(String dataBody) {
        this.dataBody = dataBody;
    }

    public String getDataBody() {
        return dataBody;
    }

    public String getSignR() {
        return signR;
    }

    public String getSignS() {
        return signS;
    }

    public String getSign() {
        return sign;
    }
}
