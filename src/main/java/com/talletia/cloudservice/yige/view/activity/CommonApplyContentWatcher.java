/*
 * Caps the content field of CommonApplyActivity by asking the activity to trim it after every
 * edit.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the content of a common apply within 500 characters.
 */
class CommonApplyContentWatcher implements TextWatcher {
    final CommonApplyActivity activity;

    CommonApplyContentWatcher(CommonApplyActivity activity) {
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
        // Runs after every change, so pasted text is trimmed at once. If limitLength edits the
        // text, Android calls this watcher again for that edit.
        activity.limitLength(activity.content, 500);
    }
}
