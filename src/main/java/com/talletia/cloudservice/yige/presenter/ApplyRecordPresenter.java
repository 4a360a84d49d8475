/*
 * Loads one page of apply records through a UseCase, maps them for display and hands them to a
 * MessageView. loadApplyRecords unsubscribes the use case first, then executes it with the page
 * number as a string; for example, page 3 is sent as "3". Results pass through
 * ApplyRecordMapper.toApplies, together with the Activity, before showRecords. Every error
 * triggers refreshRecords. setView must be called before any callback fires.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApplyRecord;
import com.talletia.cloudservice.yige.mapper.ApplyRecordMapper;
import com.talletia.cloudservice.yige.view.contract.MessageView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class ApplyRecordPresenter implements Presenter {

    private UseCase useCase;
    private Activity activity;
    private MessageView view;
    private ApplyRecordMapper mapper;

    @Inject
    public ApplyRecordPresenter(UseCase useCase, Activity activity, ApplyRecordMapper mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void cancel() {
        useCase.unsubscribe();
    }

    public void setView(MessageView view) {
        this.view = view;
    }

    public void loadApplyRecords(int page){
        // Of all the presenters shown, only this one unsubscribes before each execute, so an
        // earlier page request's subscription is released before the next one is made.
        useCase.unsubscribe();
        useCase.execute(new ApplyRecordCallback(activity), String.valueOf(page));
    }

    private class ApplyRecordCallback extends BaseObserver<List<ApplyRecord>>{

        public ApplyRecordCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // refreshRecords runs for every error and before the code check, so the view is
            // refreshed even when no failure message is shown.
            view.refreshRecords();
            // only error code 5 is reported to the user
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5){
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.get_apply_record_fail));
            }
        }

        @Override
        public void onNext(List<ApplyRecord> applyRecords) {
            super.onNext(applyRecords);
            // The mapper receives the Activity along with the raw list, and the view only ever
            // sees the mapped result.
            view.showRecords(mapper.toApplies(applyRecords, activity));
        }
    }
}
