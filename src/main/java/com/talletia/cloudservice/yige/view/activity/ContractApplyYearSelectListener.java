/*
 * Applies a choice from the year picker. The text comes from items, and yearPeriod comes from the
 * name of the PersonItem at the same index in yearList.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talletia.cloudservice.yige.data.model.PersonItem;

import java.util.List;

class ContractApplyYearSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final ContractApplyActivity activity;
    private final List items;

    ContractApplyYearSelectListener(ContractApplyActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int option1) {
        activity.applyYear.setText((CharSequence) items.get(option1));
        // items and yearList must line up by index, and option1 must be valid in both.
        activity.yearPeriod = ((PersonItem) activity.yearList.get(option1)).name;
        // When yearPeriod equals "Z000706" the necessary view is hidden; any other value, null
        // included, shows it.
        activity.necessary.setVisibility("Z000706".equals(activity.yearPeriod) ? View.GONE : View.VISIBLE);
    }
}
