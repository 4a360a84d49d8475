/*
 * Switches one container between daily, monthly and yearly rank fragments chosen through a segment
 * control. Each fragment is created on first use and added under a fixed tag; later switches only
 * hide and show. After recreation the tags let onCreate find the fragments already held by the
 * fragment manager, so none are added a second time.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.view.fragment.DailyRankFragment;
import com.talletia.cloudservice.yige.view.fragment.MonthlyRankFragment;
import com.talletia.cloudservice.yige.view.fragment.YearlyRankFragment;
import com.talletia.cloudservice.yige.view.widget.SegmentControl;

import java.util.Arrays;

/**
 * 考勤排行
 */
public class AttendanceRankActivity extends BaseActivity {

    @Bind(R.id.segment)
    SegmentControl segmentControl;
    private DailyRankFragment dailyFragment;
    private MonthlyRankFragment monthlyFragment;
    private YearlyRankFragment yearlyFragment;
    /**
     * Tags used when adding each fragment and when looking it up after recreation.
     */
    private static final String TAG_DAILY = "rank_daily";
    private static final String TAG_MONTHLY = "rank_monthly";
    private static final String TAG_YEARLY = "rank_yearly";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_rank;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On a fresh start the fields stay null and fragments are created as segments are picked.
        if (savedInstanceState != null) {
            dailyFragment = (DailyRankFragment) getSupportFragmentManager().findFragmentByTag(TAG_DAILY);
            monthlyFragment = (MonthlyRankFragment) getSupportFragmentManager().findFragmentByTag(TAG_MONTHLY);
            yearlyFragment = (YearlyRankFragment) getSupportFragmentManager().findFragmentByTag(TAG_YEARLY);
        }
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Index 0 is daily, 1 monthly and 2 yearly; any other index hides all fragments and shows
     * none.
     */
    void showRankFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding first leaves only the chosen fragment visible.
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                if (dailyFragment == null) {
                    dailyFragment = new DailyRankFragment();
                    transaction.add(R.id.rank, dailyFragment, TAG_DAILY);
                }
                transaction.show(dailyFragment);
                break;
            case 1:
                if (monthlyFragment == null) {
                    monthlyFragment = new MonthlyRankFragment();
                    transaction.add(R.id.rank, monthlyFragment, TAG_MONTHLY);
                }
                transaction.show(monthlyFragment);
                break;
            case 2:
                if (yearlyFragment == null) {
                    yearlyFragment = new YearlyRankFragment();
                    transaction.add(R.id.rank, yearlyFragment, TAG_YEARLY);
                }
                transaction.show(yearlyFragment);
                break;
        }
        // The commit is allowed after state has been saved, in which case this change can be lost.
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        if (dailyFragment != null) {
            transaction.hide(dailyFragment);
        }
        if (monthlyFragment != null) {
            transaction.hide(monthlyFragment);
        }
        if (yearlyFragment != null) {
            transaction.hide(yearlyFragment);
        }
    }

    private void setupViews() {
        setupSegment();
    }

    private void setupSegment() {
        segmentControl.setTitleList(Arrays.asList(getResources().getStringArray(R.array.attendance_rank_type)));
        segmentControl.setOnItemSelectListener(new AttendanceRankSegmentListener(this));
        // Selects the first segment, the daily ranking, when the screen opens.
        segmentControl.setSelect(0);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
