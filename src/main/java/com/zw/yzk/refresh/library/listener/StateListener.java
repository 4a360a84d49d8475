/*
 * Header contract. PullToRefreshLayout calls createView on each setup, onPull on every drag move,
 * onRelease when the finger lifts, and startAnimation and stopAnimation around a refresh. The
 * default methods are state notices a header may ignore.
 */
package com.zw.yzk.refresh.library.listener;

import android.content.Context;
import android.view.View;

/**
 * The refresh header: PullToRefreshLayout shows the view it creates above the content and drives
 * it while pulling and refreshing. RefreshHelper reports the state changes.
 */
public interface StateListener {
    View createView(Context context);

    /**
     * @param scale 下拉距离与触发刷新距离之比
     */
    void onPull(float scale);

    void onRelease();

    void startAnimation();

    void stopAnimation();

    void onRefreshComplete();

    void onLoadComplete();

    default void onInit() {
    }

    default void onReleaseToRefresh() {
    }

    default void onRefreshing() {
    }

    default void onRefreshSucceed() {
    }

    default void onRefreshFail() {
    }
}
