/*
 * Changes an account's password through a UseCase and reports the result on a LoadEmptyView.
 * setPassword hands account, new password and old password to execute together with a new
 * SetPasswordCallback, and cancel unsubscribes. The callback closes the DialogManager loading
 * dialog when the request starts. A true result shows the success message and then calls
 * onPasswordSet, a false one shows only the failure message, and errors surface only as
 * ServiceException code 5. setView must come first.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.LoadEmptyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class PasswordPresenter implements Presenter {

    /**
     * The single use case serves every setPassword call; cancel unsubscribes it.
     */
    private UseCase useCase;
    private LoadEmptyView view;
    private Activity activity;

    @Inject
    public PasswordPresenter(UseCase useCase, Activity activity) {
        this.useCase =  useCase;
        this.activity = activity;
    }


    public void cancel() {
        useCase.unsubscribe();
    }

    public void setView(LoadEmptyView view) {
        this.view = view;
    }

    /**
     * The new password is passed before the old one, so a caller that swaps them sends them to the
     * use case in the wrong places.
     */
    public void setPassword(String account, String newPw, String oldPw){
        useCase.execute(new SetPasswordCallback(activity), account, newPw, oldPw);
    }

    private class SetPasswordCallback extends BaseObserver<Boolean>{

        public SetPasswordCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // After the base class's start handling, any loading dialog held by DialogManager is
            // dismissed as the request begins.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // A null result throws on unboxing. On success the message is shown and then
            // onPasswordSet is called; a false result only shows the failure message.
            if (aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.set_password_success));
                view.onPasswordSet();
            }else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.set_password_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // only error code 5 is reported to the user
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5){
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.set_password_fail));
            }
        }
    }
}
