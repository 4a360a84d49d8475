/*
 * Sends an old and a new password through an injected use case and turns the outcome into messages
 * and callbacks on a PasswordView. Each changePassword call creates a fresh
 * ChangePasswordSubscriber. That inner class reads the outer view and activity fields when a
 * callback fires, so setView must be called before a result or error arrives. cancel forwards
 * straight to the use case.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.PasswordView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * <p>
 * Description：修改密码
 */

public class ChangePasswordPresenter implements Presenter {
    private UseCase useCase;
    private PasswordView view;
    private Activity activity;

    @Inject
    public ChangePasswordPresenter(UseCase useCase, Activity activity){
        this.useCase = useCase;
        this.activity = activity;
    }

    public void cancel(){
        useCase.cancel();
    }

    public void setView(PasswordView view){
        this.view = view;
    }

    /**
     * The arguments are packed by position: the old password at index 0 and the new one at index
     * 1.
     */
    public void changePassword(String oldPassword,String newPassword){
        useCase.execute(new ChangePasswordSubscriber(activity),new String[]{oldPassword,newPassword});
    }

    private class ChangePasswordSubscriber extends BaseObserver<Boolean> {

        public ChangePasswordSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Dismisses any loading dialog when the request starts, but only once a view has been
            // attached.
            if (view != null){
                DialogManager.getInstance().dismissLoading();
            }
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // True shows success, reports code "200" and then signals the change. False shows the
            // failure message and reports the message text of a ServiceException built with code 4
            // just for that text.
            if (result){
                view.showMessage(LoadingDialog.LoadingState.STATE_SUCCEED,activity.getResources().getString(R.string.change_password_success));
                view.reportChangeResult(true,"200");
                view.onPasswordChanged();
            }else {
                view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.change_password_fail));
                view.reportChangeResult(false,new ServiceException(4).getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only ServiceException gets extra handling here. Code 5 also shows the failure
            // message, and every ServiceException reports its own message text as a failed change.
            if (e instanceof ServiceException){
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5){
                    view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.change_password_fail));
                }
                view.reportChangeResult(false,((ServiceException) e).getMessageText(activity));
            }
        }
    }
}
