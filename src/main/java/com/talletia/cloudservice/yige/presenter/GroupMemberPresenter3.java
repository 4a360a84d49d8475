/*
 * Adds a user to a group or removes one through two separately named use cases, and reports each
 * outcome on a RefreshActionsView. Each operation has its own callback. A true result shows a
 * success message and then notifies the view: onCancel after a removal, onConfirm after an
 * addition. False results and every error show the failure text. Both callbacks close the
 * DialogManager loading dialog on completion and on error. setView must be called before either
 * request returns.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.view.contract.RefreshActionsView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class GroupMemberPresenter3 implements Presenter {

    /**
     * Used only by addToGroup; removeFromGroupUseCase serves removals, and cancel stops both.
     */
    private UseCase addToGroupUseCase;
    private UseCase removeFromGroupUseCase;
    private RefreshActionsView view;
    private Activity activity;

    @Inject
    public GroupMemberPresenter3(@Named("addToGroupUseCase") UseCase addToGroupUseCase,
                                @Named("removeFromGroupUseCase") UseCase removeFromGroupUseCase,
                                Activity activity) {
        this.addToGroupUseCase = addToGroupUseCase;
        this.removeFromGroupUseCase = removeFromGroupUseCase;
        this.activity = activity;
    }


    /**
     * Either request may still be running, so both use cases are unsubscribed.
     */
    public void cancel() {
        this.addToGroupUseCase.unsubscribe();
        this.removeFromGroupUseCase.unsubscribe();
    }

    public void setView(RefreshActionsView view) {
        this.view = view;
    }

    /**
     * Arguments go to the use case in the order node, user, belonging, while addToGroup takes the
     * user id first, so callers must keep the two orders apart.
     */
    public void removeFromGroup(String nodeId, String userId, String userBelonging){
        removeFromGroupUseCase.execute(new RemoveFromGroupCallback(activity),
                nodeId, userId, userBelonging);
    }

    /**
     * Passes user, node, belonging and attached group id to the use case in that order.
     */
    public void addToGroup(String userId, String nodeId, String userBelonging, String attachGroupId){
        addToGroupUseCase.execute(new AddToGroupCallback(activity), userId, nodeId, userBelonging,
                attachGroupId);
    }

    private class RemoveFromGroupCallback extends BaseObserver<Boolean>{

        public RemoveFromGroupCallback(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Closes any loading dialog held by DialogManager once the request ends.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // A null result throws on unboxing. On true the success text is shown and then
            // view.onCancel runs; on false only the failure text appears.
            if (aBoolean){
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.remove_from_group_success));
                view.onCancel();
            }else{
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.remove_from_group_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The dialog is dismissed here as well, so it closes on the error path and not only in
            // onComplete.
            DialogManager.getInstance().dismissLoading();
            // Every error shows the failure text whatever its type; this presenter does not filter
            // by error code.
            view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                    activity.getResources().getString(R.string.remove_from_group_fail));
        }
    }

    private class AddToGroupCallback extends BaseObserver<Boolean>{

        public AddToGroupCallback(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Closes any DialogManager loading dialog once the request ends.
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // A null result throws on unboxing. On true the success text is shown and then
            // view.onConfirm runs; on false only the failure text appears.
            if (aBoolean){
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                        activity.getResources().getString(R.string.add_to_group_success));
                view.onConfirm();
            }else{
                view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                        activity.getResources().getString(R.string.add_to_group_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Closes the dialog on the error path too, since onComplete is not the only way this
            // request ends.
            DialogManager.getInstance().dismissLoading();
            view.handleLoading(LoadingDialog.LoadingState.STATE_FAIL,
                    activity.getResources().getString(R.string.add_to_group_fail));
        }
    }
}
