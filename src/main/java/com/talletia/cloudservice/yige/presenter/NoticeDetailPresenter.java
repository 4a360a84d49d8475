/*
 * Fetches the HTML body of one notice by id through an injected UseCase and passes it to a
 * RetryMessageView for display. The inner NoticeDetailSubscriber dismisses the view's loading
 * state on start and shows the HTML in onNext. On a ServiceException whose error code is 5 it
 * shows a failure state with a localized message.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.RetryMessageView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class NoticeDetailPresenter implements Presenter {

    private UseCase useCase;
    private Activity activity;

    private RetryMessageView view;

    @Inject
    public NoticeDetailPresenter(Activity activity, UseCase useCase) {
        this.activity = activity;
        this.useCase = useCase;
    }


    public void unsubscribe() {
        useCase.unsubscribe();
    }

    public void loadNoticeDetail(String id) {
        useCase.execute(new NoticeDetailSubscriber(activity), id);
    }


    public void setView(RetryMessageView view) {
        this.view = view;
    }

    private class NoticeDetailSubscriber extends BaseObserver<String> {
        public NoticeDetailSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Only this start handler checks for a null view, while onNext and onError call it
            // directly, so setView must run before data or errors arrive.
            if (view != null)
                view.dismissLoading();
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            view.showNoticeHtml(s);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Other exception types, and service errors with any other code, get only the base
            // observer's handling and leave the view as it was.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_notice_details_failed));
                }
            }
        }
    }
}
