/*
 * Backs a leave application page with three separate requests: loading the time units of a leave
 * item, loading the applicable approvers, and submitting the application. Each request has its own
 * named use case and observer. Every observer reports to the one detail page view, which must be
 * attached first since it is used without a null check. destroy cancels all three use cases, and
 * no load method cancels an earlier request of its kind.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalItem;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.DetailPageView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LeaveApplyPresenter implements Presenter {

    private DetailPageView view;
    private UseCase leaveUseCase;
    private UseCase applyTimeUnitUseCase;
    private Activity activity;
    private ActorMapper mapper;
    private UseCase getApplyActorUseCase;

    @Inject
    public LeaveApplyPresenter(@Named("leaveUseCase") UseCase leaveUseCase,
                               @Named("getApplyActorUseCase") UseCase getApplyActorUseCase,
                               @Named("applyTimeUnitUseCase") UseCase applyTimeUnitUseCase,
                               ActorMapper mapper,
                               Activity activity) {
        this.leaveUseCase = leaveUseCase;
        this.getApplyActorUseCase = getApplyActorUseCase;
        this.applyTimeUnitUseCase = applyTimeUnitUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void destroy() {
        leaveUseCase.cancel();
        getApplyActorUseCase.cancel();
        applyTimeUnitUseCase.cancel();
    }

    public void attachView(DetailPageView view) {
        this.view = view;
    }

    /**
     * 加载请假单位
     * @param itemId 请假项id
     */
    public void loadApplyTimeUnits(String itemId) {
        applyTimeUnitUseCase.execute(new ApplyTimeUnitObserver(activity),
                new String[]{itemId});
    }

    /**
     * 请假
     * @param itemId 请假项id
     * @param params
     */
    public void submitLeave(String itemId, String params) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so a null itemId is
        // sent as an empty string. params is passed as given.
        leaveUseCase.execute(new SubmitLeaveObserver(activity),
                new String[]{TextUtils.isEmpty(itemId) ? "" : itemId, params});
    }

    /**
     * 加载申请人
     * @param identifyFlag
     * @param identifyModel
     * @param params
     */
    public void loadApplyActors(String identifyFlag, String identifyModel, String params) {
        // The three values go in the order identifyFlag, identifyModel, params.
        getApplyActorUseCase.execute(new ApplyActorObserver(activity),
                new String[]{identifyFlag, identifyModel, params});
    }

    private class SubmitLeaveObserver extends BaseObserver<Boolean> {

        public SubmitLeaveObserver(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // Unboxing a null result would throw here. A true result shows the success dialog,
            // reports success with the text "200" and then notifies the view that the application
            // was submitted.
            if (aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.submit_apply_success));
                view.showResult(true, "200");
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                // A false result builds a ServiceException with code 4 only to get its message
                // text for the view. Nothing is thrown.
                view.showResult(false, new ServiceException(4)
                        .getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // For a ServiceException the result is always reported as failed with its message, and
            // code 5 also shows the fail dialog first. Other error types get only the base
            // handling.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
                }
                view.showResult(false, ((ServiceException) e).getMessageText(activity));
            }
        }
    }

    private class ApplyTimeUnitObserver extends BaseObserver<ApprovalItem> {

        public ApplyTimeUnitObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(ApprovalItem approvalItem) {
            super.onNext(approvalItem);
            // The itemId is shown as the description after the detail fields.
            view.showDetail(approvalItem.itemDesc, approvalItem.itemName, approvalItem.selected);
            view.showDescription(approvalItem.itemId);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any error marks the load as failed. This observer has no onComplete override, so it
            // does not dismiss the loading dialog itself.
            view.onLoadFailed();
        }
    }

    private class ApplyActorObserver extends BaseObserver<List<List<ApprovalNode>>> {

        public ApplyActorObserver(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(List<List<ApprovalNode>> approvalNodes) {
            super.onNext(approvalNodes);
            // The activity is passed to the mapper along with the nested approver lists.
            view.showGroups(mapper.toActorGroups(approvalNodes, activity));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only code 5 reaches the view. Other errors get the base handling alone.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_apply_actors_fail));
                }
            }
        }
    }
}
