package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Error message detail screen. Every field, including radius, latitude and longitude, arrives as a
 * preformatted string.
 */
public interface ErrorMessageView {


    void showDescription(String description);

    void showTime(String time);

    void showAddress(String address);

    void showCity(String city);

    void showRadius(String radius);

    void showLatitude(String latitude);

    void showLongitude(String longitude);

    void showRemark(String remark);

    void showNote(String note);

    void showStatus(String leaveStatus);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void showTitle(String errorMessageTitle);

    void showSubtitle(String errorMessageSubTitle);

    void showError(String errorMsg);
}
