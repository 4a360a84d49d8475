/*
 * Checks one password through an injected use case and routes the result to a LogoutView. True
 * navigates to the change-password step, while false or a ServiceException with code 5 shows the
 * check-failure message. Subscribers use the outer view without a null check, so setView must come
 * before any result.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.LogoutView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * <p>
 * Description：验证密码
 */

public class CheckPasswordPresenter implements Presenter {
    private UseCase useCase;
    private LogoutView view;
    private Activity activity;

    @Inject
    public CheckPasswordPresenter(UseCase useCase, Activity activity){
        this.activity = activity;
        this.useCase = useCase;
    }

    public void cancel(){
        useCase.cancel();
    }

    public void setView(LogoutView view){
        this.view = view;
    }

    /**
     * The password travels as a one-element String array. Each call gets its own subscriber.
     */
    public void checkPassword(String password){
        useCase.execute(new CheckPasswordSubscriber(activity),new String[]{password});
    }

    private class CheckPasswordSubscriber extends BaseObserver<Boolean> {

        public CheckPasswordSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Unlike the change flow, this dismisses the loading dialog on start whether or not a
            // view is set.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A true result goes straight to the change step. A null result throws on unboxing.
            if (result){
                view.navigateToChangePassword();
            }else {
                view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.check_password_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any other throwable, and a ServiceException with a code other than 5, receives only
            // the base handling, with no message or view callback from here.
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5){
                    view.showMessage(LoadingDialog.LoadingState.STATE_FAIL,activity.getResources().getString(R.string.check_password_fail));
                }
            }
        }
    }
}
