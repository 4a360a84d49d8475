/*
 * Loads a list for one id into a ListLoadView. loadDetail runs the injected UseCase with a
 * DetailSubscriber. On success it maps LoginResult values to items; on error it clears the list.
 * The subscriber uses view with no null check, so setView must come before any result arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.LoginResult;
import com.talletia.cloudservice.yige.mapper.ItemMapper;
import com.talletia.cloudservice.yige.view.contract.ListLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PerformanceDetailPresenter implements Presenter {

    private UseCase useCase;
    private Activity activity;
    private ListLoadView view;
    private ItemMapper mapper;

    @Inject
    public PerformanceDetailPresenter(UseCase useCase,
            Activity activity, ItemMapper mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    /**
     * Cancels the only use case this presenter runs.
     */
    public void unsubscribe() {
        useCase.cancel();
    }

    public void setView(ListLoadView view) {
        this.view = view;
    }

    public void loadDetail(String id) {
        // The id is the only element of the parameter array; for example, "42" becomes {"42"}. No
        // earlier request is cancelled first, unlike PerformanceListPresenter.loadList.
        useCase.execute(new DetailSubscriber(activity), new String[]{id});
    }

    private class DetailSubscriber extends BaseObserver<List<LoginResult>> {

        public DetailSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Once the base start handling has run, the shared loading dialog held by
            // DialogManager is dismissed.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Every error first clears the list to empty. A ServiceException with code 5 also
            // shows the failure message, and other errors get nothing more from this class.
            view.showList(new ArrayList<>());
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                            activity.getResources().getString(
                                    R.string.get_performance_details_fail));
                }
            }
        }

        @Override
        public void onNext(List<LoginResult> list) {
            super.onNext(list);
            // ItemMapper turns the LoginResult list into display items, which replace the shown
            // list.
            view.showList(mapper.toItems(list));
        }
    }
}
