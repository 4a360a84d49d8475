/*
 * Loads attendance data for a type and a date, and hands it to a DetailView. loadApprovalDetail
 * passes both strings to the injected use case along with an ApprovalDetailCallback. The
 * callback's onNext forwards the AttendanceData to the view last set through
 * setApprovalDetailView, so that setter has to run before results arrive. mapDetails is a separate
 * synchronous path that converts ClockDetail items into LeaveApplyItem rows, using the Activity as
 * context. unsubscribe is delegated to the use case.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.AttendanceData;
import com.talletia.cloudservice.yige.data.model.ClockDetail;
import com.talletia.cloudservice.yige.mapper.ClockItemConverter;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;
import com.talletia.cloudservice.yige.view.contract.DetailView;

import java.util.List;

import javax.inject.Inject;

public class ApprovalDetailPresenter implements Presenter {
    private UseCase approvalDetailUseCase;
    private ClockItemConverter detailMapper;
    private Activity activity;

    /**
     * The view that receives results. It is null until setApprovalDetailView is called, and the
     * callback's onNext uses it without a null check.
     */
    private DetailView approvalDetailView;

    @Inject
    public ApprovalDetailPresenter(UseCase approvalDetailUseCase, Activity activity, ClockItemConverter detailMapper) {
        this.approvalDetailUseCase = approvalDetailUseCase;
        this.activity = activity;
        this.detailMapper = detailMapper;
    }

    public void unsubscribe() {
        approvalDetailUseCase.unsubscribe();
    }

    public void setApprovalDetailView(DetailView approvalDetailView) {
        this.approvalDetailView = approvalDetailView;
    }

    public void loadApprovalDetail(String type, String date) {
        // The array order, type then date, is the order in which the use case receives its
        // arguments. Unlike the other loaders in this package, no unsubscribe call comes before
        // execute.
        approvalDetailUseCase.execute(new ApprovalDetailCallback(activity), new String[]{type, date});
    }

    public List<LeaveApplyItem> mapDetails(List<ClockDetail> details) {
        return detailMapper.convertClocks(details, activity);
    }

    /**
     * An inner class, so it can reach approvalDetailView. Its onStart and onError only defer to
     * BaseObserver.
     */
    private class ApprovalDetailCallback extends BaseObserver<AttendanceData> {


        public ApprovalDetailCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(AttendanceData attendanceData) {
            super.onNext(attendanceData);
            approvalDetailView.onAttendanceLoaded(attendanceData);
        }
    }
}
