/*
 * A single-callback contract that asks the view to refresh its content.
 */
package com.talletia.cloudservice.yige.view.contract;

public interface RefreshableView {
    void onRefresh();
}
