package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;

/**
 * The notice list's name for FilterPopup.FilterPopupBuilder.
 */
public class FilterPopupBuilder extends FilterPopup.FilterPopupBuilder {

    public FilterPopupBuilder(Context context) {
        super(context);
    }
}
