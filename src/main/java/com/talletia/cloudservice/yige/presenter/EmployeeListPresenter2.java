/*
 * Fetches the employee list through the use case bound under the name GetEmployeeListUseCase,
 * turns the UserInfo3 results into ApprovalDetail items with ContactMapper, and shows them on an
 * ItemsLoadView. loadEmployeeList starts a request with a new callback, and cancel unsubscribes
 * it. setView must come first, because both the result path and the error path use view. Only a
 * ServiceException with code 5 produces a visible failure message.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.mapper.ContactMapper;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.contract.ItemsLoadView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class EmployeeListPresenter2 implements Presenter {

    private UseCase useCase;
    private ItemsLoadView view;
    private Activity activity;
    private ContactMapper mapper;

    @Inject
    public EmployeeListPresenter2(@Named("GetEmployeeListUseCase") UseCase useCase,
                                 Activity activity, ContactMapper mapper) {
        this.useCase =  useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void loadEmployeeList(){
        // No input from the caller reaches the use case; the one argument passed is a fixed
        // literal.
        useCase.execute(new EmployeeListCallback(activity), "");
    }

    public void setView(ItemsLoadView view) {
        this.view = view;
    }

    public void cancel() {
        useCase.unsubscribe();
    }

    private class EmployeeListCallback extends BaseObserver<List<UserInfo3>>{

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
            // only error code 5 is reported to the user
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5){
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.get_employee_list_failed));
            }
        }

        @Override
        public void onNext(List<UserInfo3> userInfo3s) {
            super.onNext(userInfo3s);
            // Mapping happens in the callback before showItems, so the view receives only
            // ApprovalDetail items.
            List<ApprovalDetail> list = mapper.toContactList(userInfo3s);
            view.showItems(list);
        }
    }
}
