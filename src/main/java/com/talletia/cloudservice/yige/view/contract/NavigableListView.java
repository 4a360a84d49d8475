package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Lists items, navigates to an activity class, and drives the login button, form and loading.
 */
public interface NavigableListView {
    void navigateTo(Class<?> mainActivityClass);

    void showItems(List<ListItem> items);

    void setLoginButtonText(String text);

    void setVisible(boolean loading);

    void shakeLoginForm(String message);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    /**
     * Called when a login attempt ends, whatever its outcome.
     */
    void hideKeyboard();

    void openActorSelection();

    void setLoginEnabled(boolean enabled);
}
