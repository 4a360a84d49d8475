package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Lists items, navigates to an activity class, and shows messages, toasts and loading.
 */
public interface NavigableListView {
    void navigateTo(Class<?> mainActivityClass);

    void showItems(List<ListItem> items);

    void showToast(String anActivity);

    void setVisible(boolean loading);

    void showMessage(String notice);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    /**
     * Separate success and failure callbacks, in addition to the loading state.
     */
    void onSuccess();

    void onFailure();

    void setLoginEnabled(boolean enabled);
}
