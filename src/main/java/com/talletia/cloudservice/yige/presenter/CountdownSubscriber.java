/*
 * Runs the registration code countdown on RegisterPresenter's view, reaching the view and the
 * countdown subscription through the starter that created it.
 */
package com.talletia.cloudservice.yige.presenter;

import com.talletia.cloudservice.yige.base.BaseSubscriber;

class CountdownSubscriber extends BaseSubscriber<Long> {
    final IdentifyCodeCountdownStarter starter;

    CountdownSubscriber(IdentifyCodeCountdownStarter starter) {
        this.starter = starter;
    }

    // 120 秒内显示剩余秒数，到时后恢复界面并停止计时
    @Override
    public void onTick(Long tick) {
        // Example: tick 0 shows "120" and tick 119 shows "1"; tick 120 re-enables the button and
        // unsubscribes the countdown.
        if (tick < 120) {
            starter.presenter.view.disableCodeButton();
            starter.presenter.view.showCountdown(String.valueOf((long) (120 - tick)));
        } else {
            starter.presenter.view.enableCodeButton();
            starter.presenter.countdownSubscription.unsubscribe();
        }
    }
}
