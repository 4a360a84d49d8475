/*
 * Fetches a list of leave balances with one use case, converts it with the quota mapper and shows
 * it on a simple list view. Any error shows the empty state, and the loading dialog is dismissed
 * when the request completes.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.LeaveBalance;
import com.talletia.cloudservice.yige.mapper.QuotaMapper;
import com.talletia.cloudservice.yige.view.contract.SimpleListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;

public class ItemListPresenter implements Presenter {

    private SimpleListView view;
    private UseCase useCase;
    private Activity activity;
    private QuotaMapper mapper;

    @Inject
    public ItemListPresenter(UseCase useCase, Activity activity, QuotaMapper mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void destroy() {
        useCase.cancel();
    }

    public void attachView(SimpleListView view) {
        this.view = view;
    }

    public void loadItems() {
        // The use case takes no parameters here, so an empty Object array is passed.
        useCase.execute(new ItemListObserver(activity), new Object[0]);
    }

    private class ItemListObserver extends BaseObserver<List<LeaveBalance>> {

        public ItemListObserver(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Every error, of any type, ends in the empty state after the base handling.
            view.showEmpty();
        }

        @Override
        public void onNext(List<LeaveBalance> leaveBalances) {
            super.onNext(leaveBalances);
            // The view is read without a null check, so attachView must have run before results
            // arrive.
            view.showList(mapper.toQuotaList(leaveBalances));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }
    }
}
