/*
 * Lazy view holder for a pager page: subclasses build the view once from the stored context, and
 * initData is left for callers to trigger separately.
 */
package com.talletia.cloudservice.yige.base;

import android.content.Context;
import android.view.View;

/**
 * A page of a view pager that builds its own view from the context it is given.
 */
public abstract class BasePager {
    protected Context context;
    private View view;

    public BasePager(Context context) {
        this.context = context;
    }

    public abstract View createView(Context context);

    public abstract void initData();

    /**
     * The view is created on first use.
     */
    public View getView() {
        if (view == null) {
            view = createView(context);
        }
        return view;
    }
}
