/*
 * Drives a salary slip screen through three independent requests: the paged salary list, whether a
 * batch invite may be sent, and sending that invite. Each public method cancels its own use case
 * and then starts it again with a new observer, so a repeated call drops the earlier observer of
 * that use case. The observers report to the ListToggleView set through setView and take message
 * text from the activity's resources. unsubscribe cancels all three use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.mapper.MonthRecordMapper;
import com.talletia.cloudservice.yige.view.contract.ListToggleView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SalaryPresenter implements Presenter {
    private Activity activity;
    private UseCase getSalaryListUseCase;
    private UseCase inviteStatusUseCase;
    private UseCase inviteSalaryUseCase;
    private ListToggleView view;
    private MonthRecordMapper converter;

    @Inject
    public SalaryPresenter(@Named("getSalaryListUseCase") UseCase getSalaryListUseCase,
                           @Named("getSalaryInviteStatusUseCase") UseCase inviteStatusUseCase,
                           @Named("inviteSalaryUseCase") UseCase inviteSalaryUseCase,
                           Activity activity, MonthRecordMapper converter) {
        this.getSalaryListUseCase = getSalaryListUseCase;
        this.inviteStatusUseCase = inviteStatusUseCase;
        this.inviteSalaryUseCase = inviteSalaryUseCase;
        this.activity = activity;
        this.converter = converter;
    }

    public void unsubscribe() {
        getSalaryListUseCase.unsubscribe();
        inviteStatusUseCase.unsubscribe();
        inviteSalaryUseCase.unsubscribe();
    }

    public void setView(ListToggleView view) {
        this.view = view;
    }

    /**
     * 加载批量工资条是否可以发送邀请
     */
    public void loadInviteStatus() {
        inviteStatusUseCase.unsubscribe();
        // This use case takes no arguments, so an empty Object array is passed.
        inviteStatusUseCase.execute(
                new InviteStatusObserver(activity),
                new Object[0]
        );
    }

    /**
     * 发送邀请
     */
    public void inviteSalary() {
        inviteSalaryUseCase.unsubscribe();
        inviteSalaryUseCase.execute(
                new InviteObserver(activity),
                new Object[0]
        );
    }

    /**
     * 获取工资条列表
     */
    public void getSalaryList(int pageSize) {
        getSalaryListUseCase.unsubscribe();
        // The page size is the only argument and is passed as text, so 20 becomes {"20"}.
        getSalaryListUseCase.execute(
                new SalaryListObserver(activity),
                new String[]{String.valueOf(pageSize)}
        );
    }

    private class InviteStatusObserver extends BaseObserver<Boolean> {

        public InviteStatusObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean status) {
            super.onNext(status);
            // The returned flag goes straight to the view and decides whether the invite layout is
            // shown.
            view.showInviteLayout(status);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any error shows the invite layout, the same as a true status.
            view.showInviteLayout(true);
        }
    }

    private class InviteObserver extends BaseObserver<Boolean> {

        public InviteObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
            if (isSuccess) {
                // A true result shows the success message and then disables invite, while false
                // only shows the failure message.
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.invite_success));
                // Only a successful invite disables the invite button.
                view.disableInvite();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.invite_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException reaches the view here: code 5 first shows the failure dialog
            // text, and then every ServiceException reports its own message as a failed result.
            if (e instanceof ServiceException) {
                ServiceException exception = (ServiceException) e;
                if (exception.getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.invite_salary_failed));
                }
                view.showResult(false, exception.getMessageText(activity));
            }
        }
    }

    private class SalaryListObserver extends BaseObserver<List<PagedList>> {

        public SalaryListObserver(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            // This handler does not call the base onError, and it empties the list for every error
            // type before checking for a ServiceException.
            view.showEmpty();
            if (e instanceof ServiceException) {
                ServiceException exception = (ServiceException) e;
                if (exception.getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(R.string.get_salary_list_failed));
                }
                view.showResult(false, exception.getMessageText(activity));
            }
        }

        @Override
        public void onNext(List<PagedList> salaryLists) {
            super.onNext(salaryLists);
            // The mapper uses the activity together with the pages to build the month records
            // shown in the list.
            view.showList(converter.toMonthRecords(salaryLists, activity));
            // Success is always reported with the fixed text "200".
            view.showResult(true, "200");
        }

    }
}
