package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.view.contract.EditableFormView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * Starts a file download and reports the returned rating to an attached EditableFormView.
 */
public class DownloadPresenter implements Presenter {

    private UseCase useCase;
    private Activity activity;
    private EditableFormView view;

    @Inject
    public DownloadPresenter(UseCase useCase, Activity activity) {
        this.useCase = useCase;
        this.activity = activity;
    }

    public void destroy() {
        useCase.cancel();
    }

    public void attachView(EditableFormView view) {
        this.view = view;
    }

    /**
     * The use case receives two strings: the download directory under external storage, then the
     * file name.
     */
    public void download(String fileName) {
        useCase.execute(new DownloadObserver(activity),
                new String[]{Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/download/", fileName});
        // Runs as soon as the request is started, not when it finishes, and only for an attached
        // view that is not closing.
        if (view != null && !view.isClosing()) {
            view.onDownloadStarted();
        }
    }

    private class DownloadObserver extends BaseObserver<RatingItem> {

        public DownloadObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(RatingItem ratingItem) {
            super.onNext(ratingItem);
            // The result reaches the view only while a view is attached and not closing.
            if (view != null && !view.isClosing()) {
                view.setLocalPath(ratingItem.label);
                // The rating is scaled by 100 and the int cast truncates it, so 0.756 gives 75.
                view.showProgress((int) (ratingItem.rating * 100));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Like onNext, this applies only to an attached view that is not finishing. Code 5 adds
            // the fail dialog, and onDownloadEnded() runs for every error.
            if (view != null && !view.isClosing()) {
                if (e instanceof ServiceException) {
                    if (((ServiceException) e).getErrorCode() == 5) {
                        view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.download_file_fail));
                    }
                }
                view.onDownloadEnded();
            }
        }
    }
}
