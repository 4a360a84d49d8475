/*
 * Fetches one page of SignStatus records through an injected UseCase and shows them in a
 * RefreshPagedView after MessageMapper2 turns them into messages. loadAttendance passes an Action0
 * and the page number as a string to the use case, and the inner AttendanceListSubscriber delivers
 * either the mapped list or a load failure to the view. The view must be set through setView
 * before results arrive, and unsubscribe stops the running request.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.SignStatus;
import com.talletia.cloudservice.yige.mapper.MessageMapper2;
import com.talletia.cloudservice.yige.view.contract.RefreshPagedView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

public class AttendanceListPresenter implements Presenter {

    private UseCase useCase;
    private MessageMapper2 mapper;
    private Activity activity;

    private RefreshPagedView view;


    @Inject
    public AttendanceListPresenter(UseCase useCase,
                                   Activity activity,
                                   MessageMapper2 mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void unsubscribe() {
        useCase.unsubscribe();
    }

    public void setView(RefreshPagedView view) {
        this.view = view;
    }

    /**
     * The page is converted to text, so page 3 is sent as "3". The Action0 passed ahead of it has
     * an empty call body.
     */
    public void loadAttendance(int page) {
        useCase.execute(new AttendanceListSubscriber(activity),
                new Action0() {
                    @Override
                    public void call() {
                    }
                },
                String.valueOf(page));
    }


    /**
     * Public inner class, so each instance is tied to an enclosing presenter and reads that
     * presenter's view and mapper fields.
     */
    public class AttendanceListSubscriber extends BaseObserver<List<SignStatus>> {


        public AttendanceListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The shared loading dialog is dismissed once the subscription has started.
            DialogManager.getInstance().dismissLoading();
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
            view.showList(mapper.toMessages(signStatuses));
        }


        /**
         * Only forwards to the base observer, so completion causes no view update here.
         */
        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }
}
