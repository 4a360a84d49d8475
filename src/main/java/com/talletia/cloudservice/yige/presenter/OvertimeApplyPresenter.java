/*
 * Drives an overtime application screen with two named UseCase instances: applyUseCase loads the
 * page content and useCase submits an application. loadOvertimeDetail feeds a PageResult to the
 * SectionPageView as actor groups mapped by ActorMapper, plus two sections. submitApply sends the
 * reason and detail and reports success or failure through the view's loading state. unsubscribe
 * cancels both use cases together, and setView must come before either request emits.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.PageResult;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.SectionPageView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class OvertimeApplyPresenter implements Presenter {

    private UseCase useCase;
    private UseCase applyUseCase;
    private ActorMapper mapper;
    private Activity activity;

    private SectionPageView view;


    @Inject
    public OvertimeApplyPresenter(@Named("overtimeUseCase") UseCase useCase,
                                  @Named("getOvertimeApplyUseCase") UseCase applyUseCase,
                                  Activity activity,
                                  ActorMapper mapper) {
        this.useCase = useCase;
        this.applyUseCase = applyUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }


    public void loadOvertimeDetail() {
        // Loading runs on applyUseCase only, so it can be running at the same time as a
        // submission.
        applyUseCase.execute(new OvertimeDetailSubscriber(activity));
    }

    public void submitApply(String reason, String detail) {
        // A null or empty reason is sent as "", so the use case always gets a non-null reason.
        // detail is passed exactly as given.
        useCase.execute(new OvertimeSubmitSubscriber(activity),
                TextUtils.isEmpty(reason) ? "" : reason, detail);
    }

    public void unsubscribe() {
        useCase.unsubscribe();
        applyUseCase.unsubscribe();
    }

    public void setView(SectionPageView view) {
        this.view = view;
    }


    private class OvertimeSubmitSubscriber extends BaseObserver<Boolean> {

        public OvertimeSubmitSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The shared loading dialog is closed once the submit subscription starts.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean s) {
            super.onNext(s);
            // true shows the success state and then calls onApplySubmitted, while false shows only
            // the failure state, so the view hears of a submission only when it succeeded.
            if (s) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.submit_apply_success));
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException with error code 5 shows the submit-failure state, and any
            // other error is left to the base observer.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                }
            }
        }
    }


    private class OvertimeDetailSubscriber extends BaseObserver<PageResult> {

        public OvertimeDetailSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(PageResult pageResult) {
            super.onNext(pageResult);
            // The view receives the groups first, then the first and second sections of the same
            // result.
            view.showGroups(mapper.toActorGroups(pageResult.actors, activity));
            view.showSection(pageResult.first);
            view.showOtherSection(pageResult.second);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Unlike the submit path, every load error reaches the view as a failed load, whatever
            // its type.
            view.onLoadFailed();
        }
    }
}
