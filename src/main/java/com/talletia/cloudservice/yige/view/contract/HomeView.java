package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.PageItem;
import com.talletia.cloudservice.yige.modle.RegionInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Home screen: regions and pages arrive as separate lists, and refreshMessages has the main
 * screen reload its data.
 */
public interface HomeView {

    void showNotices(List<PageItem> pages);

    void showDialog(LoadingDialog.LoadingState state, String message);

    void onBannersLoaded(List<RegionInfo> regions);

    void refreshMessages();

    void refreshCompanies();
}
