/*
 * Shows an attendance ranking for one year. initView injects a ListPresenter through Dagger, sets
 * up the list and selects the current year, which writes the label and asks the presenter for that
 * year's list. The presenter answers through showRankList and onLoadComplete, and both hide the
 * frame-animated loading image. Tapping select_date opens an options picker over the years from
 * 2007 onward, and a YearlyRankPickerListener receives the choice.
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

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.di.activity.DaggerYearlyRankComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DefaultBindingModule;
import com.talletia.cloudservice.yige.modle.AwardModel;
import com.talletia.cloudservice.yige.presenter.ListPresenter;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.transform.ViewAnimations;
import com.talletia.cloudservice.yige.view.activity.AttendanceRankActivity;
import com.talletia.cloudservice.yige.view.adapter.MonthlyRankAdapter;
import com.talletia.cloudservice.yige.view.contract.SearchResultView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class YearlyRankFragment extends BaseFragment implements SearchResultView {

    @Bind(R.id.year)
    TextView year;
    @Bind(R.id.rank_list)
    RecyclerView rankList;
    /**
     * Created on the first showRankList and refilled with setItems after that.
     */
    private MonthlyRankAdapter adapter;
    @Bind(R.id.loading)
    ImageView loading;
    @Inject
    ListPresenter presenter;
    @Bind(R.id.empty)
    TextView empty;
    AttendanceRankActivity activity;
    /**
     * Built on the first picker open and kept from then on.
     */
    List<String> years;

    /**
     * Package-visible entry point for choosing a year: the label shows the string, and the same
     * string goes to the presenter.
     */
    void selectYear(String s) {
        year.setText(s);
        loadRank(s);
    }

    /**
     * The parameter shadows the empty field, hence this.empty, and the loading image is stopped
     * first if it is still showing.
     */
    private void updateEmptyState(boolean empty) {
        if (loading.getVisibility() == View.VISIBLE) {
            hideLoading();
        }
        this.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void loadRank(String year) {
        presenter.loadList(year);
    }

    private void setupList() {
        rankList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not take part in a parent's nested scroll.
        rankList.setNestedScrollingEnabled(false);
    }

    private void injectDependencies() {
        // Requires the activity from onAttach, and setView lets the presenter call back into this
        // fragment.
        DaggerYearlyRankComponent.builder()
                .appComponent(activity.getComponent())
                .activityModule(new ActivityModule(activity))
                .defaultBindingModule(new DefaultBindingModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    private void initYears() {
        years = new ArrayList<>();
        // One entry per year, 2007 through the current year, each the year followed by the localized year suffix.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 2007; i <= currentYear; i++)
            years.add(i + getResources().getString(R.string.pickerview_year));
    }

    private void showYearPicker() {
        if (years == null)
            initYears();
        // Preselects the current year, since index currentYear - 2007 is the last entry; for
        // example, 2007 + 5 gives index 5 of six entries.
        int selected = Calendar.getInstance().get(Calendar.YEAR) - 2007;
        PickerHelper.showOptionsPicker(
                activity, years, selected,
                new YearlyRankPickerListener(this)
        ).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yearly_rank;
    }

    @Override
    protected void initView(View v) {
        injectDependencies();
        setupList();
        // The first load uses a bare four-digit year from the yyyy pattern, without the suffix
        // that the picker entries carry.
        selectYear(DateUtils.formatCalendar(Calendar.getInstance(), "yyyy"));
    }

    @Override
    public void showRankList(List<AwardModel> data) {
        if (adapter == null) {
            adapter = new MonthlyRankAdapter(data);
            rankList.setAdapter(adapter);
        } else {
            adapter.setItems(data);
        }
        // The empty state is decided by the adapter count after the update, so an empty result
        // shows the empty text.
        updateEmptyState(adapter.getItemCount() == 0);
    }

    @Override
    public void onRankCleared() {
    }

    @Override
    public void onLoadComplete() {
        hideLoading();
    }

    @OnClick(R.id.select_date)
    public void selectDate() {
        showYearPicker();
    }

    private void hideLoading() {
        ViewAnimations.stopFrameAnimation(loading);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AttendanceRankActivity, and any other host fails this cast.
        activity = (AttendanceRankActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes only in onDestroy, and only if injection has happened.
        if (presenter != null) presenter.unsubscribe();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
