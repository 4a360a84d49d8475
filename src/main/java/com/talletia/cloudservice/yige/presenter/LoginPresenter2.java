/*
 * Logs a user in and routes by the number of companies returned: none, exactly one, or several.
 * login cancels any earlier login request and starts a new one with a LoginObserver. That observer
 * reports failures and results to the ListToggleLoadView set through setView and takes its message
 * text from the activity's resources.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.view.contract.ListToggleLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 登录并获取公司列表的presenter
 */
public class LoginPresenter2 implements Presenter {
    private Activity activity;
    private UseCase loginUseCase;
    private CompanyUserConverter converter;
    private ListToggleLoadView view;

    @Inject
    public LoginPresenter2(UseCase loginUseCase, CompanyUserConverter converter,
                           Activity activity) {
        this.converter = converter;
        this.activity = activity;
        this.loginUseCase = loginUseCase;
    }

    public void unsubscribe() {
        loginUseCase.unsubscribe();
    }

    public void setView(ListToggleLoadView view) {
        this.view = view;
    }

    /**
     * 登录
     *
     * @param userName 用户名
     * @param password 密码
     */
    public void login(String userName, String password) {
        // Cancelling first drops the observer of an earlier pending login before the new one
        // starts.
        loginUseCase.unsubscribe();
        // The array always has four elements: username, password, then two empty strings.
        loginUseCase.execute(
                new LoginObserver(activity),
                new String[]{userName, password, "", ""}
        );
    }

    private class LoginObserver extends BaseObserver<List<CompanyInfo>> {
        public LoginObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog closes as soon as the request subscribes, so the failure messages
            // below appear after it.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            // The base handler shows a ServiceException's own text. Code 5 carries none and other
            // throwables are only logged there, so those two show the login failure here.
            super.onError(e);
            if (e instanceof ServiceException) {
                ServiceException exception = (ServiceException) e;
                if (exception.getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.login_fail));
                }
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.login_fail));
            }
        }

        @Override
        public void onNext(List<CompanyInfo> list) {
            super.onNext(list);
            // Zero companies opens the join-failure screen and exactly one the main screen; only
            // two or more are converted and shown as items.
            if (list.size() == 0) {
                view.openMainOrJoinFailed(false);
            } else if (list.size() == 1) {
                view.openMainOrJoinFailed(true);
            } else {
                view.showItems(converter.convertCompanyUsers(list));
            }
        }
    }
}
