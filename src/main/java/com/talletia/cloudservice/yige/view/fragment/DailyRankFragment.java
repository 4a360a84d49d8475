/*
 * Shows the daily ranking for one date inside AttendanceRankActivity. On view creation it injects
 * a DataListPresenter, starts the loading frame animation and loads today's date. A date picker
 * can choose another date, which updates the label and asks the presenter for that date's list.
 * The presenter answers through showRanks, which creates the adapter on first use and replaces its
 * items afterwards. The empty label is then toggled, and the loading image is hidden.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.di.activity.DailyRankComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CommonModule;
import com.talletia.cloudservice.yige.modle.SimpleRecord;
import com.talletia.cloudservice.yige.presenter.DataListPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.transform.ViewAnimations;
import com.talletia.cloudservice.yige.view.activity.AttendanceRankActivity;
import com.talletia.cloudservice.yige.view.adapter.DailyRankAdapter;
import com.talletia.cloudservice.yige.view.contract.ContactView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class DailyRankFragment extends BaseFragment implements ContactView {

    @Inject
    DataListPresenter presenter;
    @Bind(R.id.year)
    TextView year;
    @Bind(R.id.rank_list)
    RecyclerView rankList;
    @Bind(R.id.loading)
    ImageView loading;
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Set in onAttach. The cast requires the host context to be an AttendanceRankActivity.
     */
    AttendanceRankActivity activity;

    private DailyRankAdapter adapter;

    /**
     * The label and the presenter request use the same string, in the yyyy-MM-dd form on the first
     * load.
     */
    void setDate(String date) {
        year.setText(date);
        loadRank(date);
    }

    private void updateEmptyView(boolean isEmpty) {
        // Loading is hidden the first time a result arrives; later results skip this step.
        if (loading.getVisibility() == View.VISIBLE) {
            hideLoading();
        }
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void loadRank(String date) {
        presenter.loadList(date);
    }

    private void initPresenter() {
        DailyRankComponent
                .builder()
                .applicationComponent(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .commonModule(new CommonModule())
                .build().inject(this);
        // setView lets the presenter call showRanks and onLoadComplete.
        presenter.setView(this);
    }

    private void initRankList() {
        rankList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rankList.setNestedScrollingEnabled(false);
    }

    private void showDatePicker() {
        // The picker offers year, month and day, and the chosen date is handled by a listener
        // given this fragment.
        PickerHelper.createDatePicker(activity, TimePickerView.Type.YEAR_MONTH_DAY, new DailyRankDatePickerListener(this))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_rank;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void onViewCreated(View view) {
        // The presenter is injected before setDate, which calls it.
        initPresenter();
        ViewAnimations.startFrameAnimation(loading);
        initRankList();
        // Today's date, formatted as yyyy-MM-dd, starts the first load.
        setDate(DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd"));
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        showDatePicker();
    }

    @Override
    public void showRanks(List<SimpleRecord> ranks) {
        // The first result creates and installs the adapter; later results reuse it and swap its
        // items.
        if (adapter == null) {
            adapter = new DailyRankAdapter(ranks);
            rankList.setAdapter(adapter);
        } else {
            adapter.replaceItems(ranks);
        }
        // An empty result shows the empty label, and any other result hides it.
        updateEmptyView(adapter.getItemCount() == 0);
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onLoadComplete() {
        hideLoading();
    }

    private void hideLoading() {
        ViewAnimations.stopFrameAnimation(loading);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AttendanceRankActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if injection never ran in onViewCreated.
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
