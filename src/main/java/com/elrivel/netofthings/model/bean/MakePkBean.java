/*
 * Carries a public key string, a pk string and an snSame flag, each with a getter and setter; no
 * logic links the three.
 */
package com.elrivel.netofthings.model.bean;

public class MakePkBean {

    private String publicKey;
    private String pk;
    /**
     * Primitive boolean, so it is false until set.
     */
    private boolean snSame;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public boolean isSnSame() {
        return snSame;
    }

    public void setSnSame(boolean snSame) {
        this.snSame = snSame;
    }
}
