/*
 * Loads one page of a bonus list starting at a given position and passes it, with summary fields,
 * to an UploadView. loadBonusList unsubscribes, then executes the use case with a
 * BonusListCallback. The callback's onNext converts the ReportData into list rows and also passes
 * its total, title and finished fields to separate view setters. Any error calls onNoMoreData, and
 * ServiceException code 5 adds a failure message.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.ReportData;
import com.talletia.cloudservice.yige.mapper.CalendarEventConverter;
import com.talletia.cloudservice.yige.view.contract.UploadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class BonusListPresenter implements Presenter {
    private UseCase bonusListUseCase;
    private CalendarEventConverter bonusListMapper;
    private Activity activity;

    /**
     * Null until setBonusListView is called. The callback uses it without a null check.
     */
    private UploadView bonusListView;

    @Inject
    public BonusListPresenter(UseCase bonusListUseCase, Activity activity,
                              CalendarEventConverter bonusListMapper) {
        this.bonusListUseCase = bonusListUseCase;
        this.activity = activity;
        this.bonusListMapper = bonusListMapper;
    }

    public void unsubscribe() {
        bonusListUseCase.unsubscribe();
    }

    public void loadBonusList(int startPosition) {
        bonusListUseCase.unsubscribe();
        // startPosition is sent as its decimal string, so 20 becomes "20", as the only argument.
        bonusListUseCase.execute(new BonusListCallback(activity), new String[]{String.valueOf(startPosition)});
    }

    public void setBonusListView(UploadView bonusListView) {
        this.bonusListView = bonusListView;
    }

    private class BonusListCallback extends BaseObserver<ReportData> {


        public BonusListCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Dismisses the DialogManager loading dialog as soon as the request starts.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // onNoMoreData is called for every error type, before the code-5 check adds a failure
            // message.
            bonusListView.onNoMoreData();
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5) {
                    bonusListView.showMessage(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_bonus_list_fail));
                }
            }
        }

        @Override
        public void onNext(ReportData report) {
            super.onNext(report);
            // The converter receives the whole ReportData with the Activity as context, not just a
            // list. total, title and finished then go to their own setters, in that order.
            bonusListView.showBonusList(bonusListMapper.convertEvents(report, activity));
            bonusListView.showBalance(report.total);
            bonusListView.setExtractType(report.title);
            bonusListView.setFirst(report.finished);

        }
    }
}
