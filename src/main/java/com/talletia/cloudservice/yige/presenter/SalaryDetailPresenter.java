/*
 * Fetches salary details for one mobile number and date year through the injected use case, maps
 * the reply into sections for the view, and updates the view's empty hint on failure. setView must
 * be called before a fetch, since the callback writes to view; cancel stops the use case from the
 * screen's side.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.mapper.SectionMapper;
import com.talletia.cloudservice.yige.view.contract.ScheduleView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog.LoadingState;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for interacting with UI and business when fetch salary details
 */
public class SalaryDetailPresenter implements Presenter {

    private UseCase useCase;

    private ScheduleView view;

    private Activity activity;

    private SectionMapper mapper;

    @Inject
    public SalaryDetailPresenter(Activity activity, UseCase useCase, SectionMapper mapper) {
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

    public void setView(ScheduleView view) {
        this.view = view;
    }

    /**
     * fetch salary details
     */
    public void fetchSalaryDetails(String imgUrl, String moible, String dateYear) {
        // The three arguments go into the array in the order image URL, mobile, date year; the use
        // case receives them in that order and the presenter does no checking or conversion of
        // them.
        useCase.execute(new SalaryDetailCallback(activity), new String[]{imgUrl, moible, dateYear});
    }

    private class SalaryDetailCallback extends BaseObserver<List<SectionData>> {

        public SalaryDetailCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Any loading dialog held by DialogManager is dismissed when the request starts, not
            // when its result arrives.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The empty hint is refreshed for every error; only a ServiceException with error code
            // 5 also gets the failure message.
            view.updateEmptyHint();
            if(e instanceof ServiceException
                    && ((ServiceException)e).getErrorCode() == 5) {
                view.handleLoading(LoadingState.STATE_FAIL, activity.getResources
                        ().getString(R.string.get_employee_salary_details_failed));
            }
        }

        @Override
        public void onNext(List<SectionData> value) {
            super.onNext(value);
            view.showSalaries(mapper.toSections(value));
        }

    }

}
