/*
 * Loads a regular-application detail and submits the application for a TaskView, using one named
 * use case for each job. regularApplyUseCase loads the detail through RegularDetailSubscriber,
 * which maps the actors into groups. regularUseCase submits through RegularApplySubscriber, which
 * reports the outcome as a loading state plus a result. The view must be set before either result
 * arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.EmptyResult;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.TaskView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

/** 
 * 转正申请详情
 */
public class RegularApplyPresenter implements Presenter {

    private UseCase regularUseCase;
    private UseCase regularApplyUseCase;
    private Activity activity;
    private TaskView view;
    private ActorMapper mapper;

    @Inject
    public RegularApplyPresenter(@Named("regularUseCase") UseCase regularUseCase,
            @Named("regularApplyUseCase") UseCase regularApplyUseCase,
            ActorMapper mapper,
            Activity activity) {
        // The constructor takes the mapper before the activity, so its factory has to pass them in
        // that order.
        this.regularUseCase = regularUseCase;
        this.mapper = mapper;
        this.regularApplyUseCase = regularApplyUseCase;
        this.activity = activity;
    }

    public void loadRegularDetail() {
        // No parameters are passed, and no earlier detail request is cancelled first.
        regularApplyUseCase.execute(new RegularDetailSubscriber(activity));
    }

    public void setView(TaskView view) {
        this.view = view;
    }

    /**
     * 提交申请
     * @param note 申请说明（选填）
     */
    public void submitRegularApply(String note, String selectionType) {
        // A null or empty note becomes "". For example, note "" with selectionType "1" sends {"",
        // "1"}.
        regularUseCase.execute(new RegularApplySubscriber(activity),
            new String[]{TextUtils.isEmpty(note) ? "" : note, selectionType});
    }

    /**
     * Cancels both the submit and the detail use case.
     */
    public void unsubscribe() {
        regularUseCase.cancel();
        regularApplyUseCase.cancel();
    }

    private class RegularDetailSubscriber extends BaseObserver<EmptyResult> {

        public RegularDetailSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(EmptyResult emptyResult) {
            super.onNext(emptyResult);
            // Only emptyResult.actors is used; it is mapped to groups with the activity.
            view.showGroups(mapper.toActorGroups(emptyResult.actors, activity));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any failure calls onLoadFailed, and no groups are shown.
            view.onLoadFailed();
        }
    }

    private class RegularApplySubscriber extends BaseObserver<Boolean> {

        public RegularApplySubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Dismisses the shared loading dialog after the base start handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // True shows success, reports the result with the text "200" and tells the view the
            // application was submitted. False shows failure and reports the message text of a
            // ServiceException built with code 4.
            if (result) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.submit_apply_success));
                view.showResult(true, "200");
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.submit_apply_fail));
                view.showResult(false, new ServiceException(4)
                        .getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any ServiceException is reported as a failed result with its message text, and code
            // 5 also shows the failure loading state first. Other throwables get nothing more from
            // this class.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.submit_apply_fail));
                }
                view.showResult(false, ((ServiceException) e).getMessageText(activity));
            }
        }
    }
}
