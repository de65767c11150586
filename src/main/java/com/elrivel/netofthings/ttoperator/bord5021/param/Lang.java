/*
 * Holds a Chinese and an English text for one label and chooses between them by the JVM default
 * locale's language code.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

import java.util.Locale;

public class Lang {
    private final String ZH="zh";
    private String nameZh,nameEn;

    public Lang(String nameZh, String nameEn) {
        this.nameEn = nameEn;
        this.nameZh = nameZh;
    }

    public String get() {
        // Only a default language of "zh" gives the Chinese text, whatever the region, so zh-TW
        // does too; any other language, such as French, gets the English text.
        return Locale.getDefault().getLanguage().equals(ZH) ? nameZh : nameEn;
    }

    public String getZh() {
        return nameZh;
    }

    public void setZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getEn() {
        return nameEn;
    }

    public void setEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * Sets both texts to one string, so get() returns it under every locale.
     */
    public void setName(String name) {
        this.nameEn = name;
        this.nameZh = name;
    }
}
