/*
 * Creates and refreshes a chat group through two named UseCases, each with its own inner
 * subscriber that reports to the shared VersionView field. createGroup sends a name and a member
 * string and receives a String, which it passes to view.onGroupCreated. refreshGroup sends an id
 * and a member string and receives a Boolean. Every callback path that reaches the view reads the
 * field, so setView must be called first. cancel stops both use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.view.contract.VersionView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class RongCloudGroupPresenter implements Presenter {
    private UseCase createGroupUseCase;
    private UseCase refreshGroupUseCase;
    private Activity activity;
    private VersionView view;

    @Inject
    public RongCloudGroupPresenter(@Named("createRongCloudGroup") UseCase createGroupUseCase,
                                   @Named("refreshRongCloudGroup") UseCase refreshGroupUseCase,
                                   Activity activity) {
        this.createGroupUseCase = createGroupUseCase;
        this.refreshGroupUseCase = refreshGroupUseCase;
        this.activity = activity;
    }

    public void cancel() {
        createGroupUseCase.cancel();
        refreshGroupUseCase.cancel();
    }

    public void setView(VersionView view) {
        this.view = view;
    }

    public void createGroup(String name, String members) {
        // The name goes in slot 0 and the members string in slot 1, in the order the create use
        // case reads them.
        createGroupUseCase.execute(new CreateGroupSubscriber(activity), new String[]{name, members});
    }

    public void refreshGroup(String id, String members) {
        // The group id goes in slot 0 and the members string in slot 1.
        refreshGroupUseCase.execute(new RefreshGroupSubscriber(activity), new String[]{id, members});
    }

    /**
     * Handles the String result of a create request.
     */
    private class CreateGroupSubscriber extends BaseObserver<String> {
        public CreateGroupSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            // This handler does not call dismissLoading; within this subscriber, only onComplete
            // does. A ServiceException with code 5 shows the refresh_group_fail string.
            super.onError(e);
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException)e).getErrorCode();
                if (errorCode == 5) {
                    view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.refresh_group_fail));
                }
            }
        }

        @Override
        public void onNext(String info) {
            super.onNext(info);
            // The String result goes to the view unchanged.
            view.onGroupCreated(info);
        }
    }

    /**
     * Handles the Boolean result of a refresh request.
     */
    private class RefreshGroupSubscriber extends BaseObserver<Boolean> {
        public RefreshGroupSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            // As in the create subscriber, this handler does not call dismissLoading. Only a
            // ServiceException with code 5 shows the failure text.
            super.onError(e);
            if (e instanceof ServiceException) {
                int errorCode = ((ServiceException)e).getErrorCode();
                if (errorCode == 5) {
                    view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.refresh_group_fail));
                }
            }
        }

        @Override
        public void onNext(Boolean info) {
            super.onNext(info);
            // A true result calls onGroupUpdated. A false result shows the failure dialog, and the
            // loading dialog is still dismissed in onComplete.
            if (info) {
                view.onGroupUpdated();
            } else {
                view.showDialog(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.refresh_group_fail));
            }
        }
    }
}
