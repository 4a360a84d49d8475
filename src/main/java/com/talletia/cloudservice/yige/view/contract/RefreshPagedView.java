package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.SignRecord;

import java.util.List;

/**
 * Shows sign records and receives a refresh callback.
 */
public interface RefreshPagedView {
    void showList(List<SignRecord> list);

    void onRefresh();
}
