/*
 * Starts the countdown timer for ForgetLoginPasswordActivity. It subscribes
 * ForgetLoginCountdownSubscriber to an RxJava interval on the main thread and keeps the
 * subscription in countdownSubscription.
 */
package com.talletia.cloudservice.yige.view.activity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

class ForgetLoginCountdownAction implements Action0 {
    final ForgetLoginPasswordActivity activity;

        ForgetLoginCountdownAction(ForgetLoginPasswordActivity activity) {
            this.activity = activity;
        }

        // ticks once a second, starting immediately
        @Override
        public void call() {
            // The subscription is stored on the activity so the subscriber can cancel the timer
            // after its last tick.
            this.activity.countdownSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).onBackpressureDrop().subscribe(new ForgetLoginCountdownSubscriber(this));
        }
    }
