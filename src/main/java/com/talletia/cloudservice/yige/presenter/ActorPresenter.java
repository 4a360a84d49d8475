/*
 * Drives a leave approval screen through three use cases: loading a revoke record, loading the
 * approval actor groups, and submitting an application. Each public method starts its use case
 * with a new inner observer and a positional String array of arguments. The observers report back
 * through the view and activity fields that the outer presenter holds. setView must run before any
 * result arrives, because every onNext and onError writes to view. A successful getRevokeInfo
 * chains into getApplyActors from its callback, so one call produces two requests, and unsubscribe
 * cancels all three use cases together.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.LeaveRecord;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.DetailTextView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 获取审批申请人员presenter
 */
public class ActorPresenter implements Presenter {
    /**
     * The three use cases are injected by name, and each one receives its arguments as a
     * positional String array built in the methods below.
     */
    private UseCase resumptionUseCase;
    private UseCase applyActorUseCase;
    private UseCase revokeInfoUseCase;
    private Activity activity;
    private ActorMapper mapper;
    /**
     * Assigned only through setView, not by the constructor, so it is null until the screen calls
     * setView.
     */
    private DetailTextView view;

    @Inject
    public ActorPresenter(@Named("resumptionUseCase") UseCase resumptionCase,
                          @Named("getApplyActorUseCase") UseCase actorCase,
                          @Named("revokeInfoUseCase") UseCase revokeInfoUseCase,
                          ActorMapper mapper, Activity activity) {
        this.resumptionUseCase = resumptionCase;
        this.applyActorUseCase = actorCase;
        this.revokeInfoUseCase = revokeInfoUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    /**
     * Also cancels an actor-list request that ApplyInfoObserver started on its own.
     */
    public void unsubscribe() {
        resumptionUseCase.unsubscribe();
        applyActorUseCase.unsubscribe();
        revokeInfoUseCase.unsubscribe();
    }

    public void setView(DetailTextView view) {
        this.view = view;
    }

    /**
     * 获取点击的撤回的信息
     *
     * @param id 活动id
     */
    public void getRevokeInfo(String id) {
        // The id is the only element of the argument array, and the LeaveRecord it yields is
        // handled by ApplyInfoObserver.
        revokeInfoUseCase.execute(
                new ApplyInfoObserver(activity),
                new String[]{id}
        );
    }

    /**
     * 递交申请
     *
     * @param remark    提示信息
     * @param actorName 申请实际操作人
     */
    public void submitApply(String remark, String actorName) {
        // TextUtils.isEmpty is true for both null and "", so remark is never null in the array;
        // actorName is passed as given, null included.
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        resumptionUseCase.execute(
                new SubmitApplyObserver(activity),
                new String[]{remark, actorName}
        );
    }

    /**
     * 获取申请人员列表
     *
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param durationTime 持续时间
     */
    public void getApplyActors(String startTime, String endTime, String durationTime) {
        // The arguments keep their order, so ("a", "b", "c") is sent as {"a", "b", "c"}.
        applyActorUseCase.execute(
                new ActorListObserver(activity),
                new String[]{startTime, endTime, durationTime}
        );
    }

    /**
     * 获取撤回信息后的回调
     */
    private class ApplyInfoObserver extends BaseObserver<LeaveRecord> {

        public ApplyInfoObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(LeaveRecord leaveRecord) {
            super.onNext(leaveRecord);
            // The view shows the record's planned start and end times, while the follow-up actor
            // request below uses its real start and end times.
            view.showDetail(
                    leaveRecord.startTime,
                    leaveRecord.endTime,
                    leaveRecord.applyType
            );
            // Loading revoke info chains straight into an actor list request; the duration
            // argument is whatever view.getLeaveId() returns.
            getApplyActors(
                    leaveRecord.realStartTime,
                    leaveRecord.realEndTime,
                    view.getLeaveId()
            );
        }

        @Override
        public void onError(Throwable e) {
            // Any failure, not only a ServiceException, shows the retry view.
            super.onError(e);
            view.onLoadFailed();
        }
    }

    /**
     * 递交申请后的回调
     */
    private class SubmitApplyObserver extends BaseObserver<Boolean> {

        public SubmitApplyObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The shared loading dialog is closed as soon as the submit subscription starts,
            // before any result comes back.
            DialogManager.getInstance().dismissLoading();
        }


        @Override
        public void onNext(Boolean success) {
            super.onNext(success);
            if (success) {
                // Only a true result closes the screen; false leaves it in the failed loading
                // state.
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.submit_apply_success));
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.submit_apply_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException with error code 5 adds the failure message here; any other
            // error gets only the base observer's handling.
            if (e instanceof ServiceException) {
                ServiceException exception = (ServiceException) e;
                if (exception.getErrorCode() == 5) {
                    view.handleLoading(com.talletia.cloudservice.yige.view.widget.
                                    LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.submit_apply_fail));
                }
            }
        }
    }

    /**
     * 获取审批人员列表后的回调
     */
    private class ActorListObserver extends BaseObserver<List<List<ApprovalNode>>> {

        public ActorListObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // As in SubmitApplyObserver, only error code 5 adds a failure message, here the
            // actor-list one.
            if (e instanceof ServiceException) {
                ServiceException exception = (ServiceException) e;
                if (exception.getErrorCode() == 5) {
                    view.handleLoading(com.talletia.cloudservice.yige.view.widget.
                                    LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.get_apply_actors_fail));
                }
            }
            // Unlike the code-5 message above, the load-failed view is shown for every kind of
            // error.
            view.onLoadFailed();
        }

        @Override
        public void onNext(List<List<ApprovalNode>> actorList) {
            super.onNext(actorList);
            // The mapper receives the activity together with the nested lists and turns them into
            // groups for the view.
            view.showGroups(mapper.toActorGroups(actorList, activity));
        }

    }
}
