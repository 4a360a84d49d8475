/*
 * Handed to the login use case as an Action0. When called, it starts a 350 ms ticker whose ticks
 * cycle the login button text, and it stores the Subscription on the presenter so the ticker can
 * be stopped when login ends.
 */
package com.talletia.cloudservice.yige.presenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 登录时用户有节奏反馈
 */
class LoginCountdownAction implements Action0 {
    final LoginPresenter presenter;

    LoginCountdownAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        int interval = 350;
        // The first tick fires at once; ticks the subscriber cannot keep up with are dropped
        // instead of queued.
        presenter.subscription = Observable.interval(0L, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new LoginCountdownSubscriber(this));
    }
}
