package com.elrivel.netofthings.ttoperator.uiTT.bean;

/**
 * One input/output bit: its name and whether it is on.
 */
public class IOBean {
    private String name;
    private boolean toggle;

    public IOBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isToggle() {
        return toggle;
    }

    /**
     * Returns true when the state changed, so callers refresh the list only then.
     */
    public boolean setToggle(boolean toggle) {
        boolean changed = this.toggle != toggle;
        this.toggle = toggle;
        return changed;
    }
}
