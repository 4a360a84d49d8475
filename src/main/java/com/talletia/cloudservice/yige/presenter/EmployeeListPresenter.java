package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.mapper.ContactMapper;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.contract.ItemsRefreshView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog.LoadingState;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is responsible for interacting with UI and business when fetch employee list
 */
public class EmployeeListPresenter implements Presenter {

    private UseCase getEmployeeListUseCase;

    private ItemsRefreshView view;

    private Activity activity;

    private ContactMapper mapper;

    @Inject
    public EmployeeListPresenter(@Named("GetEmployeeListUseCase") UseCase
                                             getEmployeeListUseCase, ContactMapper mapper, Activity activity) {
        this.getEmployeeListUseCase = getEmployeeListUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    /**
     * cancel the running use case
     */
    public void cancel() {
        // Skips cancelling when no use case was injected.
        if(getEmployeeListUseCase != null) {
            getEmployeeListUseCase.cancel();
        }

    }

    public void setView(ItemsRefreshView view) {
        this.view = view;
    }

    /**
     * fetch employee list of the company
     */
    public void fetchEmployeeList(String newsType) {
        // newsType is passed as the only element of the parameter array.
        getEmployeeListUseCase.execute(new EmployeeListCallback(activity), new String[]{newsType});
    }

    /**
     * Drives both the list items and the view's refreshing flag from a single fetch.
     */
    private class EmployeeListCallback extends BaseObserver<List<UserInfo3>> {

        public EmployeeListCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The no-result label is shown for every error, before the code-5 check.
            view.showNoResult(true);
            // Only service error code 5 adds the failure message.
            if(e instanceof ServiceException
                    && ((ServiceException)e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.get_employee_list_failed));
            }
        }

        @Override
        public void onNext(List<UserInfo3> value) {
            super.onNext(value);
            // toContactList must return a non-null list, because its size is read below.
            List<ApprovalDetail> list = mapper.toContactList(value);
            view.showItems(list);
            // An empty list shows the no-result label and any other list hides it. For example,
            // 0 items gives true and 12 items give false.
            view.showNoResult(list.size() == 0);
        }

    }

}
