/*
 * Lists sign records page by page, with pull-to-refresh and load-more, inside a
 * SignRecordActivity. After onAttach stores the activity, initView injects the
 * AttendanceListPresenter, makes this fragment its view, and installs an empty adapter and the
 * refresh helper; initData asks for page 0. Results arrive in showList or onLoadFailed, which use
 * refreshLayout.isLoadingMore() to finish the matching gesture and then update the no-data text.
 * onDestroyView drops the presenter's subscription.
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
import com.talletia.cloudservice.yige.di.activity.MySignComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DetailBindingModule;
import com.talletia.cloudservice.yige.modle.SignRecord;
import com.talletia.cloudservice.yige.presenter.AttendanceListPresenter;
import com.talletia.cloudservice.yige.view.activity.SignRecordActivity;
import com.talletia.cloudservice.yige.view.adapter.SignRecordAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.RefreshPagedView;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * the fragment for attendance record.
 */
public class MySignFragment extends BaseFragment implements RefreshPagedView {

    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.no_data)
    TextView noData;
    @Inject
    AttendanceListPresenter presenter;
    private SignRecordActivity activity;
    /**
     * Created in initList with no records; showList and updateEmptyView both assume it exists.
     */
    SignRecordAdapter adapter;

    /**
     * Only forwards the page index; the first page is 0, as initData shows.
     */
    void loadPage(int page) {
        presenter.loadAttendance(page);
    }

    private void injectPresenter() {
        MySignComponent.builder()
                .dependencies(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .detailBindingModule(new DetailBindingModule())
                .build()
                .inject(this);
        // Must follow inject, because presenter is null until then.
        presenter.setView(this);
    }

    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Starts with null records so the list has an adapter before any data arrives.
        adapter = new SignRecordAdapter(null);
        list.setAdapter(adapter);

        RefreshHeaderView headerView = new RefreshHeaderView();
        // Turns on load-more alongside refresh and installs the header and a listener holding this
        // fragment. The helper is not kept in a field.
        new com.zw.yzk.refresh.library.RefreshHelper.Builder(refreshLayout).setLoadMoreEnabled(true)
                .setHeaderView(headerView)
                .setOnRefreshListener(new MySignRefreshListener(this))
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_sign;
    }

    @Override
    protected void initView(View view) {
        injectPresenter();
        initList();

    }


    @Override
    public void showList(List<SignRecord> items) {
        // When isLoadingMore() is true the items are appended, and a null or empty batch reports LOAD_ALL.
        // Otherwise they replace the list and report REFRESH_SUCCEED.
        if (refreshLayout.isLoadingMore()) {
            adapter.addRecords(items);
            com.zw.yzk.refresh.library.RefreshState state = (items == null || items.isEmpty())
                    ? com.zw.yzk.refresh.library.RefreshState.LOAD_ALL : com.zw.yzk.refresh.library.RefreshState.LOADING_SUCCEED;
            refreshLayout.loadMoreFinish(state);
        } else {
            adapter.setRecords(items);
            refreshLayout.refreshFinish(com.zw.yzk.refresh.library.RefreshState.REFRESH_SUCCEED);
        }
        // Runs after either branch, so the no-data text follows the adapter's total count, not
        // just the last batch.
        updateEmptyView();
    }

    @Override
    public void initData() {
        // This result goes through the refresh branch of showList unless a load-more is in
        // progress.
        loadPage(0);
    }

    @Override
    public void onLoadFailed() {
        // The failure state is chosen by the same isLoadingMore() check as in showList.
        updateEmptyView();
        if (refreshLayout.isLoadingMore())
            refreshLayout.loadMoreFinish(com.zw.yzk.refresh.library.RefreshState.LOADING_FAIL);
        else
            refreshLayout.refreshFinish(com.zw.yzk.refresh.library.RefreshState.REFRESH_FAIL);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is another activity.
        activity = (SignRecordActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // There is no null check here, unlike in MonthlyRankFragment, so this relies on initView
        // having injected the presenter.
        presenter.unsubscribe();
    }

    private void updateEmptyView() {
        // The no-data text is visible exactly when the adapter reports zero items.
        noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
