/*
 * Holds one menu row's label with either a table index, shown as an F label, or a menu tag.
 * fposition stays -1 when the item is built with a tag, and MenuAdapter treats -1 as having no
 * index.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.bord5021.param.MenuPrompt;

public class MenuItem {
    private Lang lang;
    private MenuPrompt.Menus tag;
    /**
     * -1 means no parameter index.
     */
    private int fposition=-1;

    public MenuItem(Lang lang, int fposition) {
        this.lang = lang;
        this.fposition = fposition;
    }

    public MenuItem(Lang lang, MenuPrompt.Menus tag) {
        this.lang = lang;
        this.tag = tag;
    }

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    public MenuPrompt.Menus getTag() {
        return tag;
    }

    public void setTag(MenuPrompt.Menus tag) {
        this.tag = tag;
    }

    public int getFposition() {
        return fposition;
    }

    public void setFposition(int fposition) {
        this.fposition = fposition;
    }
}
