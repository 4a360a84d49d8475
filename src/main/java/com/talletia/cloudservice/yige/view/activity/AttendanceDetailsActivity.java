/*
 * Shows one attendance record's day counts. onCreate binds views, injects the presenter and
 * attaches itself as its view. It sets the toolbar title from the "title" extra or a default, then
 * shows a loading dialog and asks the presenter for the record named by the "attendanceId" extra.
 * The presenter answers through showDetail, which writes each bean field into its TextView, and
 * hideLoading, which dismisses the dialog. The leave and overtime headers expand and collapse
 * their child sections on click.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.entity.AttendanceDetailBean;
import com.talletia.cloudservice.yige.injector.component.DaggerAttendanceDetailsComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.injector.module.AttendanceDetailsModule;
import com.talletia.cloudservice.yige.presenter.AttendanceDetailsPresenter;
import com.talletia.cloudservice.yige.view.interfaces.AttendanceDetailsView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * 考勤详情页面
 * <p/>
 */
public class AttendanceDetailsActivity extends BaseActivity implements AttendanceDetailsView {

    @Bind(R.id.leave_group_arrow)
    ImageView leaveGroupArrow;
    @Bind(R.id.overtime_group_arrow)
    ImageView overtimeGroupArrow;
    @Bind(R.id.leave_child)
    View leaveChild;
    @Bind(R.id.overtime_child)
    View overtimeChild;
    @Bind(R.id.attendance_days_sum)
    TextView attendanceDaysSum;

    @Inject
    AttendanceDetailsPresenter presenter;
    private LoadingDialog loadingDialog;

    /**
     * Any failure, such as an id missing from the layout so findViewById returns null, is printed
     * and swallowed; one missing field does not stop the rest of showDetail.
     */
    private void setTextViewText(int id, String text) {
        try {
            TextView textView = (TextView) findViewById(id);
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载框
     *
     * @param msg:等待加载框显示的文字
     */
    private void showLoadingDialog(String msg) {
        // The dialog is created lazily and reused until hideLoading drops it; a null or empty msg
        // keeps whatever message the dialog already has.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!TextUtils.isEmpty(msg)) {
            loadingDialog.setMessage(msg);
        }
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().add(loadingDialog, loadingDialog.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * 加载数据
     */
    private void loadData(String attendanceId) {
        showLoadingDialog(getResources().getString(R.string.loading));
        // presenter must already be injected and attached, which onCreate ensures by calling
        // initInjector before this.
        presenter.loadAttendanceDetail(attendanceId);
    }

    @Override
    public void showDetail(AttendanceDetailBean bean) {
        // bean must be non-null: a null bean throws on these getter calls, outside
        // setTextViewText's catch.
        setTextViewText(R.id.attendance_month_days, bean.getMonthDays());
        setTextViewText(R.id.attendance_attendance_days, bean.getAttendanceDays());
        setTextViewText(R.id.attendance_absence_days, bean.getAbsenceDays());
        setTextViewText(R.id.attendance_vacation_leave_days, bean.getVacationLeaveDays());
        setTextViewText(R.id.attendance_ill_leave_days, bean.getIllLeaveDays());
        setTextViewText(R.id.attendance_matrimonial_leave_days, bean.getMatrimonialLeaveDays());
        setTextViewText(R.id.attendance_maternity_leave_days, bean.getMaternityLeaveDays());
        setTextViewText(R.id.attendance_year_leave_days, bean.getYearLeaveDays());
        setTextViewText(R.id.attendance_accounting_leave_day, bean.getAccountingLeaveDays());
        setTextViewText(R.id.attendance_abacus_leave_day, bean.getAbacusLeaveDays());
        setTextViewText(R.id.attendance_leave_off_days, bean.getLeaveOffDays());
        setTextViewText(R.id.attendance_late_days, bean.getLateDays());
        setTextViewText(R.id.attendance_seriously_belateand_leave_early_days, bean.getSeriouslyLateAndLeaveEarlyDays());
        setTextViewText(R.id.attendance_improper_days, bean.getImproperDays());
        setTextViewText(R.id.attendance_personal_business_days, bean.getPersonalBusinessDays());
        setTextViewText(R.id.attendance_missed_shift_days, bean.getMissedShiftDays());
        setTextViewText(R.id.attendance_other, bean.getOther());
        setTextViewText(R.id.shift, bean.getShift());
        setTextViewText(R.id.attendance_rest_days, bean.getRestDays());
        setTextViewText(R.id.attendance_putoff_work_days, bean.getPutOffWorkDays());
        setTextViewText(R.id.attendance_work_off_days, bean.getWorkOffDays());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_details;
    }


    @Override
    protected void initInjector() {
        DaggerAttendanceDetailsComponent.builder().appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .attendanceDetailsModule(new AttendanceDetailsModule()).build().inject(this);
        // Attaching here, before loadData, lets the presenter deliver showDetail and hideLoading
        // for the first request.
        presenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // Cleared so the next showLoadingDialog builds a fresh dialog instead of re-adding the
        // dismissed one.
        loadingDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initInjector();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing extra yields null, which reaches the presenter unchanged.
        String attendanceId = intent.getStringExtra("attendanceId");
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.attendance_details) : title).apply();
        attendanceDaysSum.setText(getResources().getString(R.string.day));
        loadData(attendanceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set only once initInjector has run, hence the null check.
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.leave_group})
    public void leaveGroupClicked() {
        // Any state other than VISIBLE, GONE or INVISIBLE, counts as collapsed: the section is
        // shown and the arrow turns down; otherwise it is hidden with GONE and the arrow points
        // right again.
        if (leaveChild.getVisibility() != View.VISIBLE) {
            leaveChild.setVisibility(View.VISIBLE);
            leaveGroupArrow.setImageResource(R.mipmap.ic_arrow_down);
        } else {
            leaveChild.setVisibility(View.GONE);
            leaveGroupArrow.setImageResource(R.mipmap.ic_arrow_right);
        }
    }

    @OnClick({R.id.overtime_group})
    public void overtimeGroupClicked() {
        // Same toggle as leaveGroupClicked, applied to the overtime section and its arrow.
        if (overtimeChild.getVisibility() != View.VISIBLE) {
            overtimeChild.setVisibility(View.VISIBLE);
            overtimeGroupArrow.setImageResource(R.mipmap.ic_arrow_down);
        } else {
            overtimeChild.setVisibility(View.GONE);
            overtimeGroupArrow.setImageResource(R.mipmap.ic_arrow_right);
        }
    }

}
