/*
 * View callbacks for a screen that shows a count, a list of location models, and a loading state
 * with optional error text.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.LocationModel;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface CountListView {
    void setCount(int size);

    void showList(List<LocationModel> records);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
