/*
 * Works in two modes chosen by intent extras. With groupUserIds and no groupGroupId it creates a
 * group from those users; with a groupGroupId and no groupUserIds it renames that group.
 * createGroup validates the typed name and calls the matching presenter method. The presenter
 * answers through onGroupCreated or onGroupUpdated, which update the group info via RongHelper,
 * finish other screens through AppManager and finish this one. The delete icon clears the name; it
 * is hidden when the field becomes empty and shown when it has text.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerCreateRongCloudGroup;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RongCloudGroupModule;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.im.RongHelper;
import com.talletia.cloudservice.yige.presenter.RongCloudGroupPresenter;
import com.talletia.cloudservice.yige.view.contract.VersionView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 *用来创建群组和更改群名称
 */

public class CreateRongCloudGroupActivity extends BaseActivity implements VersionView {

    @Bind(R.id.group_name)
    EditText groupNameEdit;
    @Inject
    RongCloudGroupPresenter groupPresenter;
    private String groupUserIds;
    private String groupId;
    /**
     * Holds the name from the intent until createGroup overwrites it with the typed text. The
     * callbacks read it, so they use the last submitted name.
     */
    private String groupName;
    @Bind(R.id.delete)
    ImageView clearGroupName;

    private void readIntentExtras() {
        groupUserIds = getIntent().getStringExtra("groupUserIds");
        groupId = getIntent().getStringExtra("groupGroupId");
        groupName = getIntent().getStringExtra("groupName");
        // Prefills the name only in rename mode, when both the id and the old name are present.
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(groupName)) {
            groupNameEdit.setText(groupName);
        }
    }

    private void initData() {
        readIntentExtras();
    }

    @OnClick(R.id.delete)
    public void clearGroupName() {
        groupNameEdit.setText("");
    }

    @Override
    public void onGroupCreated(String groupId) {
        // Updates the group info first, then finishes the listed screens through AppManager and
        // starts the new group chat with the same name.
        RongHelper.updateGroupInfo(groupId, groupName);
        AppManager.getInstance().finishTopActivityOf(SelectRongCloudPersonActivity.class);

        AppManager.getInstance().finishTopActivityOf(PrivateConversationInfoActivity.class);
        AppManager.getInstance().finishTopActivityOf(ConversationActivity.class);
        ChatManager.startGroupChat2(this, groupId, groupName);
        finish();
    }

    @Override
    public void onGroupUpdated() {
        RongHelper.updateGroupInfo(groupId, groupName);
        AppManager.getInstance().finishTopActivityOf(GroupConversationInfoActivity.class);
        finish();
    }

    @OnClick(R.id.right_text)
    public void createGroup() {
        // Example: a 16-character name fails the limit of 15. A valid name with both or neither of
        // groupUserIds and groupId matches no branch, and no request is sent.
        groupName = groupNameEdit.getText().toString();
        if (TextUtils.isEmpty(groupName)) {
            showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                    getResources().getString(R.string.group_name_can_not_null));
        } else if (groupName.length() > 15) {
            showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                    getResources().getString(R.string.group_name_out_of_max_length));
        } else if (!TextUtils.isEmpty(groupUserIds) && TextUtils.isEmpty(groupId)) {
            DialogManager.getInstance().showLoading(CreateRongCloudGroupActivity.this, null);
            groupPresenter.createGroup(groupUserIds, groupName);
        } else if (TextUtils.isEmpty(groupUserIds) && !TextUtils.isEmpty(groupId)) {
            DialogManager.getInstance().showLoading(CreateRongCloudGroupActivity.this, null);
            groupPresenter.refreshGroup(groupId, groupName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_rong_cloud_group;
    }

    @Override
    protected void initView() {
        DaggerCreateRongCloudGroup.builder()
                .ApplicationComponent(getComponent())
                .ActivityModule(new ActivityModule(this))
                .RongCloudPersonModule(new RongCloudGroupModule())
                .build()
                .inject(this);
        groupPresenter.setView(this);
    }

    @Override
    public void showDialog(LoadingDialog.LoadingState state, String message) {
        showLoading(state,message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.group_conversation_title))
                .setRightText(getResources().getString(R.string.create_group_conversation))
                .apply();
        // initData runs after ButterKnife.bind because readIntentExtras writes into groupNameEdit.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Guards against destruction before injection filled the presenter.
        if (groupPresenter != null) {
            groupPresenter.cancel();
        }
    }

    @OnTextChanged(value = R.id.group_name,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: clearing the field to length 0 hides the delete icon; typing one character
        // shows it again.
        clearGroupName.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
