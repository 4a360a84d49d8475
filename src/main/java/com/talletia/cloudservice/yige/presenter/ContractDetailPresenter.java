/*
 * Loads a single AttendanceReport, keyed by an id and a type, and fills the two lists of a
 * TwoListView from it. The RecordConverter maps the report's absences into the first list, using
 * the Activity, and its monthRecords into the second. The inner subscriber makes both updates in
 * onNext, while errors go only to the base observer's handling, so the view gets no failure
 * callback here.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.remote.CommonApplyRepositoryImpl;
import com.talletia.cloudservice.yige.mapper.RecordConverter;
import com.talletia.cloudservice.yige.view.contract.TwoListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import javax.inject.Inject;

public class ContractDetailPresenter implements Presenter {

    private UseCase useCase;
    private RecordConverter mapper;
    private Activity activity;

    private TwoListView view;

    @Inject
    public ContractDetailPresenter(UseCase useCase,
                                   Activity activity,
                                   RecordConverter mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void unsubscribe() {
        useCase.unsubscribe();
    }

    /**
     * id and then type are handed to the use case as its execution arguments.
     */
    public void loadContract(String id, String type) {
        useCase.execute(new ContractDetailSubscriber(activity), id, type);
    }

    public void setView(TwoListView view) {
        this.view = view;
    }


    /**
     * Reads the presenter's view, mapper and activity fields, so setView must have run before
     * onNext.
     */
    private class ContractDetailSubscriber extends BaseObserver<CommonApplyRepositoryImpl.AttendanceReport> {
        public ContractDetailSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(CommonApplyRepositoryImpl.AttendanceReport contractResult) {
            super.onNext(contractResult);

            // The first list is set before the second, and both come from the same emitted report.
            view.showFirstList(mapper.convertRecords(contractResult.absences, activity));
            view.showSecondList(mapper.convertItems(contractResult.monthRecords));
        }

        @Override
        public void onError(Throwable e) {
            // Only the base observer handles errors, and the view is left as it was.
            super.onError(e);
        }

    }
}
