// Stand-in for the Baidu map SDK's BaiduMap: camera, overlays, my-location layer and click listener of a MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * Only onMapClick is ever called here, as the map has no points of interest; the real SDK reports
 * a tapped point of interest through onMapPoiClick instead.
 */
public final class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    static final LatLng DEFAULT_CENTER = new LatLng(39.915, 116.404);
    static final float DEFAULT_ZOOM = 12f;

    private final MapView view;
    private MapStatus status = new MapStatus(DEFAULT_CENTER, DEFAULT_ZOOM);
    private final List<Overlay> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    private MyLocationData myLocationData;
    private OnMapClickListener clickListener;

    BaiduMap(MapView view) { this.view = view; }

    public MapStatus getMapStatus() { return status; }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        status = update.applyTo(status);
        view.invalidate();
    }

    /** Moves the camera (at once: nothing here is worth animating). */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        if (configuration != null) myLocationConfiguration = configuration;
        view.invalidate();
    }

    /** Shows the position; in FOLLOWING/COMPASS mode the camera centres on it. */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationEnabled
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            status = new MapStatus(new LatLng(data.latitude, data.longitude), status.zoom);
        }
        view.invalidate();
    }

    MyLocationData myLocationData() { return myLocationData; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }

    // ---- for MapView ----

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    List<Overlay> overlays() { return overlays; }

    MyLocationConfiguration myLocationConfiguration() { return myLocationConfiguration; }

    void performClick(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }
}
