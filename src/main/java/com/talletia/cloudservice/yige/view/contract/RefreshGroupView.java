package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.SignRecord;

import java.util.List;

/**
 * Same shape as RefreshPagedView: sign records plus a load-failed callback.
 */
public interface RefreshGroupView {
    void showList(List<SignRecord> list);

    void onLoadFailed();
}
