package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.AwardModel;

import java.util.List;

/**
 * Shows award entries and is told when loading fails.
 */
public interface RefreshListView {
    void showList(List<AwardModel> awardModels);

    void onLoadFailed();
}
