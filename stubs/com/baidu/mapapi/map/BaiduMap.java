// Stand-in for Baidu map SDK: the map's state (type, my-location data, status, overlays); moving the
// status tells the status-change listener start, change and finish.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationData locationData;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private OnMapStatusChangeListener statusListener;

    BaiduMap() {
    }

    public void setMapType(int mapType) { this.mapType = mapType; }

    public int getMapType() { return mapType; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationData(MyLocationData data) { locationData = data; }

    public MyLocationData getLocationData() { return locationData; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }

    /**
     * The update applies at once, and start, change and finish all fire synchronously in this
     * call, with no animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        OnMapStatusChangeListener listener = statusListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mapStatus);
        }
        mapStatus = update.status;
        if (listener != null) {
            listener.onMapStatusChange(mapStatus);
            listener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public MapStatus getMapStatus() { return mapStatus; }

    /**
     * Returns nothing here; the SDK's addOverlay returns the Overlay it creates.
     */
    public void addOverlay(OverlayOptions options) { overlays.add(options); }

    public List<OverlayOptions> getOverlays() { return new ArrayList<>(overlays); }

    public void clear() { overlays.clear(); }
}
