/*
 * Shows a paged, pull-to-refresh list of payroll records with an empty-state panel. onCreate binds
 * the views, builds the component that injects the presenter, registers this activity as the
 * presenter's view, sets up the list and refresh helper, and then requests page 0. The presenter
 * answers through showList, showEmpty and handleLoading. showList appends rows while the layout is
 * loading more and replaces them otherwise, and both result paths end in updateEmptyState, which
 * toggles the no-record panel from the adapter's item count. onDestroy unsubscribes the presenter
 * and clears the bound views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.PayrollRecordComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CountedPageModule;
import com.talletia.cloudservice.yige.modle.PayrollRecord;
import com.talletia.cloudservice.yige.presenter.PayrollListPresenter;
import com.talletia.cloudservice.yige.view.adapter.PayrollRecordAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.ListEmptyLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshHelper;
import com.zw.yzk.refresh.library.RefreshState;

import java.util.List;

import javax.inject.Inject;

/**
 * 工资记录
 */
public class PayrollRecordActivity extends BaseActivity implements ListEmptyLoadView {

    @Inject
    PayrollListPresenter presenter;

    @Bind(R.id.empty_hint)
    TextView emptyHint;
    @Bind(R.id.no_record)
    LinearLayout noRecord;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.list)
    RecyclerView payrollList;

    /**
     * Created empty in initViews; updateEmptyState treats a null adapter the same as one with zero
     * items.
     */
    PayrollRecordAdapter payrollAdapter;

    /**
     * 加载指定页工资信息
     *
     * @param pageIndex 加载指定page，当加载首页的时候传递参数0
     */
    void loadPage(int pageIndex) {
        // Only forwards the page index; what the presenter fetches reaches the screen through the
        // view callbacks below.
        presenter.loadPayroll(pageIndex);
    }

    private void initViews() {
        // The hint string takes one format argument, which here is a label wrapped in an HTML
        // font-colour tag, so the result goes through Html.fromHtml to render that colour.
        emptyHint.setText(Html.fromHtml(getResources().getString(R.string.no_payroll_record,
                "<font color=\"#03a9f4\">" + "portal.example" + "</font>")));
        payrollList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        payrollAdapter = new PayrollRecordAdapter(null);
        payrollList.setAdapter(payrollAdapter);

        // Load-more is enabled, so the layout can be in the loading-more state that showList
        // checks to choose between appending and replacing.
        new RefreshHelper.Builder(refreshLayout)
                .setLoadMoreEnabled(true)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new PayrollRecordRefreshListener(this))
                .build();
    }

    @Override
    public void showList(List<PayrollRecord> list) {
        // A load-more result is appended; a null or empty page finishes with LOAD_ALL, so a page
        // of 0 records marks everything as loaded, while a page of 20 finishes with
        // LOADING_SUCCEED.
        if (refreshLayout.isLoadingMore()) {
            payrollAdapter.appendData(list);
            refreshLayout.loadMoreFinish(list == null || list.isEmpty() ? RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
        } else {
            // Any other result, such as the first page or a pull-to-refresh, replaces the whole
            // list.
            payrollAdapter.setData(list);
            refreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        }
        updateEmptyState();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payroll_list;
    }

    @Override
    protected void initView() {
        PayrollRecordComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .payrollRecordModule(new CountedPageModule())
                .build()
                .inject(this);
        // Must come after inject, since the presenter field is null until the component fills it.
        presenter.setView(this);
    }

    public void updateEmptyState() {
        if (payrollAdapter == null || payrollAdapter.getItemCount() == 0) {
            noRecord.setVisibility(View.VISIBLE);
        } else {
            noRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        // Stops the refresh spinner without a finish state, then shows the empty panel if the
        // adapter holds no items.
        refreshLayout.setRefreshing(false);
        updateEmptyState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initViews dereference them.
        ButterKnife.bind(this);
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.payroll_record))
                .apply();
        // initView runs before loadPage because loadPage dereferences the injected presenter.
        initView();
        initViews();
        loadPage(0);
        DialogManager.getInstance().showLoading(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter stays null if initView never ran, so the check avoids a
        // NullPointerException.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
