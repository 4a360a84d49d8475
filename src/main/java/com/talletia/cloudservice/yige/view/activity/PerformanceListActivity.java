/*
 * Shows the user's performance items in a paged, pull-to-refresh list and loads them in two steps:
 * page -1 first, then page 0 once the first answer arrives. The firstLoad flag links the two
 * steps, and whichever of showList or showEmpty runs first clears it and requests page 0. After
 * that, results close the loading dialog and refresh the empty state. updateEmptyState swaps the
 * list for the no-performance text when the adapter is empty. In that case it shows a filter popup
 * under the toolbar if no network is available, and in every other case it dismisses the popup.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.util.NetworkUtils;
import com.talletia.cloudservice.yige.di.activity.PerformanceListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CachedListModule;
import com.talletia.cloudservice.yige.modle.PerformanceItem;
import com.talletia.cloudservice.yige.presenter.PerformanceListPresenter;
import com.talletia.cloudservice.yige.view.adapter.DividerItemDecoration;
import com.talletia.cloudservice.yige.view.adapter.PerformanceListAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.EmptyPagedView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.FilterPopup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshHelper;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的绩效列表
 */
public class PerformanceListActivity extends BaseActivity implements EmptyPagedView {

    @Inject
    PerformanceListPresenter presenter;

    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.performance_list)
    RecyclerView recyclerView;
    @Bind(R.id.no_performance)
    TextView noPerformance;
    @Bind(R.id.toolbar)
    View toolBar;

    PerformanceListAdapter listAdapter;
    /**
     * Built on first use by showFilterPopup and reused after that; dismissFilterPopup checks for
     * null because it can run before the popup ever exists.
     */
    private PopupWindow filterPopup;

    /**
     * Stays true until the first answer, whether a list or empty, arrives; it decides whether a
     * result triggers the page 0 request.
     */
    private boolean firstLoad = true;

    /**
     * 加载指定页绩效页面信息
     *
     * @param pageIndex 加载指定page，当加载首页的时候传递参数0
     */
    void loadPage(int pageIndex) {
        presenter.loadList(pageIndex);
    }

    private void loadInitialData() {
        initList();
        DialogManager.getInstance().showLoading(this, null);
        // Page -1 is requested first; the page 0 request is sent from showList or showEmpty after
        // this one answers.
        loadPage(-1);
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter = new PerformanceListAdapter(this, null);
        recyclerView.setAdapter(listAdapter);
        // Adds a divider of size 1 in the light divider colour between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration.DividerBuilder(this)
                .setColor(getResources().getColor(R.color.cl_divider_line_light))
                .setSize(1).build());

        new RefreshHelper.Builder(refreshLayout)
                .setLoadMoreEnabled(true)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new PerformanceListRefreshListener(this))
                .build();
    }

    /**
     * 显示弹出窗口
     */
    private void showFilterPopup() {
        // The popup is created only once, together with its click listener.
        if (filterPopup == null) {
            filterPopup = new FilterPopup.FilterPopupBuilder(this)
                    .setListener(new PerformanceListClickListener(this))
                    .build();
        }

        // Skips showAsDropDown when the popup is already visible, so repeated empty-state updates
        // do not show it twice.
        if (!filterPopup.isShowing()) {
            filterPopup.showAsDropDown(toolBar);
        }
    }

    /**
     * 关闭弹出窗口
     */
    private void dismissFilterPopup() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void showList(List<PerformanceItem> list) {
        // A load-more page is appended; a null or empty page finishes with LOAD_ALL to stop
        // further load-more, and a non-empty one finishes with LOADING_SUCCEED.
        if (refreshLayout.isLoadingMore()) {
            listAdapter.appendData(list);
            refreshLayout.loadMoreFinish(list == null || list.isEmpty() ? RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
        } else {
            listAdapter.setData(list);
            refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        }
        // 首次加载（第 -1 页）完成后继续加载第 0 页
        if (firstLoad) {
            // The flag is cleared before requesting page 0, so page 0's answer takes the else
            // branch. During this step the loading dialog stays open and the empty state is not
            // updated.
            firstLoad = false;
            loadPage(0);
        } else {
            DialogManager.getInstance().dismissLoading();
            updateEmptyState();
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance;
    }

    @Override
    protected void initView() {
        PerformanceListComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .performanceListModule(new CachedListModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void showEmpty() {
        // An empty first answer also triggers the page 0 request. Unlike showList, this path
        // closes the loading dialog and updates the empty state right away, on the first answer as
        // well as later ones.
        if (firstLoad) {
            firstLoad = false;
            loadPage(0);
        }
        DialogManager.getInstance().dismissLoading();
        updateEmptyState();
        refreshLayout.setRefreshing(false);
    }

    public void updateEmptyState() {
        if (listAdapter == null || listAdapter.getItemCount() == 0) {
            noPerformance.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // With no items, the popup appears only when NetworkUtils reports no network
            // available; with a network it is closed.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showFilterPopup();
            } else {
                dismissFilterPopup();
            }
        } else {
            dismissFilterPopup();
            noPerformance.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // initView runs before loadInitialData because loading dereferences the injected
        // presenter.
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.performance))
                .apply();
        loadInitialData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
