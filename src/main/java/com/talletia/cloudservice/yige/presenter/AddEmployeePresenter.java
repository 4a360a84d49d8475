/*
 * Sends a new employee's four form values through the injected use case and turns the Boolean
 * result into loading-dialog states on the view. setView must be called before a result arrives,
 * because the subscriber writes to view without a null check. Each addEmployee call first
 * unsubscribes the previous request, so only the latest submission reports back, and release does
 * the same when the screen is torn down.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.LoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * 添加新员工逻辑
 */
public class AddEmployeePresenter implements Presenter {
    /**
     * Assigned by setView, not by the constructor, so it stays null until the view registers
     * itself.
     */
    private LoadView view;
    private UseCase useCase;
    private Activity activity;

    @Inject
    public AddEmployeePresenter(UseCase useCase, Activity activity) {
        this.useCase = useCase;
        this.activity = activity;
    }

    /**
     * 释放资源
     */
    public void release() {
        useCase.unsubscribe();
    }

    /**
     * 设置当前View实例
     *
     * @param view
     */
    public void setView(LoadView view) {
        this.view = view;
    }

    /**
     * 添加员工
     */
    public void addEmployee(String name, String phoneNumber, String account, String faction) {
        // Cancels any request still in flight so that a double tap cannot deliver two results to
        // the view.
        useCase.unsubscribe();
        // The use case reads its input by position: name, phone number, account, then faction.
        useCase.execute(new AddEmployeeSubscriber(activity), new String[]{name, phoneNumber, account, faction});
    }

    /**
     * 新增员工订阅者
     */
    private class AddEmployeeSubscriber extends BaseObserver<Boolean> {
        public AddEmployeeSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The loading dialog is dismissed only on completion, after onNext has already set its
            // success or failure state.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // true shows success and closes the form. false shows the failure state and keeps the
            // input.
            if(aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.add_employee_success));
                view.onEmployeeAdded();
            }
            else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.add_employee_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            // The base handler always runs and the loading dialog closes, as after a result. Only
            // error code 5 also shows the failure dialog.
            super.onError(e);
            DialogManager.getInstance().dismissLoading();
            if(e instanceof ServiceException) {
                if(((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.add_employee_fail));
                }
            }
        }
    }
}
