package com.talletia.cloudservice.yige.view.fragment;

/**
 * Receives the year chosen in the picker and loads that year's ranking.
 */
class YearlyRankPickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final YearlyRankFragment fragment;

    YearlyRankPickerListener(YearlyRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int index) {
        fragment.selectYear(fragment.years.get(index));
    }
}
