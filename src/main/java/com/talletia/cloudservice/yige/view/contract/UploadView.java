package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.EventInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Bonus list screen; the balance is a float, and failures come through showMessage.
 */
public interface UploadView {

    void setExtractType(String type);

    void onNoMoreData();

    void showBonusList(List<EventInfo> bonusList);

    void setFirst(boolean first);

    void showBalance(float money);

    void showMessage(LoadingDialog.LoadingState state, String message);
}
