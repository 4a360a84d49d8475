/*
 * Loads the user's profile through one UseCase and shows it on a UserInfoView. loadUserInfo starts
 * the request, and the private observer closes the loading dialog and hands the DetailMapper2
 * result to showUserInfo. release cancels the use case. setView must come before a result arrives,
 * as the observer uses the view without a null check.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ApprovalDetail;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.DetailMapper2;
import com.talletia.cloudservice.yige.view.contract.UserInfoView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * The current user's own profile (我的资料): the cached copy shows first when there is one, then
 * the server's.
 */
public class UserInfoPresenter2 implements Presenter {

    private UseCase useCase;
    private DetailMapper2 mapper;
    private Activity activity;
    private UserInfoView view;

    @Inject
    public UserInfoPresenter2(UseCase useCase, DetailMapper2 mapper, Activity activity) {
        this.useCase = useCase;
        this.mapper = mapper;
        this.activity = activity;
    }

    public void setView(UserInfoView view) {
        this.view = view;
    }

    public void loadUserInfo() {
        useCase.execute(new UserInfoObserver(activity));
    }

    public void release() {
        useCase.cancel();
    }

    private class UserInfoObserver extends BaseObserver<ApprovalDetail> {

        public UserInfoObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(ApprovalDetail detail) {
            super.onNext(detail);
            DialogManager.getInstance().dismissLoading();
            // Each onNext maps and shows the profile it receives, so a second emission simply
            // replaces what the first one displayed.
            view.showUserInfo(mapper.toDetail(detail));
        }

        @Override
        public void onError(Throwable e) {
            DialogManager.getInstance().dismissLoading();
            super.onError(e);
            // Only a ServiceException with error code 5 shows the warning. Other errors leave the
            // view untouched apart from BaseObserver's own handling.
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.showWarning(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.get_employee_info_failed));
            }
        }
    }
}
