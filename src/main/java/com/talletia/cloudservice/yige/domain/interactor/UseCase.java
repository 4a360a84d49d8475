/*
 * Abstract contract that presenters hold, with UseCaseImpl as the implementation shown here.
 * Callers start work through either execute() overload and stop it with unsubscribe() or cancel().
 * The params are passed through as a varargs array.
 */
package com.talletia.cloudservice.yige.domain.interactor;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * A unit of work a presenter runs: execute() starts it and hands the results to the subscriber;
 * unsubscribe() and cancel() stop whatever is still running.
 */
public abstract class UseCase {

    /**
     * Starts the work with the given values (String[] and Object[] arguments are the values
     * themselves).
     */
    public abstract void execute(Subscriber subscriber, Object... params);

    /**
     * Like {@link #execute(Subscriber, Object...)}, running onSubscribe when the work is
     * subscribed.
     */
    public abstract void execute(Subscriber subscriber, Action0 onSubscribe, Object... params);

    /**
     * In UseCaseImpl this and cancel() behave identically.
     */
    public abstract void unsubscribe();

    public abstract void cancel();
}
