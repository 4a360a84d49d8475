/*
 * Shows the details of one performance entry as a vertical list. onCreate binds the view, injects
 * the presenter and registers this activity as its view. It then titles the toolbar from the
 * intent's "title" extra, shows a loading dialog, and asks the presenter for the entry named by
 * the "performanceId" extra. showList creates the adapter on its first call and only replaces its
 * data afterwards. onDestroy unsubscribes the presenter and unbinds the views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.PerformanceDetailsComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TableModule;
import com.talletia.cloudservice.yige.modle.PerformanceDetail;
import com.talletia.cloudservice.yige.presenter.PerformanceDetailPresenter;
import com.talletia.cloudservice.yige.view.adapter.PerformanceDetailAdapter;
import com.talletia.cloudservice.yige.view.contract.ListLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 绩效详情
 */
public class PerformanceDetailsActivity extends BaseActivity implements ListLoadView {

    @Inject
    PerformanceDetailPresenter presenter;

    @Bind(R.id.performance_details)
    RecyclerView recyclerView;

    /**
     * Null until the first showList, because the adapter is constructed with the first result
     * list.
     */
    PerformanceDetailAdapter detailsAdapter;

    private void loadDetails(String id) {
        presenter.loadDetail(id);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void showList(List<PerformanceDetail> list) {
        // On the first call the adapter is built from the list and attached; later calls reuse it
        // and swap in the new data.
        if (detailsAdapter == null) {
            detailsAdapter = new PerformanceDetailAdapter(this, list);
            recyclerView.setAdapter(detailsAdapter);
        } else {
            detailsAdapter.setData(list);
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_details;
    }

    @Override
    protected void initView() {
        PerformanceDetailsComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .performanceDetailsModule(new TableModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        String title = getIntent().getStringExtra("title");
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.performance) : title)
                .apply();
        initRecyclerView();
        // The loading dialog is shown before the request is sent.
        DialogManager.getInstance().showLoading(this, null);
        // If the extra is missing, null is passed to the presenter.
        loadDetails(getIntent().getStringExtra("performanceId"));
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
