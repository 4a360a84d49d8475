/*
 * Subscriber adapter whose subclasses override onTick only; an error prints its stack trace and
 * ends the stream, so onTick is not reached again.
 */
package com.talletia.cloudservice.yige.base;

import rx.Subscriber;

/**
 * Base for the interval subscribers (countdowns, rotating hints): each value is handed to onTick.
 * Completion and errors are ignored.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(T value) {
        onTick(value);
    }

    public void onTick(T value) {
    }
}
