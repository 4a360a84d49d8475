/*
 * Loads one sign record by its id through a UseCase and binds it to a DataBindView. loadItemDetail
 * passes the id as the only argument with a new callback. A result goes to bindData, while an
 * error calls onBound without any data being bound. setView must be called before the request
 * returns.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.SignRecord;
import com.talletia.cloudservice.yige.view.contract.DataBindView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import javax.inject.Inject;

public class ItemDetailPresenter implements Presenter {

    private UseCase useCase;
    private DataBindView view;
    private Activity activity;

    @Inject
    public ItemDetailPresenter(UseCase useCase, Activity activity) {
        this.useCase = useCase;
        this.activity = activity;
    }

    public void setView(DataBindView view) {
        this.view = view;
    }

    /**
     * Each call creates a new callback; the kqId string is the use case's only argument.
     */
    public void loadItemDetail(String kqId){
        useCase.execute(new ItemDetailCallback(activity), kqId);
    }

    private class ItemDetailCallback extends BaseObserver<SignRecord>{

        public ItemDetailCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Closes any DialogManager loading dialog as soon as the request starts, after the
            // base class's start handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(SignRecord signRecord) {
            super.onNext(signRecord);
            view.bindData(signRecord);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On error the view is told that binding is over through onBound, although bindData
            // was never called.
            view.onBound();
        }
    }
}
