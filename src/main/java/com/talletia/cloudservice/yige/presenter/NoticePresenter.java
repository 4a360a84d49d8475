/*
 * Loads notices for a given status through one use case and shows them, converted by the notice
 * mapper, on a list view with an empty state. Errors show the empty state, with an extra fail
 * message for code 5. destroy cancels the use case.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.model.Notice;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.NoticeMapper;
import com.talletia.cloudservice.yige.view.contract.EmptyListView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class NoticePresenter implements Presenter {

    private UseCase useCase;
    private Activity activity;
    private NoticeMapper mapper;
    private EmptyListView view;

    @Inject
    public NoticePresenter(Activity activity, UseCase useCase, NoticeMapper mapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    public void destroy() {
        useCase.cancel();
    }

    public void attachView(EmptyListView view) {
        this.view = view;
    }

    public void loadNotices(int status) {
        // The status is sent as its decimal string as the single parameter; for example, 2 becomes
        // "2".
        useCase.execute(new NoticeObserver(activity), new String[]{String.valueOf(status)});
    }

    private class NoticeObserver extends BaseObserver<List<Notice>> {

        public NoticeObserver(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_notice_list_failed));
                }
            }
            // Runs after the code-5 check, so every error ends in the empty state, with or without
            // the fail dialog.
            view.showEmpty();
        }

        @Override
        public void onNext(List<Notice> notices) {
            super.onNext(notices);
            view.showList(mapper.toNoticeList(notices));
        }
    }
}
