/*
 * Drives the transfer application form through two use cases. loadActors runs
 * transferApplyUseCase, and its ReportResult becomes approver groups and reason items for the
 * view; submitApply runs transferUseCase with the attachment path and the JSON detail. setView
 * must be called before either of them, because both subscribers call the view directly. release
 * cancels both use cases, so results that arrive after the screen closes do not reach it.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ReportResult;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.ResultSectionView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 调动申请: loads the approvers and transfer reasons, and submits the application.
 */
public class TransferApplyPresenter implements Presenter {

    private UseCase transferUseCase;
    private UseCase transferApplyUseCase;
    private Activity activity;
    private ResultSectionView view;
    private ActorMapper mapper;

    @Inject
    public TransferApplyPresenter(@Named("transferUseCase") UseCase transferUseCase,
                                  @Named("transferApplyUseCase") UseCase transferApplyUseCase,
                                  Activity activity, ActorMapper mapper) {
        this.transferUseCase = transferUseCase;
        this.transferApplyUseCase = transferApplyUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void setView(ResultSectionView view) {
        this.view = view;
    }

    /**
     * Loads the approver steps and the transfer reasons with no arguments.
     */
    public void loadActors() {
        transferApplyUseCase.execute(new TransferInfoSubscriber(activity));
    }

    /**
     * @param filePath attachment (optional); an empty path skips the upload
     * @param detail   the application as JSON
     */
    public void submitApply(String filePath, String detail) {
        // A null path is turned into an empty string, so the array always holds exactly two
        // strings, with the path first and the detail second.
        transferUseCase.execute(new SubmitSubscriber(activity),
                new String[]{TextUtils.isEmpty(filePath) ? "" : filePath, detail});
    }

    public void release() {
        transferUseCase.cancel();
        transferApplyUseCase.cancel();
    }

    private class TransferInfoSubscriber extends BaseObserver<ReportResult> {

        public TransferInfoSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(ReportResult result) {
            super.onNext(result);
            // The actors are converted with the activity as context, and the groups are shown
            // before the reason section.
            view.showGroups(mapper.toActorGroups(result.actors, activity));
            view.showSection(result.items);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The form offers a retry through the title bar.
            view.onLoadFailed();
        }
    }

    private class SubmitSubscriber extends BaseObserver<Boolean> {

        public SubmitSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // The loading dialog is dismissed before any result is shown, whether the submit
            // succeeded or not.
            DialogManager.getInstance().dismissLoading();
            if (result) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.submit_apply_success));
                // On success the view gets the fixed string "200" as the result text, and then
                // onApplySubmitted is called.
                view.showResult(true, "200");
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.submit_apply_fail));
                // A false result is reported with the message text of a ServiceException built
                // with code 4; the exception is created only to read that text and is never
                // thrown.
                view.showResult(false, new ServiceException(4).getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Dismissed before super.onError, so the dialog is already gone when the base
            // observer's error handling runs.
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            if (e instanceof ServiceException) {
                // Only error code 5 also sets the loading state to failed; every ServiceException,
                // whatever its code, is then passed to showResult with its message text. Errors of
                // any other type reach only super.onError.
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.submit_apply_fail));
                }
                view.showResult(false, ((ServiceException) e).getMessageText(activity));
            }
        }
    }
}
