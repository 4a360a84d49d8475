package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.WifiInfo2;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Screen listing the office Wi-Fi entries: shows the list, drops a deleted row and reports
 * results through the loading dialog.
 */
public interface ListView {


    void showWifiList(List<WifiInfo2> wifiNames);

    void removeWifiItem(int position);

    void hideLoading();

    LoadingDialog showLoading(LoadingDialog.LoadingState state, String hint);

}
