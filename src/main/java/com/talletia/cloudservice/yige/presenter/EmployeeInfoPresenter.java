/*
 * Runs two independent requests for one mobile number, one that loads an employee's details and
 * one that sends an invitation, each with its own use case and callback. The details reply is
 * spread field by field onto the view, and the invite reply becomes a success or failure message.
 * Both callbacks close the shared DialogManager loading dialog when their request ends, on
 * completion or on error, rather than when it starts. setView must come before either request,
 * since the callbacks write to view.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.DetailData;
import com.talletia.cloudservice.yige.mapper.DetailMapper;
import com.talletia.cloudservice.yige.view.contract.ErrorMessageView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog.LoadingState;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is responsible for get employee info and invite employee
 */
public class EmployeeInfoPresenter implements Presenter {

    private UseCase employeeInfoUseCase;

    private ErrorMessageView view;

    private Activity activity;

    private DetailMapper mapper;

    private UseCase inviteUseCase;

    @Inject
    public EmployeeInfoPresenter(@Named("getEmployeeInfoUseCase") UseCase employeeInfoUseCase,
                                 @Named("inviteUseCase") UseCase inviteUseCase, Activity activity, DetailMapper mapper) {
        this.employeeInfoUseCase = employeeInfoUseCase;
        this.activity = activity;
        this.mapper = mapper;
        this.inviteUseCase = inviteUseCase;
    }

    /**
     * cancel both use cases
     */
    public void cancel() {
        // Cancels both use cases together; there is no way here to stop only one.
        employeeInfoUseCase.cancel();
        inviteUseCase.cancel();
    }

    public void setView(ErrorMessageView view) {
        this.view = view;
    }

    /**
     * query employee's info
     */
    public void queryEmployeeInfo(String mobile) {
        // The mobile number is the only entry in the argument array, for this request and for the
        // invite.
        employeeInfoUseCase.execute(new EmployeeInfoCallback(activity), new String[]{mobile});
    }

    /**
     * invite employee
     */
    public void inviteEmployee(String mobile) {
        inviteUseCase.execute(new InviteCallback(activity), new String[]{mobile});
    }

    private class EmployeeInfoCallback extends BaseObserver<DetailData> {

        public EmployeeInfoCallback(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Dismisses the loading dialog held by DialogManager.getInstance(), which the screen
            // shows after starting the query and this presenter does not own.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(DetailData detail) {
            super.onNext(detail);
            // The fields are the stored contact columns (EmployeeSyncTask); yigeOrgId is empty
            // for an employee not on the app yet.
            view.showName(detail.name);
            view.showHead(detail.headUrl);
            view.showUserCode(detail.userCode);
            view.showPhone(detail.phone);
            view.showOtherPhone(detail.otherPhone);
            view.showTelPhone(detail.telPhone);
            view.showEmail(detail.emailAddress);
            view.showDepartment(detail.department);
            view.showPosition(detail.position);
            view.showSex(detail.sex);
            view.showRole(detail.role);
            view.showUserIdAndCheckSelf(detail.userId);
            view.showInviteState(detail.yigeOrgId);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Dismissing here as well as in onComplete closes the dialog whichever way the query
            // ends; every error closes it, and only a ServiceException with error code 5 also
            // shows the failure message.
            DialogManager.getInstance().dismissLoading();
            if (e instanceof ServiceException
                    && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.get_employee_info_failed));
            }
        }

    }

    private class InviteCallback extends BaseObserver<Boolean> {

        public InviteCallback(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // The Boolean is unboxed here: true shows the success message, false shows the invite
            // failure message with the same resource the code-5 error path uses.
            if (result) {
                view.handleLoading(LoadingState.STATE_SUCCEED, activity.getResources
                        ().getString(R.string.invite_success));
            } else {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.invite_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // As in the details callback, the dialog closes for every error, while the invite
            // failure message appears only for a ServiceException with error code 5.
            DialogManager.getInstance().dismissLoading();
            if (e instanceof ServiceException
                    && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.invite_fail));
            }
        }

    }

}
