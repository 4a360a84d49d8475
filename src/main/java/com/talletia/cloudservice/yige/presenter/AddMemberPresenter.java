/*
 * Sends one add-member request through the injected UseCase and reports the result on a
 * LoadOnlyView, using message strings read from the Activity. setView must be called before a
 * result arrives, because every callback path reads the view field directly. addMember hands its
 * params string to execute along with a new AddMemberCallback, and cancel unsubscribes the use
 * case. A true result shows the success text and a false one shows the failure text.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.LoadOnlyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class AddMemberPresenter implements Presenter {

    private UseCase useCase;
    /**
     * Null until setView is called; every callback method below dereferences it.
     */
    private LoadOnlyView view;
    /**
     * Serves as the observer's Context and as the source of the localized message strings.
     */
    private Activity activity;

    @Inject
    public AddMemberPresenter(UseCase useCase, Activity activity) {
        this.useCase =  useCase;
        this.activity = activity;
    }


    public void cancel() {
        useCase.unsubscribe();
    }

    public void setView(LoadOnlyView view) {
        this.view = view;
    }

    public void addMember(String params){
        useCase.execute(new AddMemberCallback(activity), params);
    }

    private class AddMemberCallback extends BaseObserver<Boolean>{

        public AddMemberCallback(Context context) {
            super(context);
        }

        /**
         * As the request starts, after the base class's start handling, any loading dialog held by
         * DialogManager is closed.
         */
        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // A null Boolean throws on unboxing here, after super.onNext has already run.
            if (aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.add_success));
            }else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.add_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // only error code 5 is reported to the user
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5){
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.add_fail));
            }
        }
    }
}
