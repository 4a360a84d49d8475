/*
 * On click, finishes the activity held by the ToolbarBuilder. ToolbarBuilder.apply attaches it to
 * the toolbar's back button.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BaseActivity.ToolbarBuilder builder;

    FinishClickListener(BaseActivity.ToolbarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.activity.finish();
    }
}
