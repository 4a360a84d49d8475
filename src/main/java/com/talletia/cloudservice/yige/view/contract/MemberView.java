package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Member list screen with refresh and load-more callbacks.
 */
public interface MemberView {

    void showItems(List<ListItem> items);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onRefresh();

    void onLoadMore();

}
