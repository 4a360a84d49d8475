/*
 * Loads the members of one group by id and hands them to an attached ChatUserView after
 * UserInfoMapper converts them. loadGroupMembers runs the injected use case with the group id as
 * the only element of a String array. A failed load produces no view call at all.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.data.model.MemberItem;
import com.talletia.cloudservice.yige.mapper.UserInfoMapper;
import com.talletia.cloudservice.yige.view.contract.ChatUserView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GroupMemberPresenter implements Presenter {

    private ChatUserView view;

    private UseCase useCase;

    private Activity activity;

    private UserInfoMapper groupMemberMapper;

    @Inject
    public GroupMemberPresenter(@Named("getGroupMemberUseCase") UseCase useCase,
                                Activity activity,
                                UserInfoMapper userInfoMapper) {
        this.useCase = useCase;
        this.activity = activity;
        this.groupMemberMapper = userInfoMapper;
    }

    public void attachView(ChatUserView view) {
        this.view = view;
    }

    public void loadGroupMembers(String groupId) {
        useCase.execute(new GroupMemberCallback(activity), new String[]{groupId});
    }

    private class GroupMemberCallback extends BaseObserver<List<MemberItem>> {
        public GroupMemberCallback(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            // errors are ignored
        }

        @Override
        public void onSuccess(List<MemberItem> memberItems) {
            super.onSuccess(memberItems);

            // The view field is read when the result arrives, so attachView must have run by then.
            view.onGroupMembersLoaded(groupMemberMapper.toUserInfos(memberItems));
        }
    }
}
