package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows list items, toggles visibility, and reports loading.
 */
public interface ListToggleLoadView {
    void showItems(List<ListItem> list);

    void setVisible(boolean b);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
