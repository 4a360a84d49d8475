/*
 * Screen callbacks for a WorkRecord list: the implementer supplies the user name and code, and
 * receives the records, loading states and an end-of-refresh signal.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.WorkRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface AddressView {


    void handleLoading(LoadingDialog.LoadingState state, String hint);

    String getUserName();

    void showSalaries(List<WorkRecord> data);

    String getUserCode();

    void stopRefresh();
}
