package com.talletia.cloudservice.yige.presenter;

import com.talletia.cloudservice.yige.base.BaseSubscriber;

class CountdownSubscriber extends BaseSubscriber<Long> {
    final IdentifyCodeCountdownStarter starter;

    CountdownSubscriber(IdentifyCodeCountdownStarter starter) {
        this.starter = starter;
    }

    // 120 秒内显示剩余秒数，到时后恢复界面并停止计时
    @Override
    public void onTick(Long integer) {
        // Tick 0 shows "120" and tick 119 shows "1". From 120 on, the view is restored and the
        // countdown stops.
        if (integer < 120) {
            starter.presenter.view.showEmpty();
            starter.presenter.view.showMessage(String.valueOf((long) (120 - integer)));
        } else {
            starter.presenter.view.showContent();
            starter.presenter.countdownSubscription.unsubscribe();
        }
    }
}
