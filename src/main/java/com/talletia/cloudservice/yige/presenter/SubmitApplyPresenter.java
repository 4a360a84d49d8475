/*
 * Submits an application through the injected use case and reports the Boolean reply on the view:
 * success shows a success message and then asks the view to finish after a delay, failure shows a
 * fail message. setView must come before submitApply, since the callback writes to view.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.CountView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog.LoadingState;

import javax.inject.Inject;

/**
 * This class is responsible for interacting with UI and business when submit apply
 */
public class SubmitApplyPresenter implements Presenter {

    private UseCase useCase;

    private CountView view;

    private Activity activity;

    @Inject
    public SubmitApplyPresenter(UseCase useCase, Activity activity) {
        this.useCase = useCase;
        this.activity = activity;
    }

    /**
     * cancel the running use case
     */
    public void cancel() {
        useCase.cancel();
    }

    public void setView(CountView view) {
        this.view = view;
    }

    /**
     * submit the apply
     */
    public void submitApply(String[] params) {
        // The caller's array is passed to the use case as is, so its length and entry order are
        // the caller's to match with what the use case expects.
        useCase.execute(new SubmitApplyCallback(activity), params);
    }

    private class SubmitApplyCallback extends BaseObserver<Boolean> {

        public SubmitApplyCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Any loading dialog held by DialogManager is dismissed when the request starts.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
            // Only a true reply asks the view to finish; a false reply shows the fail message and
            // leaves the view open.
            if(isSuccess) {
                view.handleLoading(LoadingState.STATE_SUCCEED, activity.getResources
                        ().getString(R.string.submit_apply_success));
                // The delay is a fixed 500 ms, not a value taken from the result.
                view.finishDelayed(500);
            } else {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.submit_apply_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Errors other than a ServiceException with code 5 show no message here; code 5 gets
            // the same fail text as a false reply.
            if(e instanceof ServiceException
                    && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.submit_apply_fail));
            }
        }

    }

}
