/*
 * Loads salary records between a begin time and an end time and shows them on an attached
 * AddressView after MonthConverter formats them. Each load unsubscribes the use case before
 * executing it, and cancel does the same without starting a new request. On error the callback
 * stops the view's refresh. On success it asks the view for the user's name and code and passes
 * them, with the activity, to the converter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.PagedList;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.MonthConverter;
import com.talletia.cloudservice.yige.view.contract.AddressView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class SalaryListPresenter implements Presenter {

    private UseCase useCase;

    private AddressView view;

    private Activity activity;

    private MonthConverter salaryMapper;

    @Inject
    public SalaryListPresenter(UseCase useCase,
                               Activity activity,
                               MonthConverter salaryMapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.salaryMapper = salaryMapper;
    }

    public void cancel() {
        useCase.unsubscribe();
    }

    public void attachView(AddressView view) {
        this.view = view;
    }

    public void loadSalaryList(String beginTime, String endTime) {
        // The previous subscription is unsubscribed before the new time range is requested.
        useCase.unsubscribe();
        // Both times are passed as given, begin at index 0 and end at index 1. Nothing here checks
        // their order or format.
        useCase.execute(new SalaryListCallback(activity), new String[]{beginTime, endTime});
    }

    /**
     * 加载薪资列表回调
     */
    private class SalaryListCallback extends BaseObserver<List<PagedList>> {
        public SalaryListCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // stopRefresh runs for every error, and only error code 5 also shows the failed
            // salary-list message.
            view.stopRefresh();
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.consult_salary_list_failed));
                }
            }
        }

        @Override
        public void onSuccess(List<PagedList> salaries) {
            super.onSuccess(salaries);

            // The user name and code are read from the view when the result arrives, not when the
            // load started.
            view.showSalaries(salaryMapper.convertMonths(salaries, activity, view.getUserName(), view.getUserCode()));
        }
    }
}
