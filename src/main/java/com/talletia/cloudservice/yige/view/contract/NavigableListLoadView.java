package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Lists items, navigates to an activity class, and shows an empty state and loading.
 */
public interface NavigableListLoadView {
    void navigateTo(Class<?> clazz);

    void showItems(List<ListItem> items);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
