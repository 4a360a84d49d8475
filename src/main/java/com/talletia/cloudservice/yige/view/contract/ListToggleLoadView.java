package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows list items, opens the main or the join-failure screen, and reports loading.
 */
public interface ListToggleLoadView {
    void showItems(List<ListItem> list);

    void openMainOrJoinFailed(boolean joined);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
