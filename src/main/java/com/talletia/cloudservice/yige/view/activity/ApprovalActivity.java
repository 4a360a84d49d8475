/*
 * Shows two approval lists, pending items and past records, each in its own pull-to-refresh
 * layout, with a type filter applied on the device. initView injects the presenter and registers
 * the activity as its view. Each onResume asks the presenter for both lists, and the NoticeView
 * callbacks cache the results in pendingApprovals and recordApprovals before pushing the filtered
 * lists to the adapters. pendingTabSelected picks which list is visible and which adapter drives
 * the empty text, while typeFilter narrows both caches. Listener objects created in
 * initRecyclerViews and initListeners are handed this activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.ApprovalComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApprovalModule;
import com.talletia.cloudservice.yige.modle.ApprovalItem;
import com.talletia.cloudservice.yige.modle.ApprovalRecord;
import com.talletia.cloudservice.yige.presenter.ApprovalPresenter;
import com.talletia.cloudservice.yige.transform.ViewAnimations;
import com.talletia.cloudservice.yige.view.adapter.ApprovalAdapter;
import com.talletia.cloudservice.yige.view.adapter.RecordAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.NoticeView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.SelectApprovalStateView;
import com.talletia.cloudservice.yige.view.widget.SelectApprovalTypeView;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;
import com.zw.yzk.refresh.library.RefreshHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *@description 我的审批
*/
public class ApprovalActivity extends BaseActivity implements NoticeView{

    /**
     * The component built in initView injects this field, which stays null until then. Nothing may
     * use it before onCreate has called initView.
     */
    @Inject ApprovalPresenter presenter;

    private ApprovalAdapter pendingAdapter;
    /**
     * Unfiltered caches of the last responses, from which the filter methods derive what the
     * adapters show. initData creates them, and the callbacks that clear and fill them rely on
     * that having run.
     */
    private List<ApprovalItem> pendingApprovals;
    List<ApprovalRecord> recordApprovals;

    @Bind(R.id.approval_state) TextView approvalState;
    @Bind(R.id.state_symbol) ImageView stateSymbol;

    @Bind(R.id.approval_type) TextView approvalType;
    @Bind(R.id.type_symbol) ImageView typeSymbol;

    @Bind(R.id.pending_refresh_layout)PullToRefreshLayout pendingRefreshLayout;
    @Bind(R.id.pending_list) RecyclerView pendingList;

    @Bind(R.id.record_refresh_layout)PullToRefreshLayout recordRefreshLayout;
    @Bind(R.id.record_list) RecyclerView recordList;

    @Bind(R.id.layout_approval) View approvalStateLayout;
    @Bind(R.id.layout_state) View approvalTypeLayout;

    @Bind(R.id.no_data) TextView empty;

    @Bind(R.id.select_approval_State) SelectApprovalStateView selectApprovalStateView;
    @Bind(R.id.select_approval_type) SelectApprovalTypeView selectApprovalTypeView;

    RecordAdapter recordAdapter;

    /**
     * When true, the pending list is shown and updateEmptyView checks pendingAdapter. When false,
     * the record list is shown and recordAdapter is checked.
     */
    boolean pendingTabSelected;
    // 0 shows all types
    int typeFilter;

    /**
     * Asks the presenter for records; onResume passes 0. The answer comes back through
     * showRecordApprovals or onRecordLoadFailed.
     */
    void loadApprovals(int state){
        presenter.loadApprovalRecord(state);
    }

    /**
     * The loading dialog opens before the presenter call, so it is already up while the result is
     * being submitted.
     */
    final void submitApproval(String id, String approve, String result,String reason){
        DialogManager.getInstance().showLoading(this,null);
        presenter.submitApprovalResult(id,approve,result,reason);
    }

    // Highlights the chosen header and opens, closes or swaps the matching selector
    void switchTab(boolean pendingTab){
        if(pendingTab){
            approvalState.setTextColor(ContextCompat.getColor(this, R.color.cl_blue_normal));
            stateSymbol.setImageResource(R.drawable.ic__triangle_down_blue);
            approvalType.setTextColor(ContextCompat.getColor(this, R.color.cl_gray_text_regular));
            typeSymbol.setImageResource(R.drawable.ic__triangle_down_black);

            // In the swap case both selectors change without animation. The type arrow is rotated
            // back because its selector has just closed.
            if(selectApprovalTypeView.isShowing()) {
                selectApprovalTypeView.hide();
                selectApprovalStateView.show();
                rotateTypeSymbol();
            } else if(selectApprovalStateView.isShowing()) {
                selectApprovalStateView.hideAnimated();
            } else {
                selectApprovalStateView.showAnimated();
            }

            // This runs in all three branches because the state selector changes visibility in
            // each one, and the arrow must follow it.
            rotateStateSymbol();
        }else{
            approvalState.setTextColor(ContextCompat.getColor(this, R.color.cl_gray_text_regular));
            stateSymbol.setImageResource(R.drawable.ic__triangle_down_black);
            approvalType.setTextColor(ContextCompat.getColor(this, R.color.cl_blue_normal));
            typeSymbol.setImageResource(R.drawable.ic__triangle_down_blue);

            // Mirror of the pending branch, with the two selectors and the two arrows exchanged.
            if(selectApprovalStateView.isShowing()) {
                selectApprovalStateView.hide();
                selectApprovalTypeView.show();
                rotateStateSymbol();
            }else if(selectApprovalTypeView.isShowing()){
                selectApprovalTypeView.hideAnimated();
            }else {
                selectApprovalTypeView.showAnimated();
            }

            rotateTypeSymbol();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are reloaded on every resume, not only on the first one.
        refreshData();
        loadApprovals(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData reads them, and initView injects the presenter before
        // onResume first uses it.
        ButterKnife.bind(this);

        ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(getResources().getString(R.string.approval_title))
                .apply();

        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval;
    }

    @Override
    protected void initView() {
        // The component is built from this activity, the component returned by getComponent and a
        // new ApprovalModule, and then fills presenter. setApprovalView makes this activity the
        // target of the callbacks below.
        ApprovalComponent.builder().activityModule(new ActivityModule(this)).appComponent(getComponent())
                .approvalModule(new ApprovalModule()).build().inject(this);
        presenter.setApprovalView(this);
    }

    private void initData(){
        initRecyclerViews();
        initListeners();
        // The screen starts on the pending tab with no type filter, and the header labels are set
        // to match.
        pendingTabSelected = true;
        approvalState.setText(R.string.pending_approval);
        typeFilter = 0;
        approvalType.setText(R.string.total_type);
        pendingApprovals = new ArrayList<>();
        recordApprovals = new ArrayList<>();
        // The loading indicator goes up before onResume starts the first loads.
        DialogManager.getInstance().showLoading(this,null);
    }

    private void initRecyclerViews(){
        pendingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with null data, and real items arrive through setData in
        // showPendingApprovals or refreshCurrentList.
        pendingAdapter = new ApprovalAdapter(null,this);
        pendingAdapter.setItemClickListener(new ApprovalItemClickListener(this));
        pendingList.setAdapter(pendingAdapter);

        // The pending list only supports pull-to-refresh because load-more is turned off here.
        new RefreshHelper.Builder(pendingRefreshLayout)
                .setLoadMoreEnabled(false)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new ApprovalRefreshListener(this)).build();

        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new RecordAdapter(this, null);
        recordList.setAdapter(recordAdapter);
        // This builder does not turn load-more off. showRecordApprovals checks isLoadingMore to
        // decide whether a response is an appended page.
        new RefreshHelper.Builder(recordRefreshLayout).setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new ApprovalPullRefreshListener(this)).build();
    }

    private void initListeners(){
        approvalStateLayout.setOnClickListener(new ApprovalEnableClickListener(this));
        approvalTypeLayout.setOnClickListener(new ApprovalDisableClickListener(this));
        selectApprovalTypeView.setOnApprovalTypeSelectedListener(new ApprovalTypeSelectListener(this));
        selectApprovalStateView.setOnApprovalStateSelectedListener(new ApprovalStateSelectListener(this));
    }

    final void rotateStateSymbol(){
        ViewAnimations.toggleRotation(stateSymbol);
    }

    final void rotateTypeSymbol(){
        ViewAnimations.toggleRotation(typeSymbol);
    }

    private void updateEmptyView() {
        if (pendingTabSelected) {
            // A null adapter or zero items shows the empty text. For example, with the record tab
            // selected and 0 records it shows, even if the pending list has items.
            empty.setVisibility(pendingAdapter == null || pendingAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            empty.setVisibility(recordAdapter == null || recordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private List<ApprovalItem> filterPendingApprovals(){
        List<ApprovalItem> approvals;
        // With no filter, the cached list itself is returned rather than a new one, and the result
        // is null if the cache is null.
        if(typeFilter == 0){
            approvals = pendingApprovals;
        }else{
            approvals = new ArrayList<>();
            if(pendingApprovals != null){
                for(ApprovalItem approvalItem : pendingApprovals){
                    // Types must match exactly. For example, typeFilter 2 with cached types 1, 2,
                    // 2 gives a new list holding the two type-2 items, and a null cache gives an
                    // empty list.
                    if(approvalItem.getType() == typeFilter){
                        approvals.add(approvalItem);
                    }
                }
            }
        }
        return approvals;
    }

    private List<ApprovalRecord> filterRecordApprovals(){
        List<ApprovalRecord> approvals;
        // The same rule as filterPendingApprovals, applied to the record cache.
        if(typeFilter == 0){
            approvals = recordApprovals;
        }else{
            approvals = new ArrayList<>();
            if(recordApprovals != null){
                for(ApprovalRecord record : recordApprovals){
                    if(record.getType() == typeFilter){
                        approvals.add(record);
                    }
                }
            }
        }
        return approvals;
    }

    final void refreshCurrentList(){
        if(pendingTabSelected){
            // Only the current tab's layout is visible, and only its adapter gets new data. The
            // hidden adapter keeps its old items until its tab is chosen again.
            pendingRefreshLayout.setVisibility(View.VISIBLE);
            recordRefreshLayout.setVisibility(View.GONE);
            pendingAdapter.setData(filterPendingApprovals());
        }else{
            pendingRefreshLayout.setVisibility(View.GONE);
            recordRefreshLayout.setVisibility(View.VISIBLE);
            recordAdapter.setData(filterRecordApprovals());
        }
        updateEmptyView();
    }

    final void refreshData(){
        presenter.loadApprovalList();
    }

    @Override
    public void showDialog(LoadingDialog.LoadingState state, String msg) {
        showLoading(state,msg);
    }

    @Override
    public void showPendingApprovals(List<ApprovalItem> items) {
        // The cache is replaced, not merged. Null or empty items leave it empty, so the list shows
        // nothing and the empty text appears.
        pendingApprovals.clear();
        if(items != null && !items.isEmpty()){
            pendingApprovals.addAll(items);
        }
        pendingAdapter.setData(filterPendingApprovals());
        // The pull-to-refresh ends with success. updateEmptyView runs after setData, so it counts
        // the new items.
        pendingRefreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        updateEmptyView();
    }

    @Override
    public void onPendingLoadFailed() {
        // On failure the cached items and the adapter data stay as they were; only the refresh
        // state and the empty text are updated.
        pendingRefreshLayout.refreshFinish(RefreshState.REFRESH_FAIL);
        updateEmptyView();
    }

    @Override
    public void showRecordApprovals(List<ApprovalRecord> records) {
        // A load-more response is appended to the cached records, and any other response replaces
        // them; the list then shows the cached records under the type filter.
        if(recordRefreshLayout.isLoadingMore()){
            if(records != null && !records.isEmpty()){
                recordApprovals.addAll(records);
            }
            recordAdapter.setData(filterRecordApprovals());

            RefreshState state;
            // Example: with 5 records cached, a page of 3 makes the cache 8 and reports
            // LOADING_SUCCEED. An empty or null page leaves 5 and reports LOAD_ALL.
            if(records != null && !records.isEmpty()){
                state = RefreshState.LOADING_SUCCEED;
            } else {
                state = RefreshState.LOAD_ALL;
            }
            recordRefreshLayout.loadMoreFinish(state);
        }else{
            // On the refresh path the cache is replaced, so records from earlier pages are
            // dropped.
            recordApprovals.clear();
            if(records != null && !records.isEmpty()){
                recordApprovals.addAll(records);
            }
            recordAdapter.setData(filterRecordApprovals());
            recordRefreshLayout.refreshFinish(RefreshState.REFRESH_SUCCEED);
        }
        updateEmptyView();
    }

    @Override
    public void onRecordLoadFailed() {
        // Unlike onPendingLoadFailed, this stops refreshing through setRefreshing(false) instead
        // of refreshFinish with a failure state, and the cached records stay.
        recordRefreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views are released through ButterKnife's unbind, and then presenter.unsubscribe is
        // called.
        ButterKnife.unbind(this);
        presenter.unsubscribe();
    }
}
