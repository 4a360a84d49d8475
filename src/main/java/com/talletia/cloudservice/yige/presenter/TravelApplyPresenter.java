/*
 * Drives the travel application screen. loadSectionList fetches the page summary, loadApplyActors
 * and loadApproverList fetch the approver groups for a chosen period, and submitTravelApply sends
 * the form. Each request runs through a UseCase with a private observer that closes the shared
 * loading dialog and pushes results to the DetailSectionView from setView. setView must be called
 * before any result arrives, because the observers use the view field without a null check.
 * release cancels all three use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalNode;
import com.talletia.cloudservice.yige.data.model.SummaryResult;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.DetailSectionView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 出差申请: loads the travel types and time unit, the approvers for the chosen period, and
 * submits the application.
 */
public class TravelApplyPresenter implements Presenter {

    private UseCase travelApplyUseCase;
    private UseCase getApplyActorUseCase;
    private UseCase getTravelUseCase;
    private ActorMapper mapper;
    private Activity activity;
    private DetailSectionView view;

    @Inject
    public TravelApplyPresenter(@Named("travelApplyUseCase") UseCase travelApplyUseCase,
                                @Named("getApplyActorUseCase") UseCase getApplyActorUseCase,
                                @Named("getTravelUseCase") UseCase getTravelUseCase,
                                ActorMapper mapper,
                                Activity activity) {
        this.travelApplyUseCase = travelApplyUseCase;
        this.getApplyActorUseCase = getApplyActorUseCase;
        this.getTravelUseCase = getTravelUseCase;
        this.mapper = mapper;
        this.activity = activity;
    }

    public void setView(DetailSectionView view) {
        this.view = view;
    }

    /**
     * Loads the travel page: types, time unit and the default approvers.
     */
    public void loadSectionList() {
        // cancel() runs before execute(), so an earlier summary request is stopped before a new
        // one starts. The approver and submit loaders skip this step, so overlapping calls there
        // can each deliver a result.
        getTravelUseCase.cancel();
        getTravelUseCase.execute(new TravelInfoObserver(activity));
    }

    /**
     * Loads the approvers for a period: begin and end time ("yyyy-MM-dd HH:mm:ss") and the
     * attendance type id.
     */
    public void loadApplyActors(String beginTime, String endTime, String attendanceTypeId) {
        // The params array is ordered begin, end, type id. With no cancel here, two quick calls
        // can both reach showGroups, and whichever finishes last sets the groups shown.
        getApplyActorUseCase.execute(new ApplyActorObserver(activity),
                new String[]{beginTime, endTime, attendanceTypeId});
    }

    /**
     * Loads the approvers again for the last period asked for; does nothing before one was chosen.
     */
    public void loadApproverList(String[] approvalTag) {
        // A null array, or one whose length is not exactly three, is ignored: {begin, end} loads
        // nothing. With three entries, indexes 0, 1 and 2 are forwarded as begin, end and type id.
        if (approvalTag != null && approvalTag.length == 3) {
            loadApplyActors(approvalTag[0], approvalTag[1], approvalTag[2]);
        }
    }

    /**
     * @param filePath attachment (optional); an empty path skips the upload
     * @param detail   the application as JSON
     */
    public void submitTravelApply(String filePath, String detail) {
        // A null or empty path is sent as "", so the use case always gets a non-null first
        // element. The JSON detail is passed unchanged as the second element.
        travelApplyUseCase.execute(new SubmitObserver(activity),
                new String[]{TextUtils.isEmpty(filePath) ? "" : filePath, detail});
    }

    public void release() {
        travelApplyUseCase.cancel();
        getApplyActorUseCase.cancel();
        getTravelUseCase.cancel();
    }

    private class TravelInfoObserver extends BaseObserver<SummaryResult> {

        public TravelInfoObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(SummaryResult result) {
            super.onNext(result);
            // The dialog is closed before the view is filled. onError also closes it first, so it
            // is closed on both outcomes.
            DialogManager.getInstance().dismissLoading();
            // content is the time unit code, title the attendance type id, finished the half-day
            // flag.
            view.showSection(result.items);
            // The default approver groups come with the summary, so they show before any period is
            // chosen. A later loadApplyActors replaces them through the same showGroups call.
            view.showGroups(mapper.toActorGroups(result.actors, activity));
            view.showDetail(result.content, result.title, result.finished);
        }

        @Override
        public void onError(Throwable e) {
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            // onLoadFailed runs for every error here, unlike the other two observers, which react
            // only to error code 5.
            view.onLoadFailed();
        }
    }

    private class ApplyActorObserver extends BaseObserver<List<List<ApprovalNode>>> {

        public ApplyActorObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(List<List<ApprovalNode>> approvalNodes) {
            super.onNext(approvalNodes);
            DialogManager.getInstance().dismissLoading();
            view.showGroups(mapper.toActorGroups(approvalNodes, activity));
        }

        @Override
        public void onError(Throwable e) {
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            // Only a ServiceException with error code 5 shows the approver failure text. Any other
            // error gets only BaseObserver's own onError handling.
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.get_apply_actors_fail));
            }
        }
    }

    private class SubmitObserver extends BaseObserver<Boolean> {

        public SubmitObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            DialogManager.getInstance().dismissLoading();
            // Only true calls onApplySubmitted. False shows the failure text and leaves the form
            // in place.
            if (result) {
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
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            // Same code-5 rule as ApplyActorObserver, but with the submit failure text.
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.submit_apply_fail));
            }
        }
    }
}
