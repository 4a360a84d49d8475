/*
 * Toggles LoginActivity's clearPwd button after each edit of the password field.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of the password field only while it holds text.
 */
class PasswordTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE keeps the button's space in the layout, so nothing shifts when the first
        // character is typed or the last one is deleted.
        activity.clearPwd.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    }
}
