/*
 * A parameter map with paging helpers: the int constructor stores page size 10 and the given page
 * index, and getPageNum falls back to 1 when no index is present.
 */
package com.elrivel.netofthings.model.bean;

import java.util.HashMap;

public class Request extends HashMap<String, Object> {
    public Request() {
    }

    public Request(int pageIndex) {
        put("pageSize", 10);
        put("pageIndex", pageIndex);
    }

    public int getPageNum() {
        if (containsKey("pageIndex"))
            return (int) get("pageIndex");
        return 1;
    }

    /**
     * Unboxes the stored value, so a missing key throws NullPointerException; pageIndex 2 becomes
     * 3.
     */
    public void addNum(String key) {
        put(key, (int) get(key) + 1);
    }
}
