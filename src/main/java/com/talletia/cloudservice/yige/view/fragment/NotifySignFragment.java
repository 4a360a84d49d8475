/*
 * Shows the user's sign records as a pull-to-refresh list that pages by offset. initView injects a
 * LeaveRecordPresenter through Dagger and wires up the list. loadPage asks the presenter for
 * records starting at an offset, and the presenter answers through showList or onLoadFailed.
 * showList appends when the layout is loading more and replaces the list otherwise, then toggles
 * the no-data text. The host must be a SignRecordActivity, captured in onAttach before initView
 * needs its component.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.di.activity.DaggerNotifySignComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.SimpleListModule;
import com.talletia.cloudservice.yige.modle.SignRecord;
import com.talletia.cloudservice.yige.presenter.LeaveRecordPresenter;
import com.talletia.cloudservice.yige.view.activity.SignRecordActivity;
import com.talletia.cloudservice.yige.view.adapter.SignRecordAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.RefreshGroupView;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class NotifySignFragment extends BaseFragment implements RefreshGroupView {

    @Inject
    LeaveRecordPresenter presenter;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.list)
    RecyclerView list;
    /**
     * Package-visible because NotifySignRefreshListener reads its item count as the next offset.
     */
    SignRecordAdapter adapter;
    private SignRecordActivity activity;

    void loadPage(int offset) {
        presenter.loadLeaveRecords(offset);
    }

    /**
     * Needs the activity from onAttach for the app component, and setView links the presenter back
     * so it can call showList.
     */
    private void injectDependencies() {
        DaggerNotifySignComponent.builder()
                .appComponent(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .hnModule(new SimpleListModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    private void setupList() {
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Starts with no records, and rows appear after the first showList.
        adapter = new SignRecordAdapter(null);
        list.setAdapter(adapter);
        // Load-more is enabled, so pulling up at the end calls
        // NotifySignRefreshListener.onLoadMore.
        new com.zw.yzk.refresh.library.RefreshHelper.Builder(refreshLayout)
                .setLoadMoreEnabled(true)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new NotifySignRefreshListener(this))
                .build();
    }

    private void updateEmptyView() {
        // Checks the adapter count after the update, so an empty first load or a failure with
        // nothing loaded shows the no-data text.
        noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_sign;
    }

    @Override
    protected void initView(View v) {
        injectDependencies();
        setupList();
    }

    @Override
    public void showList(List<SignRecord> data) {
        // isLoadingMore tells which gesture asked for this page: a pull-up appends to the list,
        // and anything else replaces it.
        if (refreshLayout.isLoadingMore()) {
            adapter.addRecords(data);
            // An empty or null page ends paging with LOAD_ALL; for example, with 20 rows held, a
            // returned page of 0 records marks everything as loaded.
            refreshLayout.loadMoreFinish(data != null && !data.isEmpty() ? com.zw.yzk.refresh.library.RefreshState.LOADING_SUCCEED
                    : com.zw.yzk.refresh.library.RefreshState.LOAD_ALL);
        } else {
            adapter.setRecords(data);
            refreshLayout.refreshFinish(com.zw.yzk.refresh.library.RefreshState.REFRESH_SUCCEED);
        }
        updateEmptyView();
    }

    @Override
    public void initData() {
        // Drops the paging position and starts again from the first page.
        loadPage(0);
    }

    @Override
    public void onLoadFailed() {
        updateEmptyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SignRecordActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is unsubscribed together with the view, since its callbacks write into the
        // bound views.
        presenter.unsubscribe();
    }
}
