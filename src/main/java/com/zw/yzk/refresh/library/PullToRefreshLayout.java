/*
 * Lays out a header view just above one content view and shifts both down by offset pixels. The
 * offset changes through touch drags or ScrollHelper animations, and each change requests a
 * layout. RefreshHelper holds the state (INIT, RELEASE_TO_REFRESH, REFRESHING, LOADING, DONE and
 * the results) and the refresh offset, which is taken from the header's measured height. setup
 * must run before any pull works, because canPullDown needs both the listener and the header. The
 * app ends a refresh with refreshFinish or a load with loadMoreFinish; after that, the resetter
 * returns the state to INIT once the header has scrolled back to 0.
 */
package com.zw.yzk.refresh.library;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zw.yzk.refresh.library.adapter.LoadMoreAdapter;
import com.zw.yzk.refresh.library.adapter.SpanCounter;
import com.zw.yzk.refresh.library.adapter.SpanSizeLookupWrapper;
import com.zw.yzk.refresh.library.listener.StateListener;

/**
 * Wraps one content view (its single child from the layout, normally a RecyclerView). Pulling the
 * content down past the header's height refreshes; scrolling or pulling up at the end of the list
 * loads more, shown by the footer row of the wrapped adapter. Configured through
 * RefreshHelper.Builder.
 */
public class PullToRefreshLayout extends ViewGroup {

    /**
     * After each callback the app must call refreshFinish or loadMoreFinish. Otherwise the state
     * stays REFRESHING or LOADING, and new pulls and loads are refused.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private final RefreshHelper refreshHelper;
    private final int touchSlop;
    /**
     * Null until setup; while null, neither pulls nor load more can start.
     */
    private OnRefreshListener listener;
    /**
     * Null before setup; set from refreshHelper so it is the same object that receives the state
     * changes.
     */
    private StateListener header;
    private View headerView;
    private View contentView;
    private int offset; // 头布局当前下拉距离
    /**
     * Y of the last ACTION_DOWN seen in onInterceptTouchEvent; both touch handlers measure the
     * drag from this value.
     */
    private float downY;
    /**
     * Set once a downward pull past the touch slop is accepted. While set, onInterceptTouchEvent
     * takes the gesture away from the content.
     */
    private boolean dragging;

    /**
     * Used while scrolling toward the refresh offset: it only moves the views and leaves the state
     * alone.
     */
    private final ScrollHelper.OnScrollListener offsetUpdater = new ScrollHelper.OnScrollListener() {
        @Override
        public void onScroll(int offset) {
            setOffset(offset);
        }

        @Override
        public void onScrollEnd() {
        }
    };

    /**
     * Used when scrolling back to 0. At the end it resets the state to INIT, unless a refresh or
     * load started meanwhile or the state is LOAD_ALL, which must last until the next refresh.
     */
    private final ScrollHelper.OnScrollListener resetter = new ScrollHelper.OnScrollListener() {
        @Override
        public void onScroll(int offset) {
            setOffset(offset);
        }

        @Override
        public void onScrollEnd() {
            if (!isRefreshing() && !isLoadingMore() && refreshHelper.getState() != RefreshState.LOAD_ALL) {
                refreshHelper.setState(RefreshState.INIT);
            }
        }
    };

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Handler binds to the looper of the constructing thread, normally the main one, and
        // ScrollHelper's frames run there.
        refreshHelper = new RefreshHelper(new Handler());
        refreshHelper.setStateListener(null);
        // Minimum movement in pixels before a move counts as a drag, used for both pull down and
        // pull up.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child from the layout file becomes the content; the header is added later
        // in setup.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    /**
     * Called by RefreshHelper.Builder.build(): adds the header, wraps the content's adapter for the
     * load-more footer and the header row, and watches the content's scrolling.
     */
    void setup(StateListener stateListener, View rowHeaderView, OnRefreshListener listener) {
        this.listener = listener;
        refreshHelper.setStateListener(stateListener);
        header = refreshHelper.getStateListener();
        // Calling setup again replaces the previous header view instead of stacking a second one.
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header.createView(getContext());
        addView(headerView);
        if (contentView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) contentView;
            // Wrapping happens only if an adapter is already set. An adapter set after setup gets
            // no footer or row header.
            if (recyclerView.getAdapter() != null) {
                LoadMoreAdapter adapter = refreshHelper.wrapAdapter(recyclerView.getAdapter(), null);
                // On a grid, the span lookup is wrapped together with the original lookup, a
                // SpanCounter and the new adapter, so the wrapped adapter's positions can be
                // sized.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.setSpanSizeLookup(new SpanSizeLookupWrapper(
                            layoutManager.getSpanSizeLookup(), new SpanCounter(layoutManager), adapter));
                }
                recyclerView.setAdapter(adapter);
                refreshHelper.addHeaderView(rowHeaderView);
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only scrolls that move the content up (dy > 0) check for load more;
                    // tryLoadMore then decides whether the end is reached.
                    if (dy > 0) {
                        tryLoadMore();
                    }
                }
            });
        }
        // Starts from INIT once the header and adapter are in place.
        refreshHelper.setState(RefreshState.INIT);
    }

    public RefreshHelper getRefreshHelper() {
        return refreshHelper;
    }

    public boolean isRefreshing() {
        return refreshHelper.getState() == RefreshState.REFRESHING;
    }

    public boolean isLoadingMore() {
        return refreshHelper.getState() == RefreshState.LOADING;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        refreshHelper.setLoadMoreEnabled(enabled);
        // Turning load more off while no refresh runs sets DONE, which also ends a running load
        // more.
        if (!enabled && !isRefreshing()) {
            // 隐藏加载更多的底部视图
            refreshHelper.setState(RefreshState.DONE);
        }
    }

    /**
     * 自动刷新：显示头布局并回调onRefresh
     */
    public void autoRefresh() {
        // Ignored while a refresh or load runs; otherwise it shows the refreshing header and calls
        // onRefresh once.
        if (!isRefreshing() && !isLoadingMore()) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh(this);
            }
        }
    }

    /**
     * true shows the refreshing header without calling the listener; false stops a running refresh
     * or load more without a result.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Does nothing before setup, because header is still null.
            if (!isRefreshing() && header != null) {
                refreshHelper.setState(RefreshState.REFRESHING);
                header.startAnimation();
                // If the header is not measured yet, this scrolls to 0; onMeasure repeats the
                // scroll once the height is known.
                scrollOffset(getRefreshOffset(), offsetUpdater);
            }
        } else if (isRefreshing()) {
            refreshHelper.setState(RefreshState.DONE);
            header.stopAnimation();
            scrollOffset(0, resetter);
        } else if (isLoadingMore()) {
            refreshHelper.setState(RefreshState.DONE);
            header.onLoadComplete();
        }
    }

    /**
     * @param state REFRESH_SUCCEED or REFRESH_FAIL
     */
    public void refreshFinish(RefreshState state) {
        // The result state is set before the scroll back; when the scroll ends, the resetter
        // replaces it with INIT.
        refreshHelper.setState(state);
        if (header != null) {
            header.onRefreshComplete();
            header.stopAnimation();
        }
        scrollOffset(0, resetter);
    }

    /**
     * @param state LOADING_SUCCEED, LOADING_FAIL or LOAD_ALL (no more load more until the next
     *              refresh)
     */
    public void loadMoreFinish(RefreshState state) {
        // No scroll here, because loading more does not move the header offset.
        refreshHelper.setState(state);
        if (header != null) {
            header.onLoadComplete();
        }
    }

    /**
     * Does what setRefreshing(true) does, plus onRelease first and the listener call. It is
     * reached only from a release in RELEASE_TO_REFRESH, where the header is set.
     */
    private void startRefresh() {
        refreshHelper.setState(RefreshState.REFRESHING);
        header.onRelease();
        header.startAnimation();
        scrollOffset(getRefreshOffset(), offsetUpdater);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void tryLoadMore() {
        RefreshState state = refreshHelper.getState();
        // Refuses a second load while loading, during a refresh, after LOAD_ALL, or when disabled.
        // shouldLoadMore has the final say for the RecyclerView.
        if (listener != null && refreshHelper.getLoadMoreEnabled() && state != RefreshState.REFRESHING
                && state != RefreshState.LOADING && state != RefreshState.LOAD_ALL
                && contentView instanceof RecyclerView
                && refreshHelper.shouldLoadMore((RecyclerView) contentView)) {
            // The state is set before the callback, so a scroll or move during onLoadMore finds
            // LOADING and stops.
            refreshHelper.setState(RefreshState.LOADING);
            listener.onLoadMore(this);
        }
    }

    private int getRefreshOffset() {
        // -1 until the header has been measured
        return Math.max(0, (int) refreshHelper.getRefreshOffset());
    }

    /**
     * Always starts from the current offset, and startScroll cancels any earlier scroll, so an
     * interrupted scroll continues from where it was.
     */
    private void scrollOffset(int to, ScrollHelper.OnScrollListener scrollListener) {
        refreshHelper.getScrollHelper().startScroll(offset, to, refreshHelper.getDuration(), scrollListener);
    }

    /**
     * Every offset change triggers a new layout; onLayout applies the offset to both children.
     */
    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    /**
     * A pull down is allowed only after setup, with the layout and refresh enabled, no refresh or
     * load running, and the content unable to scroll further up.
     */
    private boolean canPullDown() {
        return listener != null && header != null && contentView != null && isEnabled()
                && refreshHelper.getRefreshEnabled() && !isRefreshing() && !isLoadingMore()
                && !contentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A downward move past the slop at the top stops any running header scroll and
                // takes the gesture, so the rest of it goes to onTouchEvent. An upward move past
                // the slop at the bottom only tries load more, and the gesture stays with the
                // content.
                if (dy > touchSlop && canPullDown()) {
                    refreshHelper.getScrollHelper().stop();
                    dragging = true;
                } else if (-dy > touchSlop && contentView != null && !contentView.canScrollVertically(1)) {
                    // 上拉加载更多
                    tryLoadMore();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the stream when no child took the down event, so the later moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child consumed the gesture; the same slop and top checks then
                // start the drag here.
                if (!dragging) {
                    if (event.getY() - downY > touchSlop && canPullDown()) {
                        dragging = true;
                    } else {
                        return true;
                    }
                }
                // The offset is the finger distance divided by the resistance, and never negative.
                // Example: resistance 2 and a 300 px drag give 150, which passes a 120 px refresh
                // offset.
                int pulled = (int) Math.max(0, (event.getY() - downY) / refreshHelper.getResistance());
                setOffset(pulled);
                // Crossing the refresh offset enters RELEASE_TO_REFRESH, and moving back under it
                // returns to INIT; setState is called only on a change.
                if (pulled >= getRefreshOffset()) {
                    if (refreshHelper.getState() != RefreshState.RELEASE_TO_REFRESH) {
                        refreshHelper.setState(RefreshState.RELEASE_TO_REFRESH);
                    }
                } else if (refreshHelper.getState() == RefreshState.RELEASE_TO_REFRESH) {
                    refreshHelper.setState(RefreshState.INIT);
                }
                // Example: 60 px pulled with a 120 px refresh offset reports 0.5.
                header.onPull(pulled / (float) getRefreshOffset());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Releasing past the threshold starts a refresh; otherwise the header scrolls
                    // back and the resetter restores INIT.
                    if (refreshHelper.getState() == RefreshState.RELEASE_TO_REFRESH) {
                        startRefresh();
                    } else {
                        header.onRelease();
                        scrollOffset(0, resetter);
                    }
                }
                // Up and cancel are consumed even when no drag happened.
                return true;
        }
        // Other actions, such as extra pointers, go to the default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers; the layout has no content-based size of its own.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (contentView != null) {
            // The content fills the padded area exactly, whatever the header offset is.
            contentView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            // The header gets the full padded width and any height it wants.
            headerView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A negative refresh offset means the header has not been measured yet.
            boolean unmeasured = refreshHelper.getRefreshOffset() < 0;
            // 触发刷新的距离取头布局高度，只生效一次
            refreshHelper.setRefreshOffset(headerView.getMeasuredHeight());
            // A refresh started before the first measure scrolled only to 0. Now that the height
            // is known, it scrolls to the real refresh offset, and only on this first measure.
            if (unmeasured && isRefreshing()) {
                scrollOffset(getRefreshOffset(), offsetUpdater);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The header ends where the content begins. Example: a header 120 high with offset 60
        // spans from -60 to 60 below the top padding, and the content starts at 60.
        int top = getPaddingTop() + offset;
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(),
                    left + headerView.getMeasuredWidth(), top);
        }
        if (contentView != null) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(),
                    top + contentView.getMeasuredHeight());
        }
    }
}
