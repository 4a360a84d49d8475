package com.talletia.cloudservice.yige.base;

import android.view.View;

/**
 * A panel shown as one page of a pager; the pager adds and removes the panel's view.
 */
public abstract class PagePanel {

    public abstract View getView();
}
