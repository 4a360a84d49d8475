/*
 * Callbacks for a ranking list of AwardModel entries, plus signals that loading finished or the
 * list was cleared.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.AwardModel;

import java.util.List;

public interface SearchResultView {

    void onLoadComplete();

    void onRankCleared();

    void showRankList(List<AwardModel> data);
}
