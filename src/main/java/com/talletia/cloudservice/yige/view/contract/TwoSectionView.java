/*
 * View callbacks that fill two separate lists of location points, first and second.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.LocationPoint;

import java.util.List;

public interface TwoSectionView {
    void showFirstList(List<LocationPoint> ft);

    void showSecondList(List<LocationPoint> st);
}
