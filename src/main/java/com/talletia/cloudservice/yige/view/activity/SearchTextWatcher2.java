/*
 * Feeds the place search box into SearchBaiDuPlaceActivity.search; only afterTextChanged acts, and
 * the other two callbacks are empty.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every change of the query text starts a new search with the whole text.
 */
class SearchTextWatcher2 implements TextWatcher {
    final SearchBaiDuPlaceActivity activity;

    SearchTextWatcher2(SearchBaiDuPlaceActivity activity) {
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
        // Runs once per edit, including when the field is cleared, so typing fast starts one
        // search per keystroke.
        activity.search(s.toString());
    }
}
