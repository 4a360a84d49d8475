/*
 * Shows a monthly attendance ranking for a chosen year and month inside an AttendanceRankActivity.
 * onAttach captures the activity. initView then builds the presenter through a
 * MonthlyRankComponent, registers this fragment as its view, sets up the list, and requests the
 * current month. showSelectedDate updates the label and asks the presenter for that month. Results
 * come back through showList, which fills the adapter and toggles the empty text, or through
 * onLoadFailed; both hide the loading image.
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
import com.talletia.cloudservice.yige.di.activity.MonthlyRankComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupBindingModule;
import com.talletia.cloudservice.yige.modle.AwardModel;
import com.talletia.cloudservice.yige.presenter.ApplyListPresenter;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.transform.ViewAnimations;
import com.talletia.cloudservice.yige.view.activity.AttendanceRankActivity;
import com.talletia.cloudservice.yige.view.adapter.MonthlyRankAdapter;
import com.talletia.cloudservice.yige.view.contract.RefreshListView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MonthlyRankFragment extends BaseFragment implements RefreshListView {

    @Bind(R.id.year)
    TextView year;
    @Bind(R.id.rank_list)
    RecyclerView rankList;
    @Bind(R.id.loading)
    ImageView loading;
    @Bind(R.id.empty)
    TextView empty;
    @Inject
    ApplyListPresenter presenter;
    private MonthlyRankAdapter adapter;
    /**
     * Set in onAttach by casting the context; its getComponent supplies the dependencies for
     * injection.
     */
    AttendanceRankActivity activity;

    private void loadRank(String mYear, String mMonth) {
        presenter.loadApplyList(mYear, mMonth);
    }

    void showSelectedDate(Calendar calendar) {
        String mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so a value of 2 is shown and sent as "03". The label joins
        // year and month with a dash, and the presenter gets both parts as separate strings.
        String mMonth = String.format(Locale.getDefault(), "%02d", (calendar.get(Calendar.MONTH) + 1));
        String date = mYear + "-" + mMonth;
        year.setText(date);
        loadRank(mYear, mMonth);
    }

    private void showEmptyView(boolean showEmpty) {
        // Hides the loading image only while it is visible, so the animation is not stopped twice.
        if (loading.getVisibility() == View.VISIBLE)
            hideLoading();
        empty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }


    private void injectPresenter() {
        MonthlyRankComponent.builder()
                .dependencies(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .groupBindingModule(new GroupBindingModule())
                .build()
                .inject(this);
        // Must follow inject, because presenter is null until then.
        presenter.setView(this);
    }

    private void initRankList() {
        rankList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so this list does not pass scroll deltas to a nested-scrolling
        // parent.
        rankList.setNestedScrollingEnabled(false);
    }

    private void showDatePicker() {
        PickerHelper.createDatePicker(activity, TimePickerView.Type.YEAR_MONTH, new MonthlyRankDateListener(this)).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monthly_rank;
    }

    @Override
    protected void initView(View view) {
        injectPresenter();
        initRankList();
        // Comes after injection because showSelectedDate calls the presenter at once. The first
        // request is for the current month.
        showSelectedDate(Calendar.getInstance());
    }


    @OnClick(R.id.select_date)
    public void selectDate() {
        showDatePicker();
    }


    @Override
    public void showList(List<AwardModel> items) {
        // The adapter is created from the first result and reused after that; later results
        // replace its items.
        if (adapter == null) {
            adapter = new MonthlyRankAdapter(items);
            rankList.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
        // Zero items shows the empty text; either way, a visible loading image is hidden first.
        showEmptyView(adapter.getItemCount() == 0);
    }

    @Override
    public void initData() {
        /*do nothing*/
    }

    @Override
    public void onLoadFailed() {
        // A failure only stops the loading image; the list and the empty text keep their previous
        // state.
        hideLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is another activity.
        activity = (AttendanceRankActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if the fragment is destroyed before initView injected it.
        if (presenter != null)
            presenter.unsubscribe();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void hideLoading() {
        // The frame animation is stopped before the image is hidden.
        ViewAnimations.stopFrameAnimation(loading);
        loading.setVisibility(View.GONE);
    }

}
