/*
 * Sends a new head icon through the injected use case and reports the outcome to an attached
 * ResultLoadView. changeHeadIcon wraps the icon as the only element of a String array and pairs it
 * with a fresh callback bound to the activity, while cancel unsubscribes the use case. The
 * callback reads the view field when it fires and does not check it for null, so attachView must
 * run before a result arrives. A true result reloads the avatar and reports success, while a false
 * result or a ServiceException reports failure.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.contract.ResultLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class ChangeHeadIconPresenter implements Presenter {
    private UseCase useCase;
    private ResultLoadView view;
    private Activity activity;

    @Inject
    public ChangeHeadIconPresenter(@Named("changeHeadIconUseCase") UseCase useCase, Activity activity) {
        this.activity = activity;
        this.useCase = useCase;
    }

    public void cancel() {
        useCase.unsubscribe();
    }

    /**
     * attach view
     * @param view view
     */
    public void attachView(ResultLoadView view) {
        this.view = view;
    }

    /**
     * change head icon action
     */
    public void changeHeadIcon(String headIcon) {
        // A new callback is built for each call, and it reads the outer view field when it fires,
        // not when it is built.
        useCase.execute(new ChangeHeadIconCallback(activity), new String[]{headIcon});
    }

    /**
     * 更改头像回调
     */
    private class ChangeHeadIconCallback extends BaseObserver<Boolean> {
        public ChangeHeadIconCallback(Context context) {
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

            if (aBoolean) {
                view.reloadAvatar();

                // The success result carries the literal text "200" rather than a resource string.
                view.showResult(true, "200");
            } else {
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.change_head_icon_fail));
                // A ServiceException with code 4 is built here only to look up its localized
                // message text for the view.
                view.showResult(false, new ServiceException(4).getMessageText(activity));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (e instanceof ServiceException) {
                // Only error code 5 also marks the loading state as failed, but every
                // ServiceException reaches showResult. Any other Throwable is handled only by the
                // base observer.
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.change_head_icon_fail));
                }

                view.showResult(false, ((ServiceException) e).getMessageText(activity));
            }
        }
    }
}
