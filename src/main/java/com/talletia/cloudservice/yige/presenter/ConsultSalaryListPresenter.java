/*
 * Sends a salary list request for one mobile number and type through the injected use case and
 * turns the reply into view calls: a list goes through the mapper to showList, and a failure shows
 * the empty state. setView must be called before a request is started, because the callback writes
 * to view when the result or error arrives; cancel stops the use case from the screen's side.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.SalaryRecord;
import com.talletia.cloudservice.yige.mapper.SalaryMapper;
import com.talletia.cloudservice.yige.view.contract.ListEmptyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog.LoadingState;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for interacting with UI and business when consult salary list
 */
public class ConsultSalaryListPresenter implements Presenter {

    private UseCase useCase;

    private ListEmptyView view;

    private Activity activity;

    private SalaryMapper mapper;

    @Inject
    public ConsultSalaryListPresenter(Activity activity, UseCase useCase, SalaryMapper mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    /**
     * cancel the running use case
     */
    public void cancel() {
        useCase.cancel();
    }

    public void setView(ListEmptyView view) {
        this.view = view;
    }

    /**
     * fetch consult salary list of the employee
     */
    public void fetchConsultSalaryList(String mobile, int type) {
        // The type is turned into text, so mobile "m" with type 2 is sent as the array {"m", "2"};
        // mobile then type is the order the use case receives.
        useCase.execute(new ConsultSalaryListCallback(activity), new String[]{mobile, String.valueOf(type)});
    }

    private class ConsultSalaryListCallback extends BaseObserver<List<SalaryRecord>> {

        public ConsultSalaryListCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Any loading dialog held by DialogManager is dismissed as soon as the request starts,
            // not when it ends.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The empty state is shown for every error; only a ServiceException with error code 5
            // also gets the failure message.
            view.showEmpty();
            if(e instanceof ServiceException
                    && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.consult_salary_list_failed));
            }
        }

        @Override
        public void onNext(List<SalaryRecord> value) {
            super.onNext(value);
            view.showList(mapper.toSalaryList(value));
        }

    }

}
