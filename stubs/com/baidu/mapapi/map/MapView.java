// Stand-in for Baidu map SDK: a plain view holding its BaiduMap (status, overlays) and lifecycle state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;
    private String state = "created";

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) { zoomControlsShown = show; }

    public boolean isZoomControlsShown() { return zoomControlsShown; }

    /**
     * The lifecycle calls here only record the state string that getState reads.
     */
    public void onResume() { state = "resumed"; }

    public void onPause() { state = "paused"; }

    public void onDestroy() { state = "destroyed"; }

    /** "created", "resumed", "paused" or "destroyed". */
    public String getState() { return state; }
}
