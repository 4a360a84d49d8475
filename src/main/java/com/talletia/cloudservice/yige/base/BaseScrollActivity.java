/*
 * Calls the subclass's initContent right after BaseActivity.onCreate has set the layout and
 * registered the activity.
 */
package com.talletia.cloudservice.yige.base;

import android.os.Bundle;

public abstract class BaseScrollActivity extends BaseActivity {
    public abstract void initContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
    }
}
