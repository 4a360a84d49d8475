/*
 * Loads one page of SignStatus leave records through an injected UseCase, converts them with
 * MessageMapper2 and shows them in a RefreshGroupView. loadLeaveRecords sends the page as a string
 * to the use case with a new LeaveRecordSubscriber. That subscriber maps and shows the list in
 * onNext and reports a failed load in onError, so setView has to run before results arrive.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.SignStatus;
import com.talletia.cloudservice.yige.mapper.MessageMapper2;
import com.talletia.cloudservice.yige.view.contract.RefreshGroupView;

import java.util.List;

import javax.inject.Inject;

public class LeaveRecordPresenter implements Presenter {

    private UseCase useCase;
    private MessageMapper2 mapper;
    private Activity activity;

    private RefreshGroupView view;

    @Inject
    public LeaveRecordPresenter(UseCase useCase,
                                Activity activity,
                                MessageMapper2 mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void unsubscribe() {
        useCase.unsubscribe();
    }

    public void setView(RefreshGroupView view) {
        this.view = view;
    }

    public void loadLeaveRecords(int page) {
        // Page 2 is sent as "2", and unlike the attendance loader no Action0 argument is passed.
        useCase.execute(new LeaveRecordSubscriber(activity), String.valueOf(page));
    }

    public class LeaveRecordSubscriber extends BaseObserver<List<SignStatus>> {

        public LeaveRecordSubscriber(Context context) {
            super(context);
        }

        /**
         * Only defers to the base observer, so no loading dialog is dismissed at start here.
         */
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the view is only told that loading failed. No list is shown.
            view.onLoadFailed();
        }

        @Override
        public void onNext(List<SignStatus> signStatuses) {
            super.onNext(signStatuses);
            // The raw records are converted to messages by the mapper before the view sees them.
            view.showList(mapper.toMessages(signStatuses));
        }

    }
}
