/*
 * An Action0 that RegisterPresenter.getIdentifyCode hands to its use case. When called, it starts
 * a one-second interval and stores the subscription on the presenter, where cancel and
 * CountdownSubscriber can stop it.
 */
package com.talletia.cloudservice.yige.presenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

class IdentifyCodeCountdownStarter implements Action0 {

    final RegisterPresenter presenter;

    IdentifyCodeCountdownStarter(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first tick comes with no delay. onBackpressureDrop discards ticks the subscriber cannot
     * take yet, and both scheduler calls keep the view updates on the Android main thread.
     */
    @Override
    public void call() {
        // 每秒发出一次计数，驱动验证码倒计时
        presenter.countdownSubscription = Observable
                .interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new CountdownSubscriber(
                        this));
    }
}
