package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows list items, reports loading, and opens the main screen.
 */
public interface PagedListView {
    void showItems(List<ListItem> items);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void openMain();
}
