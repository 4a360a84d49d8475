/*
 * Holds the pull-to-refresh settings and the current RefreshState, and decides whether the
 * load-more footer shows. wrapAdapter must come first: it builds the LoadMoreAdapter and hooks a
 * DataObserver to the caller's adapter, and addHeaderView and the footer updates depend on it.
 * setState stores a state, fires the matching StateListener callback, then pushes the footer's
 * visibility and state into the wrapper through dispatchState. Builder configures a
 * PullToRefreshLayout through this helper and the layout's setup call.
 */
package com.zw.yzk.refresh.library;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.zw.yzk.refresh.library.adapter.FooterAdapter;
import com.zw.yzk.refresh.library.adapter.FooterBinder;
import com.zw.yzk.refresh.library.adapter.LoadMoreAdapter;
import com.zw.yzk.refresh.library.listener.DefaultStateListener;
import com.zw.yzk.refresh.library.listener.StateListener;

public class RefreshHelper {

    /**
     * Offset used by setRefreshOffset when it is given zero or a negative value.
     */
    private static int defaultOffset = 200;

    private RefreshState state;
    private float refreshOffset; // 触发下拉刷新距离，负值时表示未初始化
    private float dragRate; // 滚动阻力
    private float resistance; // 回弹阻力
    private int duration; // 回弹动画时间

    private boolean refreshEnabled = true; // 启用下拉刷新
    private boolean loadMoreEnabled = true; // 启用上拉刷新

    private StateListener stateListener;
    LoadMoreAdapter loadMoreAdapter;
    private ScrollHelper scrollHelper;
    /**
     * Despite its name this is the DataObserver, not a scroll listener.
     */
    private final RecyclerView.AdapterDataObserver scrollListener;

    public RefreshHelper(Handler handler) {
        scrollListener = new DataObserver(this);
        initDefaults();
        scrollHelper = new ScrollHelper(handler);
    }

    /**
     * Reads this.state, which setState may already have turned into DONE, and passes the caller's
     * original state on. For example, 5 items, load-more enabled and LOADING give showFooter true.
     * During REFRESHING, with 0 items, or with load-more disabled, it is false.
     */
    private void dispatchState(RefreshState state) {
        if (loadMoreAdapter != null) {
            boolean showFooter = true;
            if (this.state == RefreshState.REFRESHING ||
                    loadMoreAdapter.getWrappedAdapter().getItemCount() <= 0 ||
                    !loadMoreEnabled) {
                showFooter = false;
            }
            loadMoreAdapter.setLoadState(showFooter, state);
        }
    }

    private void initDefaults() {
        state = RefreshState.INIT;
        // -1 marks the offset as unset, so only the first setRefreshOffset call takes effect.
        refreshOffset = -1;
        dragRate = 8;
        resistance = 2;
        loadMoreEnabled = true;
        duration = 1000;
    }

    public LoadMoreAdapter wrapAdapter(RecyclerView.Adapter adapter,
                                       FooterBinder footerAdapter) {
        // Only the first call builds the wrapper and watches the adapter. Later calls return the
        // same one, whatever adapter is passed. A null binder falls back to FooterAdapter.
        if (loadMoreAdapter == null) {
            loadMoreAdapter = new LoadMoreAdapter(adapter, footerAdapter == null ?
                    new FooterAdapter() : footerAdapter);
            adapter.registerAdapterDataObserver(scrollListener);
        }
        return loadMoreAdapter;
    }

    /**
     * 配置触发下拉刷新的距离
     *
     * @param refreshOffset 距离
     */
    public void setRefreshOffset(float refreshOffset) {
        // The first call wins and later calls are ignored. For example, setRefreshOffset(0) stores
        // 200, and a following setRefreshOffset(300) leaves it at 200.
        if (this.refreshOffset == -1) {
            this.refreshOffset = refreshOffset <= 0 ? defaultOffset : refreshOffset;
        }
    }

    /**
     * 配置回弹动画时间
     *
     * @param duration 时间
     */
    public void setDuration(int duration) {
        // Negative durations are ignored and the previous value is kept.
        if (duration >= 0) {
            this.duration = duration;
        }
    }

    /**
     * 配置头布局
     *
     * @param headerView 头布局
     */
    public void addHeaderView(View headerView) {
        if (headerView != null) {
            if (loadMoreAdapter == null) {
                // wrapAdapter must have run first, since the header lives in the LoadMoreAdapter.
                throw new IllegalStateException("recycler view must has a adapter");
            }
            loadMoreAdapter.setHeaderView(headerView);
        }
    }

    /**
     * 配置刷新状态监听器
     *
     * @param stateListener 监听器
     */
    public void setStateListener(StateListener stateListener) {
        // A null argument installs a DefaultStateListener, so the field is not left null.
        this.stateListener = stateListener == null ? new DefaultStateListener() :
                stateListener;
    }

    /**
     * 配置刷新状态，会调用对应的stateListener回调
     *
     * @param state 刷新状态
     */
    public void setState(RefreshState state) {
        // The field is used directly here, not through getStateListener. setStateListener or
        // getStateListener must have run before a state that fires a callback arrives. LOADING,
        // DONE and LOAD_ALL fire no callback; they are only stored and dispatched.
        this.state = state;
        switch (state) {
            case INIT:
                stateListener.onInit();
                break;
            case RELEASE_TO_REFRESH:
                stateListener.onReleaseToRefresh();
                break;
            case REFRESHING:
                stateListener.onRefreshing();
                break;
            case REFRESH_SUCCEED:
                stateListener.onRefreshSucceed();
                break;
            case REFRESH_FAIL:
                stateListener.onRefreshFail();
                break;
            case LOADING_SUCCEED:
                // The stored state becomes DONE, but dispatchState still receives LOADING_SUCCEED.
                // setLoadState then hides the footer, because that state is not one of its three
                // footer states.
                this.state = RefreshState.DONE;
                break;
            case LOADING_FAIL:
                this.state = RefreshState.DONE;
                break;
        }
        dispatchState(state);
    }

    public void setRefreshEnabled(boolean enable) {
        this.refreshEnabled = enable;
    }

    public boolean getRefreshEnabled() {
        return refreshEnabled;
    }

    /**
     * Returns true once the last visible position reaches the last screenful of items. For
     * example, with 20 items, 8 children and last visible 12, 20 - 8 = 12 <= 12 gives true. With 0
     * children it is false.
     */
    public boolean shouldLoadMore(RecyclerView recyclerView) {
        int visibleItemCount = recyclerView.getChildCount();
        int itemCount = recyclerView.getLayoutManager().getItemCount();
        int lastVisibleItemPosition = -1;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // For a staggered grid only the first span's last visible position is used. With no
            // children the position is 0.
            lastVisibleItemPosition = recyclerView.getLayoutManager().getChildCount() > 0 ?
                    ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions((int[]) null)[0] :
                    0;
        } else {
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        return (itemCount - visibleItemCount) <= lastVisibleItemPosition &&
                visibleItemCount != 0;
    }

    /**
     * 配置刷新阻力
     *
     * @param dragRate 阻力
     */
    public void setDragRate(float dragRate) {
        this.dragRate = dragRate;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean getLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public RefreshState getState() {
        return state;
    }

    /**
     * 配置回弹阻力
     * @param resistance 阻力
     */
    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    // getters
    public float getRefreshOffset() {
        return refreshOffset;
    }

    public int getDuration() {
        return duration;
    }

    public float getDragRate() {
        return dragRate;
    }

    public float getResistance() {
        return resistance;
    }

    public StateListener getStateListener() {
        if (stateListener == null) {
            stateListener = new DefaultStateListener();
        }
        return stateListener;
    }

    public ScrollHelper getScrollHelper() {
        return scrollHelper;
    }

    /**
     * Configures a PullToRefreshLayout: call the setters, then build().
     */
    public static class Builder {
        private final PullToRefreshLayout layout;
        private StateListener headerView;
        private View rowHeaderView;
        private PullToRefreshLayout.OnRefreshListener listener;

        public Builder(PullToRefreshLayout layout) {
            this.layout = layout;
        }

        /**
         * The two enabled flags go to the helper at once. The header view, the row header and the
         * listener wait until build().
         */
        public Builder setLoadMoreEnabled(boolean enabled) {
            layout.getRefreshHelper().setLoadMoreEnabled(enabled);
            return this;
        }

        public Builder setRefreshEnabled(boolean enabled) {
            layout.getRefreshHelper().setRefreshEnabled(enabled);
            return this;
        }

        /**
         * 配置下拉刷新的头布局
         */
        public Builder setHeaderView(StateListener headerView) {
            this.headerView = headerView;
            return this;
        }

        /**
         * 配置列表的头部视图（列表第一行）
         */
        public Builder addHeaderView(View rowHeaderView) {
            this.rowHeaderView = rowHeaderView;
            return this;
        }

        public Builder setOnRefreshListener(PullToRefreshLayout.OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public PullToRefreshLayout build() {
            // Hands the collected values to the layout in one setup call. Values never set arrive
            // as null.
            layout.setup(headerView, rowHeaderView, listener);
            return layout;
        }
    }
}
