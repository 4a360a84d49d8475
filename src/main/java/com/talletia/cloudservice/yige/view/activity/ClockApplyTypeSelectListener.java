/*
 * Applies a choice from the options picker. The shown label comes from items and the id comes from
 * the activity's clockTypes at the same index.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talletia.cloudservice.yige.data.model.PersonItem;

import java.util.List;

// 打卡类型选择监听
class ClockApplyTypeSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final ClockApplyActivity activity;
    private final List items;

    ClockApplyTypeSelectListener(ClockApplyActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int option1) {
        activity.clockType.setText((CharSequence) items.get(option1));
        // Both lists must share order and hold at least option1 + 1 entries, or get throws
        // IndexOutOfBoundsException.
        activity.signTypeId = ((PersonItem) activity.clockTypes.get(option1)).id;
    }
}
