/*
 * Loads a ranking list for a date string and shows it in a SearchResultView. loadList runs the
 * injected UseCase with a new ListCallback, which maps the RankingItems through AwardMapper on
 * success and calls onLoadComplete on error. setView must be called first, and unsubscribe cancels
 * the request.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.RankingItem;
import com.talletia.cloudservice.yige.mapper.AwardMapper;
import com.talletia.cloudservice.yige.view.contract.SearchResultView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;

public class ListPresenter implements Presenter {

  private Activity activity;
  private UseCase listUseCase;
  private SearchResultView view;
  private AwardMapper listMapper;

  @Inject
  public ListPresenter(Activity activity,
                       UseCase listUseCase,
                       AwardMapper listMapper) {
    this.activity = activity;
    this.listUseCase = listUseCase;
    this.listMapper = listMapper;
  }

  public void unsubscribe() {
    listUseCase.cancel();
  }

  public void setView(SearchResultView view){
    this.view = view;
  }

  public void loadList(String date){
    listUseCase.execute(new ListCallback(activity),date);
  }

  private class ListCallback extends BaseObserver<List<RankingItem>> {

    public ListCallback(Context context) {
      super(context);
    }

    @Override public void onStart() {
      super.onStart();
      DialogManager.getInstance().dismissLoading();
    }

    /**
     * Only the error path calls onLoadComplete on the view; onNext does not call it.
     */
    @Override public void onError(Throwable e){
      super.onError(e);
      view.onLoadComplete();
    }

    @Override public void onNext(List<RankingItem> list){
      super.onNext(list);
      view.showRankList(listMapper.toAwardList(list));
    }
  }
}
