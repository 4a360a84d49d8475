package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.adapter.CompanyAdapter;

/**
 * A company picked in the popup closes it; another company than the current one is switched to.
 */
class CompanySelectListener implements CompanyAdapter.OnCompanySelectedListener {
    final WorkFragment fragment;

    CompanySelectListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompanySelected(ListItem item) {
        fragment.companyPopup.dismiss();
        if (!item.isSelected()) {
            fragment.presenter.changeCompany(item.getId());
        }
    }
}
