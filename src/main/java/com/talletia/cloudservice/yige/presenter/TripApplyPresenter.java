/*
 * Loads a trip's details, cancels a trip and fetches approval-node groups, reporting each to a
 * ShareView. Loading is chained: TripInfoSubscriber shows the trip, then calls getApplyActors with
 * the real start and end times and the view's apply info. ApplyActorSubscriber then maps the node
 * groups through ActorMapper into the view's group list. Cancelling sends a reason and a trip id.
 * Subscribers use the view unchecked, so setView must precede any callback.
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
import com.talletia.cloudservice.yige.data.model.TravelRequest;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.ShareView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>
 * Description：出差申请的Presenter
 */
public class TripApplyPresenter implements Presenter {
    private UseCase cancelTripInfoUseCase;
    private UseCase cancelTripUseCase;
    private UseCase getApplyActorUseCase;
    private ActorMapper converter;
    private Activity activity;
    private ShareView view;

    @Inject
    public TripApplyPresenter(@Named("cancelTripInfoUseCase") UseCase cancelTripInfoUseCase
            , @Named("cancelTripUseCase") UseCase cancelTripUseCase
            , @Named("getApplyActorUseCase") UseCase getApplyActorUseCase
            , ActorMapper converter
            , Activity activity){
        this.cancelTripInfoUseCase = cancelTripInfoUseCase;
        this.cancelTripUseCase = cancelTripUseCase;
        this.getApplyActorUseCase = getApplyActorUseCase;
        this.converter = converter;
        this.activity = activity;
    }

    /**
     * Stops all three use cases together, so a pending detail load, cancellation and approver
     * fetch all end at once.
     */
    public void cancel(){
        cancelTripInfoUseCase.cancel();
        cancelTripUseCase.cancel();
        getApplyActorUseCase.cancel();
    }

    public void setView(ShareView view){
        this.view = view;
    }

    /**
     * 加载出差详情
     * @param id 出差id
     */
    public void loadTripInfo(String id){
        cancelTripInfoUseCase.execute(new TripInfoSubscriber(activity),new String[]{id});
    }

    /**
     * 取消出差
     * @param name 取消理由
     * @param tripId 出差id
     */
    public void cancelTrip(String name,String tripId){
        // A null or empty reason becomes "" at index 0, so the use case never gets null there. The
        // trip id goes unchanged at index 1.
        cancelTripUseCase.execute(new SubmitApplySubscriber(activity),new String[]{TextUtils.isEmpty(name)?"":name,tripId});
    }

    /**
     * 获取审批人
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public void getApplyActors(String startTime,String endTime,String applyId){
        // Packed by position as start, end, apply id. This is called directly and also
        // automatically after each successful detail load.
        getApplyActorUseCase.execute(new ApplyActorSubscriber(activity),new String[]{startTime,endTime,applyId});
    }

    /**
     * 出差详情订阅者
     */
    private class TripInfoSubscriber extends BaseObserver<TravelRequest>{

        public TripInfoSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(TravelRequest data) {
            super.onNext(data);
            // The view shows the planned startTime and endTime, but the approver lookup uses
            // realStartTime and realEndTime. Its third argument comes from the view, not from the
            // loaded data.
            view.showTripInfo(data.startTime,data.endTime,data.applyType);
            getApplyActors(data.realStartTime,data.realEndTime,view.getApplyInfo());
        }

        @Override
        public void onError(Throwable e) {
            // onLoadFailed runs after the base handling for every kind of error.
            super.onError(e);
            view.onLoadFailed();
        }
    }

    /**
     * 提交申请订阅者
     */
    private class SubmitApplySubscriber extends BaseObserver<Boolean> {

        public SubmitApplySubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Dismisses any loading dialog when the cancellation request starts.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // True shows the success message and then calls onApplySubmitted. False shows only the
            // failure message, with no further callback.
            if (result) {
                view.showMessage(LoadingDialog.LoadingState.STATE_SUCCEED,activity.getResources().getString(R.string.submit_apply_success));
                view.onApplySubmitted();
            } else {
                view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.submit_apply_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException with code 5 adds the failure message. Other errors get only
            // the base handling.
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5){
                    view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.submit_apply_fail));
                }
            }
        }
    }

    /**
     * 申请人订阅者
     */
    private class ApplyActorSubscriber extends BaseObserver<List<List<ApprovalNode>>>{

        public ApplyActorSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Code 5 adds a message, but onLoadFailed below runs for every error, ServiceException
            // or not.
            if (e instanceof ServiceException){
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5){
                    view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.get_apply_actors_fail));
                }
            }

            view.onLoadFailed();
        }

        @Override
        public void onNext(List<List<ApprovalNode>> actorGroups) {
            super.onNext(actorGroups);
            //将审批节点组转化为显示的列表
            view.showGroups(converter.toActorGroups(actorGroups,activity));
        }
    }
}
