/*
 * Drives a group screen with two independent requests, loading the members of a group and leaving
 * the group, each with its own use case and observer. Member lists are turned into records by the
 * mapper and shown on the view. The quit result is reported as success or failure. Both observers
 * use the view field without a null check, so attachView must run first, and destroy cancels both
 * use cases.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.model.MemberItem;
import com.talletia.cloudservice.yige.mapper.GroupMapper;
import com.talletia.cloudservice.yige.view.contract.RecordsListView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GroupMemberPresenter2 implements Presenter {

    private UseCase getGroupMemberUseCase;
    private UseCase quitGroupUseCase;
    private Activity activity;
    private RecordsListView view;
    private GroupMapper mapper;

    @Inject
    public GroupMemberPresenter2(@Named("getGroupMemberUseCase") UseCase getGroupMemberUseCase,
                                 @Named("quitGroupUseCase") UseCase quitGroupUseCase,
                                 Activity activity,
                                 GroupMapper mapper) {
        this.getGroupMemberUseCase = getGroupMemberUseCase;
        this.quitGroupUseCase = quitGroupUseCase;
        this.activity = activity;
        this.mapper = mapper;
    }

    /**
     * Cancels the member load and the quit request together. Neither is cancelled when a new
     * request of the same kind starts.
     */
    public void destroy() {
        getGroupMemberUseCase.cancel();
        quitGroupUseCase.cancel();
    }

    public void attachView(RecordsListView view) {
        this.view = view;
    }

    /**
     * 加载群成员
     * @param groupId
     */
    public void loadGroupMembers(String groupId) {
        // The group id is sent as the only element of the parameter array.
        getGroupMemberUseCase.execute(new GroupMemberObserver(activity),
                new String[]{groupId});
    }

    /**
     * 请求退出群聊
     * @param groupId
     */
    public void quitGroup(String groupId) {
        quitGroupUseCase.execute(new QuitGroupObserver(activity),
                new String[]{groupId});
    }

    private class GroupMemberObserver extends BaseObserver<List<MemberItem>> {

        public GroupMemberObserver(Context context) {
            super(context);
        }

        /**
         * The loading dialog is dismissed only here. Under the Observer contract onComplete does
         * not follow onError, so the error path does not reach this call.
         */
        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a ServiceException with code 5 reports the failure. Other errors get only the
            // base handling.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.onGroupInfoFailed();
                }
            }
        }

        @Override
        public void onNext(List<MemberItem> value) {
            super.onNext(value);
            // The raw members are converted by the mapper first, so this observer passes the view
            // only the mapper's output.
            view.showRecords(mapper.toGroups(value));
        }
    }

    private class QuitGroupObserver extends BaseObserver<Boolean> {

        public QuitGroupObserver(Context context) {
            super(context);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // Unboxing a null result would throw here. True reports a successful quit; false a
            // failed one.
            if (aBoolean) {
                view.onQuitGroupSucceeded();
            } else {
                view.onQuitGroupFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A false result and an error with code 5 both end in onQuitGroupFailed. Any other
            // error gets only the base handling.
            if (e instanceof ServiceException) {
                if (((ServiceException) e).getErrorCode() == 5) {
                    view.onQuitGroupFailed();
                }
            }
        }
    }
}
