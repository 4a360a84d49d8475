package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.PageItem;
import com.talletia.cloudservice.yige.modle.RegionInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Home screen: regions and pages arrive as separate lists, and showEmpty covers the no-content
 * case.
 */
public interface HomeView {

    void showRegions(List<RegionInfo> regionInfos);

    void showPages(List<PageItem> pageItems);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void showEmpty();

}
