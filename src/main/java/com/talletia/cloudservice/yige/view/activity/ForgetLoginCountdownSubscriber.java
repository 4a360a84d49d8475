/*
 * Runs the 120-second countdown on ForgetLoginPasswordActivity from interval ticks. It keeps the
 * get-code button disabled and shows the seconds left until the timer ends.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseSubscriber;

class ForgetLoginCountdownSubscriber extends BaseSubscriber {
        final ForgetLoginCountdownAction parent;

        ForgetLoginCountdownSubscriber(ForgetLoginCountdownAction parent) {
            this.parent = parent;
        }

        // counts down 120 seconds, then stops the timer
        public void onTick(Long tick) {
            if (tick.longValue() < 120L) {
                this.parent.activity.disableGetCodeButton();
                // Tick 0 shows 120 and tick 119 shows 1. Tick 120 re-enables the button and
                // cancels countdownSubscription.
                this.parent.activity.startCountdown(String.valueOf(120L - tick.longValue()));
                return;
            }
            this.parent.activity.enableGetCodeButton();
            this.parent.activity.countdownSubscription.unsubscribe();
        }

        @Override
        public void onNext(Object item) {
            onTick((Long) item);
        }
    }
