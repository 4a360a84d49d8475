package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.SimpleRecord;

import java.util.List;

/**
 * Daily rank list; onNoData covers the no-record case.
 */
public interface ContactView {

    void showRanks(List<SimpleRecord> ranks);

    void onLoadComplete();

    void onNoData();
}
