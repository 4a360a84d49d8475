/*
 * Drives a clock-apply screen by loading approver data and submitting an apply request, reporting
 * both outcomes to an attached CategoryView. Two use cases are injected by name: the info use case
 * runs with no parameters, and the submit use case runs with advice and extra. The info callback
 * groups the actors through ActorMapper and passes the persons straight to the view. attachView
 * must run before any callback fires, because the callbacks use the view field without a null
 * check. release unsubscribes both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.PersonListResult;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.view.contract.CategoryView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class ClockApplyPresenter implements Presenter {

    private UseCase clockApplyUseCase;

    private CategoryView view;

    private Activity activity;

    /**
     * Runs the approver-info request, which is always executed with an empty Object array.
     */
    private UseCase clockApplyInfoUseCase;

    private ActorMapper clockApplyInfoMapper;

    @Inject
    public ClockApplyPresenter(@Named("clockApplyUseCase") UseCase clockApplyUseCase,
                               @Named("clockApplyInfoUseCase") UseCase clockApplyInfoUseCase,
                               ActorMapper clockApplyInfoMapper,
                               Activity activity) {
        this.clockApplyUseCase = clockApplyUseCase;
        this.activity = activity;
        this.clockApplyInfoUseCase = clockApplyInfoUseCase;
        this.clockApplyInfoMapper = clockApplyInfoMapper;
    }

    public void loadApplyInfo() {
        clockApplyInfoUseCase.execute(new ClockApplyInfoCallback(activity), new Object[0]);
    }

    public void attachView(CategoryView view) {
        this.view = view;
    }

    public void submitClockApply(String advice, String extra) {
        // Null or empty advice becomes "", so index 0 of the request array is never null. extra is
        // passed as given, null included.
        if (TextUtils.isEmpty(advice)) {
            advice = "";
        }

        // The array order is fixed, with advice at index 0 and extra at index 1.
        clockApplyUseCase.execute(new ClockApplySubmitCallback(activity), new String[]{advice, extra});
    }

    public void release() {
        // Both use cases are unsubscribed, not only the submit one.
        clockApplyUseCase.unsubscribe();
        clockApplyInfoUseCase.unsubscribe();
    }

    /**
     * 打卡申请请求回调
     */
    private class ClockApplySubmitCallback extends BaseObserver<Boolean> {
        public ClockApplySubmitCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
            super.onSuccess(aBoolean);
            // aBoolean is unboxed here, so a null result would throw. Only the true branch calls
            // onApplySubmitted.
            if (aBoolean) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.submit_apply_success));
                view.onApplySubmitted();
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Only a ServiceException with error code 5 updates the view. Any other error is left
            // to the base observer, and the loading state is not changed here.
            if (e instanceof ServiceException && ((ServiceException) e).getErrorCode() == 5) {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.submit_apply_fail));
            }
        }
    }

    /**
     * 加载审批人信息
     */
    private class ClockApplyInfoCallback extends BaseObserver<PersonListResult> {
        public ClockApplyInfoCallback(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(PersonListResult approvalResult) {
            super.onSuccess(approvalResult);

            // The mapper receives only the actors field along with the activity. The groups are
            // shown before the persons are handed to onClockTypesLoaded.
            view.showGroups(clockApplyInfoMapper.toActorGroups(approvalResult.actors, activity));

            view.onClockTypesLoaded(approvalResult.persons);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Every load error, whatever its type, ends in onLoadFailed after the base observer
            // has run.
            view.onLoadFailed();
        }
    }
}
