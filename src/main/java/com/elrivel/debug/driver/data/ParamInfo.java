package com.elrivel.debug.driver.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;

/**
 * One driver parameter: its text, register address (1..157), Modbus address, type (0 = read
 * only) and optional range text. The key ("F2.03") is set by ParamMapping.
 */
public class ParamInfo extends BaseObservable {
    private final Lang name;
    private final int address;
    private final int mbAddress;
    private final int type;
    private final Lang desc;
    private String key;

    public ParamInfo(Lang name, int address, int mbAddress, int type) {
        this(name, address, mbAddress, type, null);
    }

    public ParamInfo(Lang name, int address, int mbAddress, int type, Lang desc) {
        this.name = name;
        this.address = address;
        this.mbAddress = mbAddress;
        this.type = type;
        this.desc = desc;
    }

    /**
     * Shown name, "key|text", e.g. "F2.03|Door width".
     */
    @Bindable
    public String getName() {
        return (key == null ? "" : key) + "|" + name.get();
    }

    /**
     * Range text in the current language, or null when the parameter has none.
     */
    public String getDescLang() {
        return desc == null ? null : desc.get();
    }

    public int getAddress() {
        return address;
    }

    public int getMbAddress() {
        return mbAddress;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
