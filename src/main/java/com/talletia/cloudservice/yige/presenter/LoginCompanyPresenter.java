/*
 * Drives two server flows for one screen. Logging in with an account and code returns a list of
 * CompanyInfo, and creating a company returns a Boolean. Each flow has its own UseCase and its own
 * inner subscriber, and both subscribers read the shared view and activity fields, so setView must
 * be called before either flow starts. When creation succeeds, the subscriber calls
 * view.submitLogin. cancel stops both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.view.contract.MemberView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginCompanyPresenter implements Presenter {
    private UseCase loginUseCase;
    private UseCase createCompanyUseCase;
    private CompanyUserConverter companyMapper;
    private MemberView view;
    private Activity activity;

    @Inject
    public LoginCompanyPresenter(@Named("loginUseCase") UseCase loginUseCase,
                                 @Named("createCompanyUseCase") UseCase createCompanyUseCase,
                                 CompanyUserConverter companyMapper,
                                 Activity activity) {
        this.companyMapper = companyMapper;
        this.activity = activity;
        this.loginUseCase = loginUseCase;
        this.createCompanyUseCase = createCompanyUseCase;
    }

    /**
     * Cancels both use cases.
     */
    public void cancel() {
        loginUseCase.cancel();
        createCompanyUseCase.cancel();
    }

    public void setView(MemberView view) {
        this.view = view;
    }

    public void login(String account, String code) {
        // cancel is called on the login use case before each new run. createCompany starts its run
        // without cancelling first.
        loginUseCase.cancel();
        // Four positional entries are sent: account, code, then two empty strings. The use case
        // reads them by index.
        loginUseCase.execute(new CompanyListSubscriber(activity), new String[]{account, code, "", ""});
    }

    public void createCompany(String name, String passCode) {
        // The name goes in slot 0 and the pass code in slot 1.
        createCompanyUseCase.execute(new CreateCompanySubscriber(activity), new String[]{name, passCode});
    }

    /**
     * Handles a login result, which is the list of companies available to the account.
     */
    private class CompanyListSubscriber extends BaseObserver<List<CompanyInfo>> {
        public CompanyListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // On a normal finish, the loading dialog is dismissed only after every onNext has run.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            DialogManager.getInstance().dismissLoading();
            // The base handler shows a ServiceException's own text; code 5 carries none, so it
            // shows the login failure message here.
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException)e).getErrorCode();
                if (errorCode == 5) {
                    view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.login_fail));
                }
            }
        }

        @Override
        public void onNext(List<CompanyInfo> info) {
            super.onNext(info);
            // The company count decides the outcome. With 0, the login failure text is shown. With
            // exactly 1, the view goes straight to navigateToMain. With 2 or more, for example 3,
            // the converted list goes to onCompaniesLoaded.
            if (info.size() == 0) {
                view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.login_fail));
            } else if (info.size() == 1) {
                view.navigateToMain();
            } else {
                view.onCompaniesLoaded(companyMapper.convertCompanyUsers(info));
            }
        }
    }

    /**
     * Handles the Boolean result of a create-company request.
     */
    private class CreateCompanySubscriber extends BaseObserver<Boolean> {
        public CreateCompanySubscriber(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            // This onComplete leaves the loading dialog alone. In this subscriber, dismissLoading
            // is called only on an error or on a false result.
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // dismissLoading runs for every error. Only a ServiceException with code 5 adds the
            // create_company_fail text.
            DialogManager.getInstance().dismissLoading();
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException)e).getErrorCode();
                if (errorCode == 5) {
                    view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.create_company_fail));
                }
            }
        }

        @Override
        public void onNext(Boolean info) {
            super.onNext(info);
            // A true result leaves the loading dialog showing and calls view.submitLogin. A false
            // result dismisses the dialog and shows the create_company_fail text.
            if (info) {
                view.submitLogin();
            } else {
                DialogManager.getInstance().dismissLoading();
                view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.create_company_fail));
            }
        }
    }
}
