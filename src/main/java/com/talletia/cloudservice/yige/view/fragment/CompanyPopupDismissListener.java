package com.talletia.cloudservice.yige.view.fragment;

import android.widget.PopupWindow;

/**
 * Closing the company popup turns the switcher's arrow back.
 */
class CompanyPopupDismissListener implements PopupWindow.OnDismissListener {
    final WorkFragment fragment;

    CompanyPopupDismissListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.changeCompany.setChecked(false);
    }
}
