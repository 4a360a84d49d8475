/*
 * Loads a contact list under an organisation root, optionally filtered by search text, and shows
 * the converted result on an attached CommentView. Each loadContacts call unsubscribes the use
 * case before executing it again, with either one or two String parameters. The callback shows a
 * loading indicator on start and hides it on error. On success it passes the ToggleBase list
 * through OrgConverter to the view.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.ToggleBase;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.mapper.OrgConverter;
import com.talletia.cloudservice.yige.view.contract.CommentView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class ContactPresenter implements Presenter {

    // related use case
    private UseCase useCase;

    // 绑定view层
    private CommentView view;

    private OrgConverter contactMapper;

    private Activity activity;

    @Inject
    public ContactPresenter(UseCase useCase,
                            OrgConverter mapper,
                            Activity activity) {
        this.useCase = useCase;
        this.contactMapper = mapper;
        this.activity = activity;
    }

    public void cancel() {
        useCase.unsubscribe();
    }

    public void loadContacts(int orgRoot, String searchText) {
        // Any earlier subscription is unsubscribed before the new request is executed.
        useCase.unsubscribe();
        // With null or empty search text the array holds only the root id as a string, so orgRoot
        // 12 gives {"12"}. Otherwise it gives {"12", searchText}.
        if (TextUtils.isEmpty(searchText)) {
            useCase.execute(new ContactListCallback(activity), new String[]{String.valueOf(orgRoot)});
        } else {
            useCase.execute(new ContactListCallback(activity), new String[]{String.valueOf(orgRoot), searchText});
        }
    }

    public void attachView(CommentView view) {
        this.view = view;
    }

    private class ContactListCallback extends BaseObserver<List<ToggleBase>> {
        public ContactListCallback(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Only onStart checks the view for null. onError and onSuccess need attachView to have
            // run.
            if (view != null) {
                view.showLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideLoading();
            if (e instanceof ServiceException) {
                // Code 5 adds a failed loading state with the get-contact message. Other errors
                // only hide the loading indicator.
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_contact_fail));
                }
            }
        }

        @Override
        public void onSuccess(List<ToggleBase> groupItems) {
            super.onSuccess(groupItems);

            view.showContacts(contactMapper.convertMembers(groupItems));
        }
    }
}
