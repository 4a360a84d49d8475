package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.a_2;
import com.talletia.cloudservice.yige.data.model.PersonItem;

import java.util.List;

// 打卡类型选择监听
class ClockApplyTypeSelectListener implements a_2.a_3 {
    private final ClockApplyActivity activity;
    private final List items;

    ClockApplyTypeSelectListener(ClockApplyActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * items gives the label and clockTypes the id for the same index, so both lists must stay
     * aligned.
     */
    @Override
    public void a(int option1) {
        activity.clockType.setText((CharSequence) items.get(option1));
        activity.signTypeId = ((PersonItem) activity.clockTypes.get(option1)).name;
    }
}
