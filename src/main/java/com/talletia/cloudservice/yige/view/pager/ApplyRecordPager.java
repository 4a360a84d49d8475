/*
 * Shows a pull-to-refresh list of apply records, with a label that appears when the list is empty.
 * createView inflates the layout, wires a RecyclerView to an ApplyRecordAdapter and registers a
 * PagerRefreshForwarder, which passes pull and load-more gestures to the public listener. The host
 * sets that listener, loads data when it is called, and returns the result through showData.
 * showData closes whichever gesture is running, swaps the adapter's data and updates the empty
 * label. finishRefresh stops a refresh without touching the data.
 */
package com.talletia.cloudservice.yige.view.pager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BasePager;
import com.talletia.cloudservice.yige.modle.ApplyRecord;
import com.talletia.cloudservice.yige.view.adapter.ApplyRecordAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshHelper;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.List;

/**
 *
 * description: 申请记录界面
 */
public class ApplyRecordPager extends BasePager {
    /**
     * Public so that PagerRefreshForwarder, in the same package, can read it on every gesture;
     * while it is null, pull and load-more gestures reach no one.
     */
    public PagerRefreshListener listener;
    private ApplyRecordAdapter adapter;
    private TextView emptyView;
    private PullToRefreshLayout refreshLayout;

    public ApplyRecordPager(Context context) {
        super(context);
        // records (the cached ones first) may arrive before the pager lays this page out
        getView();
    }

    private void initViews(View contentView) {
        refreshLayout = (PullToRefreshLayout) contentView.findViewById(R.id.refresh_view);
        RecyclerView applyList = (RecyclerView) contentView.findViewById(R.id.apply_list);
        applyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; the list is filled only when showData calls setData.
        adapter = new ApplyRecordAdapter(null, context);
        applyList.setAdapter(adapter);

        // 刷新监听
        new RefreshHelper.Builder(refreshLayout)
                .setLoadMoreEnabled(true)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new PagerRefreshForwarder(ApplyRecordPager.this))
                .build();
    }

    /**
     * Shows the label when there is no adapter or it has zero items, and hides it otherwise;
     * before createView has set emptyView it does nothing.
     */
    private void updateEmptyView() {
        if (emptyView != null) {
            if (adapter == null || adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View createView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pager_apply_record, null);
        emptyView = (TextView) contentView.findViewById(R.id.no_apply);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void initData() {

    }

    public void setListener(PagerRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Needs createView to have run, because refreshLayout and adapter are used without null
     * checks. The load-all test compares the new list's size with the adapter's count before
     * setData replaces it. With 20 shown and 20 returned it reports LOAD_ALL; with 20 shown and 30
     * returned it reports LOADING_SUCCEED. A null list counts as success.
     */
    public void showData(List<ApplyRecord> applys) {
        // 刷新完成和执行加载更多的两种方式
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        } else if (refreshLayout.isLoadingMore()) {
            // 数据数量没有变化说明已全部加载
            refreshLayout.loadMoreFinish(applys != null && applys.size() == adapter.getItemCount() ? RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
        }

        // 更新列表数据
        adapter.setData(applys);
        // Runs after setData so that the count reflects the new list.
        updateEmptyView();
    }

    /**
     * Implemented by the host; the refresh view is passed in so the host can act on the layout
     * that fired the gesture.
     */
    public interface PagerRefreshListener {
        void onRefresh(PullToRefreshLayout refreshView);

        void onLoadMore(PullToRefreshLayout refreshView);
    }

    /**
     * 完成刷新
     */
    public void finishRefresh() {
        // Rechecks the empty label against the adapter's current items, then hides the refresh
        // indicator.
        updateEmptyView();
        refreshLayout.setRefreshing(false);
    }
}
