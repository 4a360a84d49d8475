/*
 * Receives the Long ticks of ClockingDialog's timer and shows the hint at index tick % length:
 * with 4 hints, tick 5 shows hints[1]. An empty hint array makes the modulo throw.
 */
package com.talletia.cloudservice.yige.view.widget;

import com.talletia.cloudservice.yige.base.BaseSubscriber;

class HintRotateSubscriber extends BaseSubscriber {

    final ClockingDialog owner;

    HintRotateSubscriber(ClockingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object value) {
        showHint((Long) value);
    }

    public void showHint(Long index) {
        owner.clockingStateInfo.setText(owner.hints[(int) (index % owner.hints.length)]);
    }
}
