/*
 * Loads the detail options for one bonus entry by id and shows them through a FriendView.
 * loadBonusDetails unsubscribes the use case, then runs it with a BonusDetailCallback. The
 * callback's onNext converts the Option list with DetailConverter before display. On a
 * ServiceException the view gets an empty list, and code 5 also shows a failure message.
 * setBonusDetailView must be called before any result arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.Option;
import com.talletia.cloudservice.yige.mapper.DetailConverter;
import com.talletia.cloudservice.yige.view.contract.FriendView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BonusDetailPresenter implements Presenter {
    private UseCase bonusDetailUseCase;
    private DetailConverter bonusDetailMapper;
    private Activity activity;

    /**
     * Null until setBonusDetailView is called. The callback uses it without a null check.
     */
    private FriendView bonusDetailView;

    @Inject
    public BonusDetailPresenter(UseCase bonusDetailUseCase, Activity activity, DetailConverter bonusDetailMapper) {
        this.bonusDetailUseCase = bonusDetailUseCase;
        this.activity = activity;
        this.bonusDetailMapper = bonusDetailMapper;
    }

    public void unsubscribe() {
        bonusDetailUseCase.unsubscribe();
    }

    public void loadBonusDetails(String yejiDetailId) {
        bonusDetailUseCase.unsubscribe();
        // Unsubscribing first replaces any earlier request. The id string is the only use-case
        // argument and is passed unchanged.
        bonusDetailUseCase.execute(new BonusDetailCallback(activity), new String[]{yejiDetailId});
    }

    public void setBonusDetailView(FriendView bonusDetailView) {
        this.bonusDetailView = bonusDetailView;
    }

    private class BonusDetailCallback extends BaseObserver<List<Option>> {

        public BonusDetailCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e instanceof ServiceException) {
                // Any ServiceException, whatever its code, sends an empty list to showDetails.
                // Non-service errors make no view call at all.
                bonusDetailView.showDetails(new ArrayList<>());
                int errorCode = ((ServiceException) e).getErrorCode();
                if (errorCode == 5) {
                    bonusDetailView.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_bonus_details_fail));
                }
            }
        }

        @Override
        public void onNext(List<Option> bonusDetails) {
            super.onNext(bonusDetails);
            // The Option list from the use case is converted by DetailConverter before showDetails
            // receives it.
            bonusDetailView.showDetails(bonusDetailMapper.convertDetails(bonusDetails));
        }

    }
}
