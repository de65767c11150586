// Stand-in for the Baidu map SDK's Marker: an icon at a position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    final BitmapDescriptor icon;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon) {
        super(map);
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() { return position; }
}
