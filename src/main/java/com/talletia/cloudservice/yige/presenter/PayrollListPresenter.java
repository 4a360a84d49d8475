/*
 * Loads one page of PayslipFile records through an injected UseCase and lists them in a
 * ListEmptyLoadView after MessageMapper converts them with the Activity. loadPayroll starts the
 * request with a new PayrollListSubscriber. That subscriber closes the shared loading dialog on
 * start, shows the mapped list when data arrives, and switches the view to its empty state on any
 * error. unsubscribe cancels the request, and setView must come before results arrive.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.PayslipFile;
import com.talletia.cloudservice.yige.mapper.MessageMapper;
import com.talletia.cloudservice.yige.view.contract.ListEmptyLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class PayrollListPresenter implements Presenter {

    private UseCase useCase;
    private MessageMapper mapper;
    private Activity activity;

    private ListEmptyLoadView view;


    @Inject
    public PayrollListPresenter(Activity activity, UseCase useCase, MessageMapper mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void unsubscribe() {
        useCase.unsubscribe();
    }

    public void setView(ListEmptyLoadView view) {
        this.view = view;
    }

    public void loadPayroll(int page) {
        // The page number is sent as text, so page 1 becomes "1".
        useCase.execute(new PayrollListSubscriber(activity),
                String.valueOf(page));
    }


    private class PayrollListSubscriber extends BaseObserver<List<PayslipFile>> {


        public PayrollListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The shared loading dialog is dismissed right after the base observer's start
            // handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The empty state is shown for every error, before the error-code check. A
            // ServiceException with code 5 also shows the failure state with the payroll-list
            // message.
            view.showEmpty();
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_pay_roll_list_failed));
                }
            }
        }

        @Override
        public void onNext(List<PayslipFile> payslipFiles) {
            super.onNext(payslipFiles);
            // The mapper receives the Activity along with the payslip list when it builds the
            // messages.
            view.showList(mapper.toMessageList(activity, payslipFiles));
        }


    }
}
