/*
 * Handles sign-in for a screen backed by an ItemsEmptyView, using two named use cases: one loads
 * leaders, the other saves a sign record. loadLeaders maps the returned UserInfo3 list into
 * ApprovalDetail items and shows them. The leader callback's onError is empty and does not call
 * super, so BaseObserver's own error handling is skipped too. sign passes user, fence and the sign
 * info string, and a success shows the success text with the returned id appended. cancel
 * unsubscribes both use cases, and setView must come first.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.mapper.ContactMapper;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.contract.ItemsEmptyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SignPresenter implements Presenter {

    private UseCase signUseCase;
    private UseCase leaderUseCase;
    /**
     * Used only by the leader callback to turn UserInfo3 results into ApprovalDetail items.
     */
    private ContactMapper mapper;
    private ItemsEmptyView view;
    private Activity activity;

    @Inject
    public SignPresenter(@Named("signUseCase") UseCase signUseCase,
                         @Named("leaderUseCase") UseCase leaderUseCase,
                         ContactMapper mapper,
                         Activity activity) {
        this.signUseCase = signUseCase;
        this.leaderUseCase = leaderUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }


    public void loadLeaders(){
        // Executed with the callback alone and no further arguments, unlike sign.
        leaderUseCase.execute(new LeaderListCallback(activity));
    }

    public void setView(ItemsEmptyView view) {
        this.view = view;
    }

    public void sign(String userId, String fenceId, String kqInfo){
        // Arguments reach the use case in the order user id, fence id, sign info.
        signUseCase.execute(new SignCallback(activity), userId, fenceId, kqInfo);
    }


    public void cancel() {
        // Both requests may be running at once, so each use case is unsubscribed.
        signUseCase.unsubscribe();
        leaderUseCase.unsubscribe();
    }

    private class LeaderListCallback extends BaseObserver<List<UserInfo3>>{

        public LeaderListCallback(Context context) {
            super(context);
        }

        // errors while loading the leaders are ignored
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<UserInfo3> userInfo3s) {
            super.onNext(userInfo3s);
            // The view receives only the mapped ApprovalDetail list, never the raw UserInfo3
            // objects.
            List<ApprovalDetail> list = mapper.toContactList(userInfo3s);
            view.showItems(list);
        }
    }

    private class SignCallback extends BaseObserver<String>{
        public SignCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Closes any DialogManager loading dialog as the sign request starts, after the base
            // class's start handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(String kqid) {
            super.onNext(kqid);
            // The message is the success string, then a colon, then the returned id; for kqid
            // "A12" it ends in ":A12", and a null id appends the text "null".
            StringBuilder sb = new StringBuilder()
                    .append(activity.getResources().getString(R.string.sign_success))
                    .append(":").append(kqid);
            view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, sb.toString());
            // onSignSaved runs only after a successful sign; the screen stays open on failure.
            view.onSignSaved();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // only error code 5 is reported to the user
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5){
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.sign_failed));
            }
        }
    }
}
