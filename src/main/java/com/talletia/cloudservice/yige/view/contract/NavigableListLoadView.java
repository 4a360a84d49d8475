package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Lists items, navigates to an activity class, opens actor selection when there is no company,
 * and reports loading.
 */
public interface NavigableListLoadView {
    void navigateTo(Class<?> clazz);

    void showItems(List<ListItem> items);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void openActorSelection();
}
