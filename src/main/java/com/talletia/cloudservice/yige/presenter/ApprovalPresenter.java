/*
 * Drives the approval screen through three independent use cases: one loads the pending list, one
 * loads the approval record for a notice, and one submits an approval decision. Each public action
 * unsubscribes its use case and then executes it with a fresh inner callback. The callbacks map
 * results with the injected mappers and pass them to the NoticeView set through setApprovalView. A
 * true submission result calls loadApprovalList again, so the pending list is requested anew after
 * each approval. unsubscribe releases all three use cases together.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApplyForm;
import com.talletia.cloudservice.yige.data.model.ApplyListItem;
import com.talletia.cloudservice.yige.mapper.PersonnelChangeMapper;
import com.talletia.cloudservice.yige.mapper.ProcessMapper;
import com.talletia.cloudservice.yige.modle.ApprovalItem;
import com.talletia.cloudservice.yige.view.contract.NoticeView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ApprovalPresenter implements Presenter {
    private UseCase approvalListUseCase;
    private ProcessMapper approvalRecordMapper;
    private Activity activity;
    private PersonnelChangeMapper approvalListMapper;
    private UseCase approvalResultUseCase;
    private UseCase approvalRecordUseCase;

    /**
     * Shared by all three callbacks and null until setApprovalView is called. Only
     * ApprovalResultCallback.onStart checks it for null; every other callback path calls it
     * directly.
     */
    private NoticeView approvalView;

    @Inject
    public ApprovalPresenter(PersonnelChangeMapper approvalListMapper, ProcessMapper approvalRecordMapper,
                             Activity activity, @Named("getApprovalListUseCase1") UseCase approvalListUseCase,
                             @Named("setApprovalResultUseCase1") UseCase approvalResultUseCase,
                             @Named("getApprovalRecordUseCase")UseCase approvalRecordUseCase) {
        this.approvalListUseCase = approvalListUseCase;
        this.approvalListMapper = approvalListMapper;
        this.approvalRecordMapper = approvalRecordMapper;
        this.approvalResultUseCase = approvalResultUseCase;
        this.approvalRecordUseCase = approvalRecordUseCase;
        this.activity = activity;
    }

    public void loadApprovalList() {
        // Unsubscribing first means a repeated call replaces the earlier pending-list request
        // instead of adding a second one. This includes the call made after a successful
        // submission.
        approvalListUseCase.unsubscribe();
        approvalListUseCase.execute(new ApprovalListCallback(activity));
    }

    public void loadApprovalRecord(int noticeId) {
        approvalRecordUseCase.unsubscribe();
        // noticeId is sent as its decimal string, so 42 becomes "42", as the only use-case
        // argument.
        approvalRecordUseCase.execute(new ApprovalRecordCallback(activity), new String[]{String.valueOf(noticeId)});
    }

    public void setApprovalView(NoticeView noticeView) {
        this.approvalView = noticeView;
    }

    public void submitApprovalResult(String instanceId, String desc, String appId, String processId) {
        approvalResultUseCase.unsubscribe();
        // The use case reads these positionally, in the order instanceId, desc, appId, processId.
        approvalResultUseCase.execute(new ApprovalResultCallback(activity), new String[]{instanceId, desc, appId, processId});
    }

    public void unsubscribe() {
        approvalListUseCase.unsubscribe();
        approvalRecordUseCase.unsubscribe();
        approvalResultUseCase.unsubscribe();
    }

    /**
     * Created only by loadApprovalRecord. After BaseObserver has handled a failure, the view is
     * told through onRecordLoadFailed.
     */
    private class ApprovalRecordCallback extends BaseObserver<List<ApplyListItem>> {

        public ApprovalRecordCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            approvalView.onRecordLoadFailed();
        }

        @Override
        public void onNext(List<ApplyListItem> process) {
            super.onNext(process);
            // The raw ApplyListItem list passes through ProcessMapper, with the Activity as
            // context, before it is displayed.
            approvalView.showRecordApprovals(approvalRecordMapper.toProcesses(activity, process));
        }
    }

    /**
     * Its onStart dismisses the shared loading dialog only when a view has already been set.
     */
    public class ApprovalResultCallback extends BaseObserver<Boolean> {

        public ApprovalResultCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (approvalView != null) {
                DialogManager.getInstance().dismissLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException with code 5 shows a failure dialog. Other codes and other
            // throwables get only BaseObserver's handling.
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5) {
                    approvalView.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.approval_fail));
                }
            }
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A false result shows nothing and does not reload. A true result shows the success
            // dialog, then reloads the pending list through loadApprovalList, which unsubscribes
            // that use case first.
            if (result) {
                approvalView.showDialog(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.approval_success));
                loadApprovalList();
            }
        }
    }

    public class ApprovalListCallback extends BaseObserver<List<ApplyForm>> {
        public ApprovalListCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Dismisses any loading dialog held by the DialogManager singleton as soon as the
            // request starts.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // onPendingLoadFailed is called for every error, before the code-5 check adds a
            // failure dialog.
            approvalView.onPendingLoadFailed();
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5) {
                    approvalView.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_approval_list_failed));
                }
            }
        }

        @Override
        public void onNext(List<ApplyForm> personnelChanges) {
            super.onNext(personnelChanges);
            // ApplyForm items become ApprovalItem rows through PersonnelChangeMapper, with the
            // Activity as context.
            List<ApprovalItem> result = approvalListMapper.toPersonnelChanges(activity, personnelChanges);
            approvalView.showPendingApprovals(result);

        }
    }

}
