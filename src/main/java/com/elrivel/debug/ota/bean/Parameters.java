/*
 * Request parameter map whose entries start with "phone_id", set from FileUtil.getOaid().
 */
package com.elrivel.debug.ota.bean;

import com.elrivel.flash.FileUtil;

import java.util.HashMap;

public class Parameters extends HashMap<String, Object> {
    public Parameters() {
        put("phone_id",new FileUtil().getOaid());
    }
}
