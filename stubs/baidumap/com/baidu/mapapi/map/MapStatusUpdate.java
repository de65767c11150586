// Stand-in for the Baidu map SDK's MapStatusUpdate: a camera change applied to the current status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    static final float MIN_ZOOM = 4f, MAX_ZOOM = 21f;

    private final MapStatus status;
    private final float zoomBy;

    MapStatusUpdate(MapStatus status, float zoomBy) {
        this.status = status;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus current) {
        float zoom = current.zoom + zoomBy;
        if (status != null && !Float.isNaN(status.zoom)) zoom = status.zoom;
        return new MapStatus(status != null && status.target != null ? status.target : current.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }
}
