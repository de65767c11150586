// Stand-in for the Baidu map SDK's Overlay: something drawn on a map until removed.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;
    private boolean removed;

    Overlay(BaiduMap map) { this.map = map; }

    public void remove() {
        if (removed) return;
        removed = true;
        map.removeOverlay(this);
    }

    public boolean isRemoved() { return removed; }
}
