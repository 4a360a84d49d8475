// Stand-in for Baidu map SDK: the map's gesture settings.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean overlookingGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) { overlookingGesturesEnabled = enabled; }

    public boolean isOverlookingGesturesEnabled() { return overlookingGesturesEnabled; }
}
