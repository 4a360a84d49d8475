/*
 * Lets the scrolling content report whether it sits at either scroll edge.
 */
package com.talletia.cloudservice.yige.view.widget;

/**
 * Implemented by the content of ApplyRecordPullToRefreshLayout, which asks it whether a pull-down
 * or pull-up may start.
 */
public interface ScrollEdgeChecker {
    boolean isAtTop();

    boolean isAtBottom();
}
