/*
 * Applies a pick from the compensation type picker to OvertimeApplyActivity: the chosen label goes
 * on screen and the chosen item's name is kept for submission.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.List;

class CompensationTypePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final OvertimeApplyActivity activity;

    /**
     * Display labels; index i here must match index i of activity.compensationTypes.
     */
    final List<String> labels;

    CompensationTypePickListener(final OvertimeApplyActivity activity, final List<String> labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onOptionsSelect(final int index) {
        // labels and compensationTypes share an order: the label is shown, the item's name is sent.
        activity.compensationType.setText(labels.get(index));
        // For example, index 2 shows labels.get(2) and stores compensationTypes.get(2).name. An
        // index past the end of either list throws IndexOutOfBoundsException.
        activity.compensationTypeCode = activity.compensationTypes.get(index).name;
    }
}
