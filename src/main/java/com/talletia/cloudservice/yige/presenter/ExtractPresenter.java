/*
 * Runs two requests for an extract screen, each on its own use case: one sets an extract type and
 * shows the type text the reply carries, the other submits an extract and, when it passes, shows a
 * success message with a score and a checked flag. Each start method cancels its own use case
 * before executing, and both callbacks dismiss the DialogManager loading dialog as the request
 * starts. Failures become a fail state on the view, for a rejected reply and for a
 * ServiceException with error code 5.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.CheckResult;
import com.talletia.cloudservice.yige.data.model.ScoreItem;
import com.talletia.cloudservice.yige.view.contract.ProgressInputView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog.LoadingState;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is responsible for interacting with UI and business when set extract type or submit extract
 */
public class ExtractPresenter implements Presenter {

    private UseCase setExtractTypeUseCase;

    private UseCase submitExtractUseCase;

    private ProgressInputView view;

    private Activity activity;

    @Inject
    public ExtractPresenter(@Named("setExtractTypeUseCase") UseCase setExtractTypeUseCase,
                            @Named("submitExtractUseCase") UseCase submitExtractUseCase,
                            Activity activity) {
        this.setExtractTypeUseCase = setExtractTypeUseCase;
        this.activity = activity;
        this.submitExtractUseCase = submitExtractUseCase;
    }

    public void cancel() {
        setExtractTypeUseCase.cancel();
        submitExtractUseCase.cancel();
    }

    public void setView(ProgressInputView view) {
        this.view = view;
    }

    /**
     * set extract type
     */
    public void setExtractType(String type) {
        // Cancel is called before execute, so an earlier type request still on this use case is
        // told to stop before the new one starts; the submit use case is left as it is.
        setExtractTypeUseCase.cancel();
        setExtractTypeUseCase.execute(new SetExtractTypeCallback(activity), new String[]{type});
    }

    /**
     * submit extract apply
     */
    public void submitExtract(String params) {
        submitExtractUseCase.cancel();
        submitExtractUseCase.execute(new ExtractCallback(activity), new String[]{params});
    }

    private class SetExtractTypeCallback extends BaseObserver<CheckResult> {

        public SetExtractTypeCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(CheckResult value) {
            super.onNext(value);
            // The type is shown only when the reply is valid and its message is non-empty: valid
            // with message "A" shows "A", while valid with a null or empty message, or any invalid
            // reply, shows the fail state.
            if(value.valid && !TextUtils.isEmpty(value.message)) {
                view.showExtractType(value.message);
            } else {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.set_extract_type_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if(e instanceof ServiceException
                    && ((ServiceException)e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.set_extract_type_fail));
            }
        }

    }

    private class ExtractCallback extends BaseObserver<ScoreItem> {

        public ExtractCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(ScoreItem value) {
            super.onNext(value);
            if(value.passed) {
                view.handleLoading(LoadingState.STATE_SUCCEED, activity.getResources
                        ().getString(R.string.extract_success));
                // On a passed reply the success state comes first, then the score goes to the
                // progress and the checked flag to setFirst; a reply that did not pass only shows
                // the fail state and leaves both unchanged.
                view.setProgress(value.score);
                view.setFirst(value.checked);
            } else {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.extract_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if(e instanceof ServiceException
                    && ((ServiceException) e).getErrorCode() == 5) {
                // This error path uses the extract_bonus_fail text, which differs from the
                // extract_fail text used for a reply that did not pass.
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.extract_bonus_fail));
            }
        }

    }

}
