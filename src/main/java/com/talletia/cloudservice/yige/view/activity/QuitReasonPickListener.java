/*
 * Applies an options-picker choice to the quit screen by updating both the visible reason text and
 * the activity's selectedReason field.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.List;

class QuitReasonPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final QuitApplyActivity activity;

    final List<String> labels;

    QuitReasonPickListener(final QuitApplyActivity activity, final List<String> labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onOptionsSelect(final int index) {
        // labels and quitReasons share an order: the label is shown, the item's name is sent.
        activity.quitReason.setText(labels.get(index));
        // One index reads both lists, so quitReasons must be at least as long as labels or this
        // call throws.
        activity.selectedReason = activity.quitReasons.get(index).name;
    }
}
