/*
 * Loads the companies for a user through one use case and routes the outcome to a paged list view.
 * No companies shows a failure message, one opens the main screen, and several are converted by
 * the mapper and listed. loadCompanies starts the request with an observer tied to the activity.
 * The observer's callbacks use the view field, so attachView must run before any result arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.view.contract.PagedListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class CompanyPresenter implements Presenter {

    /**
     * Set only by attachView. The observer reads it without a null check.
     */
    private PagedListView view;
    private CompanyUserConverter mapper;
    private Activity activity;
    private UseCase useCase;

    @Inject
    public CompanyPresenter(UseCase useCase,
                            CompanyUserConverter mapper,
                            Activity activity) {
        this.mapper = mapper;
        this.activity = activity;
        this.useCase = useCase;
    }

    public void attachView(PagedListView view) {
        this.view = view;
    }

    /**
     * The request array holds userId, card and two empty strings, in that order. This presenter
     * has no destroy(), so the cancel() here is the only place it cancels the use case.
     */
    public void loadCompanies(String userId, String card) {
        useCase.cancel();
        useCase.execute(new CompanyObserver(activity), new String[]{userId, card, "", ""});
    }

    /**
     * Each loadCompanies call creates a new observer. As an inner class, it reads the presenter's
     * view and activity fields when each callback runs, not when the observer is created.
     */
    private class CompanyObserver extends BaseObserver<List<CompanyInfo>> {

        public CompanyObserver(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            // onComplete does not run after an error, so every error dismisses the loading dialog.
            // Code 5 shows the fail message; any other error goes to the base handling.
            DialogManager.getInstance().dismissLoading();
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.login_fail));
            } else {
                super.onError(e);
            }
        }

        @Override
        public void onNext(List<CompanyInfo> companyInfos) {
            super.onNext(companyInfos);
            // Zero companies shows the not-joined message and exactly one calls openMain(). Two
            // or more are converted and listed.
            if (companyInfos.size() == 0) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.not_join_company));
            } else if (companyInfos.size() == 1) {
                view.openMain();
            } else {
                view.showItems(mapper.convertCompanyUsers(companyInfos));
            }
        }

        @Override
        public void onComplete() {
            // super.onComplete() runs before the loading dialog is dismissed.
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }
    }
}
