package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.SignRecord;

import java.util.List;

/**
 * Shows sign records and is told when loading fails.
 */
public interface RefreshPagedView {
    void showList(List<SignRecord> list);

    void onLoadFailed();
}
