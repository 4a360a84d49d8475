package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.WifiInfo2;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Screen listing WifiInfo2 entries; the total is passed separately from the list shown.
 */
public interface ListView {


    void showWifiList(List<WifiInfo2> wifiNames);

    void showTotal(int total);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

}
