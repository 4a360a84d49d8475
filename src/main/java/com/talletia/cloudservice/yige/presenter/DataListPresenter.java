/*
 * Loads a list of UserCard records for one user through the injected UseCase and gives the view a
 * rank list built by RankMapper. loadList starts a run, and the inner subscriber receives its
 * results and errors. Every callback path reads the shared view field, so setView must be called
 * before any callback fires. cancel stops the run on the use case.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.UserCard;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.RankMapper;
import com.talletia.cloudservice.yige.view.contract.ContactView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;

public class DataListPresenter implements Presenter {
    private UseCase useCase;
    private Activity activity;
    private ContactView view;

    private RankMapper mapper;

    @Inject
    public DataListPresenter(Activity activity, UseCase useCase, RankMapper mapper) {
        this.activity = activity;
        this.useCase = useCase;
        this.mapper = mapper;
    }

    public void cancel() {
        useCase.cancel();
    }

    /**
     * The user id is the only entry in the parameter array, so the use case reads it from index 0.
     */
    public void loadList(String userId) {
        useCase.execute(new DataListSubscriber(activity), new String[]{userId});
    }

    public void setView(ContactView view) {
        this.view = view;
    }

    /**
     * The callbacks read the outer presenter's view and mapper fields, and the activity serves as
     * the observer's context.
     */
    private class DataListSubscriber extends BaseObserver<List<UserCard>> {
        public DataListSubscriber(Context context) {
            super(context);
        }

        /**
         * In this presenter the loading dialog is dismissed only here, after the stream has
         * finished.
         */
        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any error, not only a ServiceException, ends the loading state.
            view.onLoadComplete();
        }

        @Override
        public void onNext(List<UserCard> info) {
            super.onNext(info);
            // Each delivered list is converted whole by the mapper, and the result is passed to
            // showRanks.
            view.showRanks(mapper.toRankList(info));
        }
    }
}
