/*
 * Shows the user's attendance records in a pull-to-refresh list with a header row. onCreate sets
 * the toolbar, binds views, and injects and attaches the presenter. initViews then clears the
 * new-attendance preference flag, sets up the list, starts the loading animation and requests page
 * 0. The presenter calls back into showAttendanceList, setHeaderText, hideLoading, stopRefresh and
 * trackLoadResult. trackLoadResult reports the result and elapsed time of the request loadPage
 * started to StatisticsUtil.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.preference.PreferenceUtil;
import com.talletia.cloudservice.yige.entity.AttendanceBean;
import com.talletia.cloudservice.yige.injector.component.DaggerAttendanceListComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DetailBindingModule;
import com.talletia.cloudservice.yige.presenter.AttendanceListPresenter;
import com.talletia.cloudservice.yige.util.StatisticsUtil;
import com.talletia.cloudservice.yige.view.adapter.AttendanceAdapter;
import com.talletia.cloudservice.yige.view.adapter.DividerItemDecoration;
import com.talletia.cloudservice.yige.view.interfaces.AttendanceListView;
import com.talletia.cloudservice.yige.view.widget.AttendanceRecyclerView;
import com.talletia.cloudservice.yige.view.widget.ApplyRecordPullToRefreshLayout;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AttendanceListActivity extends BaseActivity implements AttendanceListView {

    @Bind(R.id.loading_layout)
    LinearLayout loadingLayout;
    @Bind(R.id.loading)
    ImageView loading;
    @Inject
    AttendanceListPresenter presenter;

    @Bind(R.id.attendance_recycle_view)
    AttendanceRecyclerView attendanceRecyclerView;
    @Bind(R.id.attendance_pull_to_refresh)
    ApplyRecordPullToRefreshLayout refreshLayout;
    @Bind(R.id.no_attendance)
    TextView noAttendance;

    private LinearLayoutManager layoutManager;
    private LinearLayout headerView;
    private TextView headerTextView;
    AttendanceAdapter adapter;

    /**
     * Stamp taken in loadPage and read by trackLoadResult; each loadPage overwrites it, so
     * overlapping requests are all timed from the latest start.
     */
    private long requestStartTime;

    /**
     * 加载考勤分页信息
     *
     * @param start:分页的开始位置
     */
    void loadPage(final int start) {

        // elapsedRealtime keeps counting regardless of wall-clock changes, so the measured
        // duration is not distorted by them.
        requestStartTime = SystemClock.elapsedRealtime();
        presenter.loadAttendanceList(start);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        attendanceRecyclerView.setLayoutManager(layoutManager);
        // A transparent divider, so items are separated only by divider_height of blank space.
        attendanceRecyclerView.addItemDecoration(new DividerItemDecoration.DividerBuilder(this)
                .setColor(getResources().getColor(android.R.color.transparent))
                .setSize(getResources().getDimensionPixelSize(R.dimen.divider_height)).build());
        //添加头部视图
        initHeaderView();

        refreshLayout.setOnRefreshListener(new AttendanceRefreshListener(this));
    }

    private void initViews() {
        // Stores false under the new-attendance key every time the list is opened.
        PreferenceUtil.put(this, PreferenceUtil.getNewAttendanceKey(), Boolean.valueOf(false));
        setupRecyclerView();
        // The animation starts before the request so it stays visible until hideLoading stops it.
        showLoading();
        loadPage(0);
    }

    /**
     * 初始化头部视图
     */
    private void initHeaderView() {
        // Inflated with no parent, so the root's layout attributes are dropped; the explicit
        // params give it full width and recycle_view_header_height. The header is handed to the
        // adapter only when the first list arrives.
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.attendance_recycle_view_header, null);
        ViewGroup.LayoutParams headerLayout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.recycle_view_header_height));
        headerView.setLayoutParams(headerLayout);
        headerTextView = (TextView) headerView.findViewById(R.id.attendance_month_days);
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        // loading's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) loading.getDrawable();
        mAnimationDrawable.start();
    }

    /**
     * 更新无数据样式的TextView显示
     */
    private void updateEmptyView() {
        // The empty view shows both before any list has arrived (adapter still null) and when the
        // adapter holds no items.
        if (adapter == null || adapter.getItemCount() == 0) {
            noAttendance.setVisibility(View.VISIBLE);
        } else {
            noAttendance.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.attendance)).apply();
        ButterKnife.bind(this);
        initInjector();
        initViews();
    }

    @Override
    public void setHeaderText(String text) {
        // headerTextView is assigned in initHeaderView, which runs in initViews before the first
        // request is sent.
        headerTextView.setText(text);
    }

    @Override
    public void showAttendanceList(List<AttendanceBean> beans) {
        // The first list creates the adapter with the layout manager and header view; later lists
        // go through setData, so one adapter serves the activity's whole life.
        if (adapter == null) {
            adapter = new AttendanceAdapter(this, beans, layoutManager, headerView);
            attendanceRecyclerView.setAdapter(adapter);
        } else {
            adapter.setData(beans);
        }
    }

    @Override
    public void trackLoadResult(boolean success, String retCode) {
        // Duration is reported in whole tenths of a second with a floor of 1: 40 ms is clamped to
        // 100 and gives "1", 250 ms gives "2", 1999 ms gives "19".
        long requestTime = SystemClock.elapsedRealtime() - requestStartTime;
        if (requestTime < 100) {
            requestTime = 100;
        }
        String duration = String.valueOf(requestTime / 100);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("result", success ? "success" : "fail");
        params.put("http_code", retCode);
        params.put("duration", duration);
        StatisticsUtil.onLoadAttendanceList(this, params);
    }

    @Override
    protected void initInjector() {
        DaggerAttendanceListComponent.builder().appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .attendanceListModule(new DetailBindingModule()).build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        // The loading layout is hidden only while it is visible; the empty view is updated
        // whenever a load ends.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) loading.getDrawable();
            mAnimationDrawable.stop();
            loadingLayout.setVisibility(View.GONE);
        }
        updateEmptyView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
    }

    /**
     * 结束下拉刷新或上拉加载更多
     */
    @Override
    public void stopRefresh() {
        // The null check covers calls arriving after ButterKnife.unbind has cleared the field in
        // onDestroy; each direction is finished only while it is active, both with 0.
        if (refreshLayout != null) {
            if (refreshLayout.isTopRefreshing()) {
                refreshLayout.finishTopRefresh(0);
            }

            if (refreshLayout.isBottomRefreshing()) {
                refreshLayout.finishBottomRefresh(0);
            }
        }
    }
}
