package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.SimpleRecord;

import java.util.List;

/**
 * Contact screen; showEmpty covers the no-record case.
 */
public interface ContactView {

    void showContacts(List<SimpleRecord> records);

    void showRanks(List<SimpleRecord> ranks);

    void onLoadComplete();

    void onNoData();
}
