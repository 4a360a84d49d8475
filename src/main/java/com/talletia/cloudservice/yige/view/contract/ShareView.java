package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Share screen; besides receiving data, it hands its title back through getTitle.
 */
public interface ShareView {

    void showApproverGroups(List<List<ApproverGroup>> result);

    void showShare(String url, String iconUrl, String desc);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    String getTitle();

    void onLoadStart();

    void onDone();
}
