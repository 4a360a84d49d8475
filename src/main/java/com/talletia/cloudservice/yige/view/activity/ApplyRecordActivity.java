/*
 * Shows application records on four pages under a tab indicator, loaded through
 * ApplyRecordPresenter. onCreate binds the views, injects the presenter and registers this
 * activity as its MessageView, then initViews builds the pages and requests filter -1. The
 * presenter answers through showRecords or refreshRecords; the first answer triggers a second
 * request with filter 0, and only a later answer closes the loading dialog. A filter popup
 * anchored under the toolbar appears when a refresh finds no records and no network, and is
 * dismissed otherwise.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.util.NetworkUtils;
import com.talletia.cloudservice.yige.di.activity.ApplyRecordComponentBuilder;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApprovalBindingModule;
import com.talletia.cloudservice.yige.modle.ApplyRecord;
import com.talletia.cloudservice.yige.presenter.ApplyRecordPresenter;
import com.talletia.cloudservice.yige.view.adapter.ApplyRecordPagerAdapter;
import com.talletia.cloudservice.yige.view.contract.MessageView;
import com.talletia.cloudservice.yige.view.pager.ApplyRecordPager;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.FilterPopup;
import com.talletia.cloudservice.yige.view.widget.Indicator;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ApplyRecordActivity extends BaseActivity implements MessageView {
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.indicator)
    Indicator indicator;
    @Bind(R.id.toolbar)
    View toolBar;
    private PopupWindow filterPopup;

    /**
     * Flipped by whichever callback arrives first, which keeps the loading dialog open across both
     * the -1 and 0 requests; refreshRecords leaves it untouched while pagerAdapter is null.
     */
    private boolean firstLoad = true;

    ApplyRecordPagerAdapter pagerAdapter;
    @Inject
    ApplyRecordPresenter presenter;

    /**
     * Only passes the filter on; this class receives results in showRecords and refreshRecords.
     */
    void loadPage(int filter) {
        presenter.loadApplyRecords(filter);
    }

    private void bindPageListeners(List<ApplyRecordPager> pagerList) {
        if (pagerList != null) {
            for (ApplyRecordPager p : pagerList) {
                // Each page gets its own listener instance holding this activity.
                p.setListener(new ApplyRecordRefreshListener(this));
            }
        }
    }

    private void initPageList() {

    }

    private void initViews() {
        String[] titles = getResources().getStringArray(R.array.apply_indicator);
        indicator.setTitleList(Arrays.asList(titles));
        // Shown before the first request and closed only by the answer to the follow-up
        // loadPage(0).
        DialogManager.getInstance().showLoading(this, null);
        initPageList();
        setupPager();
        loadPage(-1);
    }

    private void setupPager() {
        List<ApplyRecordPager> pagerList = new ArrayList<>();
        pagerList.add(new ApplyRecordPager(this));
        pagerList.add(new ApplyRecordPager(this));
        pagerList.add(new ApplyRecordPager(this));
        pagerList.add(new ApplyRecordPager(this));
        pagerAdapter = new ApplyRecordPagerAdapter(pagerList, this);
        pager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive whichever page is current, so none
        // is recreated while swiping.
        pager.setOffscreenPageLimit(3);
        indicator.setViewPager(pager);
        indicator.setBottomLineVisible(false);
        indicator.setIndicatorColor(getResources().getColor(R.color.cl_blue_light));
        bindPageListeners(pagerList);
    }

    private void showFilterPopup() {
        if (filterPopup == null) {
            // Built on first need and reused afterwards.
            filterPopup = new FilterPopup.FilterPopupBuilder(this).
                    setListener(new ApplyRecordAddClickListener(this)).build();
        }
        // The isShowing check stops the same popup from being shown again when several refreshes
        // in a row find no records while offline.
        if (!filterPopup.isShowing()) {
            filterPopup.showAsDropDown(toolBar);
        }
    }

    private void dismissFilterPopup() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }


    @Override
    public void refreshRecords() {
        if (pagerAdapter != null) {
            // The first load only fetches the initial filter; the real list follows with filter 0.
            if (firstLoad) {
                firstLoad = false;
                loadPage(0);
            } else {
                DialogManager.getInstance().dismissLoading();
                // Example: a refresh with 0 records while NetworkUtils reports no network shows
                // the popup; 0 records with a network, or any records at all, dismisses it.
                if (pagerAdapter.getRecordCount() == 0 && !NetworkUtils.isNetworkAvailable(this)) {
                    showFilterPopup();
                } else {
                    dismissFilterPopup();
                }
            }
            // Pages are refreshed on every call, including the first one that only triggers the
            // follow-up request.
            pagerAdapter.refreshPages();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A RESULT_OK for request code 3 reloads with filter 0; other codes and results go
            // straight to super.
            case 3:
                if (resultCode == RESULT_OK) {
                    loadPage(0);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showRecords(List<ApplyRecord> recordList) {
        // Records reach the adapter before the firstLoad check, so the -1 answer's list is stored
        // even though a filter 0 request follows; that second answer stores its list and closes
        // the dialog and popup, and this path never shows the popup.
        pagerAdapter.setRecords(recordList);
        if(firstLoad) {
            firstLoad = false;
            loadPage(0);
        }
        else {
            DialogManager.getInstance().dismissLoading();
            dismissFilterPopup();
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState loadingState, String tips) {
        showLoading(loadingState, tips);
    }

    protected void initInjector() {
        ApplyRecordComponentBuilder.builder().applicationComponent(getComponent()).activityModule(new ActivityModule(this))
                .approvalBindingModule(new ApprovalBindingModule()).build().inject(this);
        presenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_records;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.apply_record)).apply();
        initInjector();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Cancels the presenter's pending work, and dismisses the popup so its window isn't
            // left attached after the activity is gone.
            presenter.cancel();
        }
        if (filterPopup != null)
            filterPopup.dismiss();
        ButterKnife.unbind(this);
    }
}
