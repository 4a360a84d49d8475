/*
 * Passes text changes in CreateRongCloudGroupActivity's group name field to the activity's
 * onTextChanged with the same four arguments.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher the view binder puts on the group name field; it forwards onTextChanged to the
 * activity's @OnTextChanged method.
 */
class GroupNameTextWatcher implements TextWatcher {
    final CreateRongCloudGroupActivity$$ViewBinder binder;
    final CreateRongCloudGroupActivity activity;

    GroupNameTextWatcher(CreateRongCloudGroupActivity$$ViewBinder binder, CreateRongCloudGroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Count characters starting at start replaced before old ones. For example, typing one
        // letter at the end of "ab" gives start 2, before 0, count 1.
        activity.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
