/*
 * Shows a pull-to-refresh, pageable list of notices backed by an injected presenter. onCreate
 * binds the views and sets the toolbar, then initData builds the list and refresh helper, injects
 * the presenter, attaches this view and requests page -1. The first list that arrives triggers a
 * follow-up request for page 0. Results come back through showList or showEmpty, which append a
 * page during load-more or replace the items otherwise. Both then update the empty-state text, and
 * a popup under the toolbar appears while the list is empty and the network is down.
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
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.PagedDataModule;
import com.talletia.cloudservice.yige.di.activity.NoticeComponent;
import com.talletia.cloudservice.yige.modle.AttendanceItem;
import com.talletia.cloudservice.yige.presenter.NoticePresenter;
import com.talletia.cloudservice.yige.view.adapter.NoticeListAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.EmptyListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.FilterPopup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.RefreshHelper;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.List;

import javax.inject.Inject;

public class LatestNoticeListActivity extends BaseActivity implements EmptyListView {
        @Bind(R.id.no_notice) TextView noNotice;
        @Bind(R.id.refresh_view) PullToRefreshLayout refreshLayout;
        @Bind(R.id.notice) RecyclerView noticeListRecyclerView;
        @Bind(R.id.toolbar) View toolBar;

        @Inject NoticePresenter presenter;
        NoticeListAdapter adapter;

        /**
         * Stays true until the first result arrives. While it is true, showList requests page 0
         * instead of updating the empty view.
         */
        private boolean isFirstLoad = true;

        /**
         * Built lazily by showPopup and reused after that. It stays null if the popup was never
         * needed, which is why dismissPopup checks for null.
         */
        private PopupWindow popupWindow;

        @Override
        protected int getLayoutId() {
                return R.layout.activity_latest_notice_list;
        }

        @Override
        protected void initView() {
                NoticeComponent.builder().appComponent(getComponent())
                        .activityModule(new ActivityModule(this))
                        .noticeModule(new PagedDataModule())
                        .build().inject(this);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ButterKnife.bind(this);
                BaseActivity.ToolbarBuilder.of(this)
                        .setBackVisible(true)
                        .setTitle(getResources().getString(R.string.latest_notice))
                        .apply();
                initData();
        }

        void loadPage(int index) {
                presenter.loadNotices(index);
        }

        private void initData() {
                // initList must come first: the refresh helper and adapter have to exist before
                // any result is delivered.
                initList();
                // initView performs the injection, so presenter is only non-null after this call.
                // attachView and loadPage must stay below it.
                initView();
                presenter.attachView(this);
                loadPage(-1);
        }

        private void initList() {
                noticeListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // The adapter starts with no items; the first showList fills it.
                adapter = new NoticeListAdapter(this, null);
                noticeListRecyclerView.setAdapter(adapter);

                //init recyclerView` refreshLayout
                new RefreshHelper.Builder(refreshLayout)
                        .setRefreshEnabled(true)
                        .setHeaderView(new RefreshHeaderView())
                        .setOnRefreshListener(new LatestNoticeRefreshListener(this)).build();
        }

        /**
         * show PopupWindow below the toolbar
         */
        private void showPopup() {
                if (null == popupWindow) {
                        popupWindow = new FilterPopup.FilterPopupBuilder(this)
                                .setListener(new LatestNoticeClickListener(this)).build();
                }
                // The isShowing check keeps an already visible popup from being shown again on
                // every empty update.
                if (!popupWindow.isShowing()) {
                        //show anchored to toolbar
                        popupWindow.showAsDropDown(toolBar);
                }
        }

        private void dismissPopup() {
                if (null != popupWindow) {
                        popupWindow.dismiss();
                }
        }

        @Override
        public void showList(List<AttendanceItem> items) {
                // While the layout is loading more, the items are a further page and are appended.
                // A null or empty page ends paging with LOAD_ALL, and any items report
                // LOADING_SUCCEED.
                if (refreshLayout.isLoadingMore()) {
                        adapter.addItems(items);
                        RefreshState refreshState = items != null && !items.isEmpty()? RefreshState.LOADING_SUCCEED: RefreshState.LOAD_ALL;
                        refreshLayout.loadMoreFinish(refreshState);
                } else {
                        // Otherwise this is a refresh and the items replace the list. Load-more is
                        // enabled only when something came back, so an empty refresh leaves it as
                        // it was.
                        adapter.setItems(items);
                        if (items != null && !items.isEmpty()) {
                                refreshLayout.setLoadMoreEnabled(true);
                        }
                        refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
                }
                // Example: the page -1 request returns three items. They are set, isFirstLoad
                // becomes false and page 0 is requested. The empty view is only updated from the
                // second delivery onward.
                if (isFirstLoad) {
                        isFirstLoad = false;
                        loadPage(0);
                } else {
                        updateEmptyView();
                }

        }

        @Override
        public void handleLoading(LoadingDialog.LoadingState loadingState, String loadingText) {
                showLoading(loadingState, loadingText);
        }

        @Override public void showEmpty() {
                // An empty first result also ends the first-load phase, so no page 0 request
                // follows it.
                if (isFirstLoad) {
                        isFirstLoad = false;
                }
                updateEmptyView();
                // Load-more is switched off because there is nothing to page past.
                refreshLayout.setLoadMoreEnabled(false);
        }

        public void updateEmptyView() {
                DialogManager.getInstance().dismissLoading();
                // A null adapter counts as empty. The no-notice text then shows, and the popup
                // appears only when no network is available; otherwise it is removed.
                if (adapter == null || adapter.getItemCount() == 0) {
                        if (noNotice != null) {
                                noNotice.setVisibility(View.VISIBLE);
                        }
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                                showPopup();
                        } else {
                                dismissPopup();
                        }
                } else {
                        dismissPopup();
                        if (noNotice != null) {
                                noNotice.setVisibility(View.GONE);
                        }
                }
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // presenter can be null if injection never ran, so the check guards destroy.
                if(presenter != null){
                        presenter.destroy();
                }
                ButterKnife.unbind(this);
        }


}
