// Stand-in for the Baidu map SDK's MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    @Override
    Overlay createOverlay(BaiduMap map) {
        // Only the position is checked here; the Baidu SDK also requires an icon.
        if (position == null) throw new IllegalArgumentException("when you add marker, you must set the position");
        return new Marker(map, position, icon);
    }
}
