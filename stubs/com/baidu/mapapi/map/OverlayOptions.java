// Stand-in for Baidu map SDK: what is added to the map as an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
