/*
 * Applies a pick from the overtime type picker to OvertimeApplyActivity: the chosen label goes on
 * screen and the chosen item's name is kept for submission.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.List;

class OvertimeTypePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final OvertimeApplyActivity activity;

    /**
     * Display labels; index i here must match index i of activity.overtimeTypes.
     */
    final List<String> labels;

    OvertimeTypePickListener(final OvertimeApplyActivity activity, final List<String> labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onOptionsSelect(final int index) {
        // labels and overtimeTypes share an order: the label is shown, the item's name is sent.
        activity.overtimeType.setText(labels.get(index));
        // For example, index 1 stores overtimeTypes.get(1).name. An index past either list throws
        // IndexOutOfBoundsException.
        activity.overtimeTypeCode = activity.overtimeTypes.get(index).name;
    }
}
