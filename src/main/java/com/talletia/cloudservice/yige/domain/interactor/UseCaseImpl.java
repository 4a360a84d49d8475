/*
 * Runs one request per execute() call. The ObservableFactory turns the parameters into an
 * Observable, which is subscribed on the PostExecutionThread and observed on the ThreadExecutor's
 * scheduler. The result is then wrapped so the caller's onStart is deferred to that scheduler.
 * Every subscription goes into one CompositeSubscription, which both unsubscribe() and cancel()
 * clear.
 */
package com.talletia.cloudservice.yige.domain.interactor;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Builds its Observable from the ObservableFactory, does the work on the PostExecutionThread pool
 * and delivers the results on the ThreadExecutor's scheduler.
 */
public class UseCaseImpl extends UseCase {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final ObservableFactory observableFactory;
    /**
     * Accumulates the subscription of every execute() call until cleared. clear() leaves the
     * composite usable, so execute() still works after unsubscribe() or cancel().
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public UseCaseImpl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            ObservableFactory observableFactory) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.observableFactory = observableFactory;
    }

    @Override
    public void execute(Subscriber subscriber, Object... params) {
        subscribeLater(buildObservable(params), subscriber);
    }

    @Override
    public void execute(Subscriber subscriber, Action0 onSubscribe, Object... params) {
        // doOnSubscribe is the outermost operator, so onSubscribe runs on the thread that calls
        // execute(), during subscribe().
        subscribeLater(buildObservable(params).doOnSubscribe(onSubscribe), subscriber);
    }

    /**
     * Starts the work at once, but hands the subscriber's onStart (where the presenters dismiss the
     * loading dialog) to the ThreadExecutor's scheduler, so it comes after a dialog the caller shows
     * right after starting the request, and before the results, which that scheduler delivers later.
     */
    @SuppressWarnings("unchecked")
    private void subscribeLater(final Observable observable, final Subscriber subscriber) {
        // One worker per call, used only for the deferred onStart; the results arrive through
        // observeOn.
        final Scheduler.Worker worker = threadExecutor.getScheduler().createWorker();
        // Because the worker sits in the caller's subscriber, unsubscribing that subscriber also
        // cancels an onStart that has not run yet.
        subscriber.add(worker);
        // The wrapper is constructed with the caller's subscriber, so in RxJava 1 the two share
        // one subscription list.
        subscriptions.add(observable.subscribe(new Subscriber<Object>(subscriber) {
            @Override
            public void onStart() {
                worker.schedule(new Action0() {
                    @Override
                    public void call() {
                        subscriber.onStart();
                    }
                });
            }

            @Override
            public void onNext(Object o) {
                subscriber.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private Observable buildObservable(Object... params) {
        final PostExecutionThread thread = postExecutionThread;
        return observableFactory.create(params)
                .subscribeOn(Schedulers.from(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        thread.execute(command);
                    }
                }))
                .observeOn(threadExecutor.getScheduler());
    }

    @Override
    public void unsubscribe() {
        // Unsubscribes every request this instance has started, so their results are no longer
        // delivered.
        subscriptions.clear();
    }

    @Override
    public void cancel() {
        subscriptions.clear();
    }
}
