/*
 * Loads an application's detail and submits the application for a SectionResultView, using one
 * named use case for each job. quitApplyUseCase loads the detail through ApplyDetailSubscriber,
 * which turns the actors into groups and shows the items as a section. quitUseCase submits through
 * ApplySubscriber, which reports the outcome as a loading state plus a result. The view must be
 * set before either result arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ListResult;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.SectionResultView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

/** 
 * 离职申请详情
 */
public class QuitApplyPresenter implements Presenter {

    private UseCase quitUseCase;
    private UseCase quitApplyUseCase;
    private Activity activity;
    private SectionResultView view;
    private ActorMapper mapper;

    @Inject
    public QuitApplyPresenter(@Named("quitUseCase") UseCase quitUseCase,
            @Named("quitApplyUseCase") UseCase quitApplyUseCase,
            Activity activity, ActorMapper mapper) {
        this.quitUseCase = quitUseCase;
        this.activity = activity;
        this.quitApplyUseCase = quitApplyUseCase;
        this.mapper = mapper;
    }

    public void loadApplyDetail() {
        // No parameters are passed for the detail request.
        quitApplyUseCase.execute(new ApplyDetailSubscriber(activity));
    }

    public void setView(SectionResultView view) {
        this.view = view;
    }

    /**
     * 提交申请
     * @param note 申请说明（选填）
     */
    public void submitApply(String note, String code) {
        // TextUtils.isEmpty treats a null note as empty, so the first element is never null. For
        // example, a null note with code "X" sends {"", "X"}.
        quitUseCase.execute(new ApplySubscriber(activity), new String[]{TextUtils.isEmpty(note) ? ""
                : note, code});
    }

    /**
     * Cancels quitUseCase only; quitApplyUseCase is not cancelled here.
     */
    public void unsubscribe() {
        quitUseCase.cancel();
    }

    private class ApplyDetailSubscriber extends BaseObserver<ListResult> {

        public ApplyDetailSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(ListResult listResult) {
            super.onNext(listResult);
            // The actors are mapped to groups using the activity, and the items go to the view
            // unchanged.
            view.showGroups(mapper.toActorGroups(listResult.actors, activity));
            view.showSection(listResult.items);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure it shows the retry view. No groups or section are set here.
            view.onLoadFailed();
        }
    }

    private class ApplySubscriber extends BaseObserver<Boolean> {

        public ApplySubscriber(Context context) {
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
            // Any ServiceException is reported to the view as a failed result with its message
            // text, and code 5 also shows the failure loading state first. Other throwables get
            // nothing more from this class.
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
