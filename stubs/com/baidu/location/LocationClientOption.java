// Stand-in for Baidu location SDK: the client's options (scan span 0 = one fix per start).
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
}
