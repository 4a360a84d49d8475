/*
 * Loads the approver groups for a common apply and submits that apply, reporting both to an
 * attached TaskView. Two use cases are injected by name. One fetches an ApprovalResult, which
 * ActorMapper turns into a list of lists of ApproverGroup. The other sends the advice and extra
 * text. Each request gets its own callback bound to the activity, and the callbacks read the view
 * field when they fire, so attachView must run first. release unsubscribes both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.ApprovalResult;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.contract.TaskView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CommonApplyPresenter implements Presenter {

    private UseCase commonApplyInfoUseCase;

    /**
     * Holds the use case injected under "submitCommonApplyRepository". It runs the submit request
     * with a two-element String array.
     */
    private UseCase submitCommonApplyRepository;

    private TaskView view;

    private Activity activity;

    private ActorMapper mapper;

    @Inject
    public CommonApplyPresenter(@Named("submitCommonApplyRepository") UseCase submitCommonApplyRepository,
                                @Named("commonApplyInfoUseCase") UseCase commonApplyInfoUseCase,
                                ActorMapper mapper,
                                Activity activity) {
        this.commonApplyInfoUseCase = commonApplyInfoUseCase;
        this.submitCommonApplyRepository = submitCommonApplyRepository;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void loadApplyActors() {
        // The info request takes no parameters, so an empty Object array is passed.
        commonApplyInfoUseCase.execute(new ApplyActorsCallback(activity), new Object[0]);
    }

    public void attachView(TaskView view) {
        this.view = view;
    }

    public void submitCommonApply(String advice, String extra) {
        // Null or empty advice is replaced by "", so index 0 of the request array is never null.
        // extra is not checked.
        if (TextUtils.isEmpty(advice)) {
            advice = "";
        }
        submitCommonApplyRepository.execute(new SubmitCommonApplyCallback(activity), new String[]{advice, extra});
    }

    public void release() {
        submitCommonApplyRepository.unsubscribe();
        commonApplyInfoUseCase.unsubscribe();
    }

    /**
     * 获取申请流程信息回调
     */
    private class ApplyActorsCallback extends BaseObserver<ApprovalResult> {
        public ApplyActorsCallback(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(ApprovalResult approvalResult) {
            super.onSuccess(approvalResult);

            // The whole ApprovalResult, not just one of its fields, is handed to the mapper
            // together with the activity.
            List<List<ApproverGroup>> approverItems = mapper.toActorGroups(approvalResult, activity);

            view.showGroups(approverItems);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // onLoadFailed is called for every error. A ServiceException with code 5 also marks
            // the loading state as failed with the get-actors message.
            view.onLoadFailed();

            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_apply_actors_fail));
                }
            }
        }
    }

    /**
     * 请求提交申请回调
     */
    private class SubmitCommonApplyCallback extends BaseObserver<Boolean> {
        public SubmitCommonApplyCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);
            // On success the loading state and the result are updated, then onApplySubmitted is
            // called. A false result shows the message of ServiceException code 4.
            if (aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.submit_apply_success));
                // The success text passed to showResult is the literal "200", not a resource
                // string.
                view.showResult(true, "200");
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                view.showResult(false, new ServiceException(4).getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (e instanceof ServiceException) {
                // Code 5 also marks the loading dialog as failed, and any ServiceException then
                // reports its own message text through showResult. An error of another type
                // reaches only the base observer.
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                }

                view.showResult(false, ((ServiceException) e).getMessageText(activity));
            }
        }
    }
}
