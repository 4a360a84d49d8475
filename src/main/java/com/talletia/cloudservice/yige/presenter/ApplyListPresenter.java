/*
 * Loads a list of RankingItem records for a category and state through an injected UseCase, maps
 * them with AwardMapper and hands the result to a RefreshListView. loadApplyList starts the
 * request with a new ApplyListSubscriber bound to the Activity, and unsubscribe cancels it through
 * the same UseCase. setView must be called before the use case emits, because the subscriber reads
 * the view field when data or an error arrives.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.RankingItem;
import com.talletia.cloudservice.yige.mapper.AwardMapper;
import com.talletia.cloudservice.yige.view.contract.RefreshListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;

public class ApplyListPresenter implements Presenter {

    private UseCase useCase;
    private AwardMapper mapper;
    private Activity activity;

    private RefreshListView view;

    @Inject
    public ApplyListPresenter(Activity activity,
                              UseCase useCase,
                              AwardMapper mapper) {
        this.activity = activity;
        this.useCase = useCase;
        this.mapper = mapper;
    }


    public void unsubscribe() {
        useCase.unsubscribe();
    }

    /**
     * category and state are handed to the use case in that order, as its execution arguments.
     */
    public void loadApplyList(String category, String state) {
        useCase.execute(new ApplyListSubscriber(activity), category, state);
    }


    public void setView(RefreshListView view) {
        this.view = view;
    }

    /**
     * Each callback first runs the base observer's handling and then updates the presenter's view,
     * so this class shares the view and mapper fields with its enclosing presenter.
     */
    private class ApplyListSubscriber extends BaseObserver<List<RankingItem>> {
        public ApplyListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The shared loading dialog, fetched through getInstance, is closed as soon as the
            // subscription starts, after the base observer's own start handling.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the view is only told that loading failed. No list is shown.
            view.onLoadFailed();
        }

        @Override
        public void onNext(List<RankingItem> rankingItems) {
            super.onNext(rankingItems);
            // The mapper turns the emitted list into award entries before they reach the view.
            view.showList(mapper.toAwardList(rankingItems));
        }

    }
}
