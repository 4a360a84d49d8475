/*
 * Settings screen for a group conversation. onCreate binds views and runs initView, which injects
 * and attaches the presenter. It then runs initData, which reads the ContactInfo extra (its email
 * serves as the group id throughout), sets up the member grid and the top and notify switches from
 * RongIM, and requests the members. The presenter answers through the RecordsListView methods:
 * showRecords fills the grid and header, and the other callbacks show status dialogs. Clicks open
 * the full member list or the rename screen, or show confirmation dialogs for clearing history and
 * quitting, whose confirm buttons hand off to listener classes.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerConversationComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupMemberModule;
import com.talletia.cloudservice.yige.modle.ContactInfo;
import com.talletia.cloudservice.yige.modle.GroupMember;
import com.talletia.cloudservice.yige.modle.GroupMemberList;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter2;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.im.RongHelper;
import com.talletia.cloudservice.yige.view.adapter.ImGroupHeadAdapter;
import com.talletia.cloudservice.yige.view.contract.RecordsListView;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.CustomSwitch;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import javax.inject.Inject;

public class GroupConversationInfoActivity extends BaseActivity implements RecordsListView {

    /**
     * Injected in initView and null before that, which is why onDestroy checks it.
     */
    @Inject
    GroupMemberPresenter2 presenter;
    @Bind(R.id.group_list)
    RecyclerView groupList;
    @Bind(R.id.top_switch)
    CustomSwitch topSwitch;
    @Bind(R.id.message_notify)
    CustomSwitch messageNotify;
    @Bind(R.id.groupName)
    TextView groupName;
    @Bind(R.id.show_all_group_member)
    TextView showAllMember;
    /**
     * Read from the "privateConversationInfo" extra. Its email is what every RongIM call and
     * intent in this class uses as the group id.
     */
    ContactInfo conversationInfo;
    /**
     * Created from the first non-empty member list and reused afterwards. It is null until then,
     * so the show-all click does nothing.
     */
    private ImGroupHeadAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_conversation_info;
    }

    @Override
    protected void initView() {
        DaggerConversationComponent.builder().applicationComponent(getComponent()).activityModule(
                new ActivityModule(this)).groupMemberModule(new GroupMemberModule()).build().inject(this);
        presenter.attachView(this);
    }

    /**
     * Shows a loading dialog through DialogManager, then asks the attached presenter for the
     * members, which come back through the RecordsListView callbacks.
     */
    private void requestGroupInfo(String groupId) {
        DialogManager.getInstance().showLoading(this, null);
        presenter.loadGroupMembers(groupId);
    }

    private void initData() {
        conversationInfo = (ContactInfo) getIntent().getSerializableExtra("privateConversationInfo");
        // Runs before the request, so the grid already has its layout manager when showRecords
        // sets an adapter.
        setupViews();
        requestGroupInfo(conversationInfo.getEmail());
    }

    private void setupViews() {
        // The grid has four member heads per row.
        groupList.setLayoutManager(new GridLayoutManager(this, 4));
        // Without a RongIM instance both status queries are skipped, but the switch listeners
        // below are still attached.
        if (RongIM.getInstance() != null) {
            // Asks RongIM for the group conversation and its notification status; the results go
            // to the two callback objects constructed with this activity.
            RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, conversationInfo.getEmail(),
                    new GroupTopStatusCallback(this));
            RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,
                    conversationInfo.getEmail(), new GroupNotifyStatusCallback(this));
        }
        messageNotify.setOnStateChageListener(new GroupNotifySwitchListener(this));
        topSwitch.setOnStateChageListener(new GroupTopSwitchListener(this));
    }

    @Override
    public void showRecords(List<GroupMember> groupMembers) {
        // A null or empty list only hides the show-all link and leaves any earlier grid content
        // and group name as they were.
        if (groupMembers != null && !groupMembers.isEmpty()) {
            // The first call creates and attaches the adapter, and later calls replace its members
            // in place.
            if (adapter == null) {
                adapter = new ImGroupHeadAdapter(groupMembers);
                groupList.setAdapter(adapter);
            } else {
                adapter.replaceMembers(groupMembers);
            }
            // The group id, name and creator flag are taken from the first member. For example, 12
            // members put the first member's group name in the header and 12 into the show-all
            // text.
            RongHelper.updateGroupInfo(groupMembers.get(0).getGroupId(), groupMembers.get(0).getGroupName());
            groupName.setText(groupMembers.get(0).getGroupName());
            showAllMember.setVisibility(View.VISIBLE);
            showAllMember.setText(getResources().getString(R.string.show_all_group_member, groupMembers.size()));
            // The name view is enabled only when the first member is flagged as creator.
            groupName.setEnabled(groupMembers.get(0).isCreator());
        } else {
            showAllMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGroupInfoFailed() {
        showLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.getting_group_info_fail));
    }

    /**
     * Reached after a successful quit. The conversation is removed and ConversationActivity
     * finished, then GroupFinishRunnable runs 500 ms later.
     */
    @Override
    public void onQuitGroupSucceeded() {
        showLoading(LoadingDialog.LoadingState.STATE_SUCCEED, getResources().getString(R.string.quit_group_success));
        ChatManager.removeConversation2(Conversation.ConversationType.GROUP,
                conversationInfo.getEmail(), null);
        AppManager.getInstance().finishTopActivityOf(ConversationActivity.class);
        new Handler().postDelayed(new GroupFinishRunnable(this), 500);
    }

    @Override
    public void onQuitGroupFailed() {
        showLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.quit_group_fail));
    }

    @OnClick(R.id.show_all_group_member)
    public void showAllGroupMember() {
        // Before a non-empty list has arrived the adapter is null, and the tap is ignored.
        if (adapter != null) {
            GroupMemberList memberList = new GroupMemberList();
            // The adapter's real members are wrapped in a GroupMemberList so they travel as the
            // single "rong_cloud_group" extra.
            memberList.setMembers(adapter.getRealMembers());
            Intent intent = new Intent(this, AllRongCloudGroupMemberActivity.class);
            intent.putExtra("rong_cloud_group", memberList);
            startActivity(intent);
        }
    }

    @OnClick(R.id.group_name_layout)
    public void setGroupName() {
        Intent intent = new Intent(this, CreateRongCloudGroupActivity.class);
        // Passes the group id and the currently displayed name under "groupGroupId" and
        // "groupName".
        intent.putExtra("groupGroupId", conversationInfo.getEmail());
        intent.putExtra("groupName", groupName.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.clear_message_history)
    public void clearMessageHistory() {
        showClearHistoryDialog();
    }

    @OnClick(R.id.quite)
    public void quitGroup() {
        showQuitGroupDialog();
    }

    public void showClearHistoryDialog() {
        // An empty group id or a missing RongIM instance shows a failure dialog instead of asking
        // for confirmation.
        if (TextUtils.isEmpty(conversationInfo.getEmail()) || RongIM.getInstance() == null) {
            showLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.clear_message_history_fail));
            return;
        }
        // The dialog is not cancelable, so the user must pick a button; confirming runs
        // GroupClearMessagesClickListener.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.clear_message_history_or_not))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new GroupClearMessagesClickListener(this))
                .setCancelable(false).create().show();
    }

    public void showQuitGroupDialog() {
        // Same guard as the clear-history dialog, but with the quit-failure text.
        if (TextUtils.isEmpty(conversationInfo.getEmail()) || RongIM.getInstance() == null) {
            showLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.quite_group_fail));
            return;
        }
        // Confirming runs GroupConversationClickListener, and the dialog cannot be dismissed
        // without a button.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.quite_group_or_not))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new GroupConversationClickListener(this))
                .setCancelable(false).create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(
                getResources().getString(R.string.private_conversation_info)).apply();
        // initView must come before initData, because requestGroupInfo uses the presenter injected
        // there.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initView never injected the presenter.
        if (presenter != null) {
            presenter.destroy();
        }
        ButterKnife.unbind(this);
    }
}
