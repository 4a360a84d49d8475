/*
 * Hosts a chat screen whose type and target come from the launching intent's data URI: the last
 * path segment picks the ConversationType, and the query parameters supply the title and targetId.
 * onCreate binds views, injects the GroupMemberPresenter, reads the URI and registers the activity
 * with RongIM as location provider and conversation behaviour listener. For groups the presenter
 * loads the members. They come back through onGroupMembersLoaded and are handed to RongIM as the
 * group member provider used for mentions. The right toolbar image opens a group or private info
 * screen, and onResume re-reads the locally saved group name into the title.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;
import com.talletia.cloudservice.yige.di.component.DaggerGroupMember;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupMemberModule;
import com.talletia.cloudservice.yige.im.LocationCallbackHolder;
import com.talletia.cloudservice.yige.modle.ContactInfo;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter;
import com.talletia.cloudservice.yige.view.contract.ChatUserView;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 会话界面
 */

public class ConversationActivity extends BaseActivity implements ChatUserView,
        RongIM.ConversationBehaviorListener, RongIM.LocationProvider,IMentionedInputListener {

    @Inject
    GroupMemberPresenter conversationPresenter;
    /**
     * Set in initConversation from the URI path; showTargetInfo and refreshGroupTitle read it, so
     * both rely on initConversation having run in onCreate first.
     */
    private Conversation.ConversationType conversationType;

    @Bind(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initView() {
        // Builds the component and fills conversationPresenter; attachView on the next line would
        // otherwise see a null field.
        DaggerGroupMember.builder().ApplicationComponent(getComponent())
                .ActivityModule(new ActivityModule(this))
                .ContactModule(new GroupMemberModule())
                .build().inject(this);
        conversationPresenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the title field that refreshGroupTitle writes on every onResume.
        ButterKnife.bind(this);
        // Closes the screen when the current user has chat disabled, or when loading that user
        // throws.
        try {
            if (!DaoManager.getInstance().loadCurrentUser().isChatEnabled()) finish();
        } catch (Exception e){
            finish();
        }
        initView();
        initConversation();
        // Makes this activity the handler for RongIM's location requests (onStartLocation) and for
        // the message and portrait click callbacks below.
        RongIM.setLocationProvider(this);
        RongIM.setConversationBehaviorListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void setGroupMembers(List<UserInfo> members) {
        // Wraps the loaded members in a provider for RongIM's group member lookup and registers
        // this activity for mention input, where onMentionedInput returns false for every input.
        ConversationGroupMembersProvider membersProvider = new
                ConversationGroupMembersProvider(this, members);
        RongIM.getInstance().setGroupMembersProvider(membersProvider);
        RongMentionManager.getInstance().setMentionedInputListener(this);
    }

    private String queryEmployeeName(String email) {
        String employeeName;
        try {
            // Queries employees whose UserId equals the given value and takes the first match's
            // getText2() as the display name.
            List<Employee2> list = DaoManager.getInstance().getEmployeeDao().queryBuilder()
                    .where(EmployeeDao.Properties.UserId.eq(email))
                    .build().list();
            employeeName = list.get(0).getText2();
        } catch (Exception e) {
            employeeName = getResources().getString(R.string.conversation_detail);
        }
        return employeeName;
    }

    private void initConversation() {
        int resId = R.drawable.ic_im_user_info;
        Intent intent = getIntent();
        String title = intent.getData().getQueryParameter("title");
        // Upper-casing with Locale.US keeps the conversion independent of the device locale. For
        // example, a last segment of "group" becomes GROUP, while a segment naming no
        // ConversationType makes valueOf throw.
        String typeStr = intent.getData().getLastPathSegment().toUpperCase(Locale.US);
        conversationType = Conversation.ConversationType.valueOf(typeStr);
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            //群聊
            resId = R.drawable.ic_im_group_info;
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE)
                || conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)
                | conversationType.equals(Conversation.ConversationType.DISCUSSION)){
            //个人对话、公共号
        }
        // A missing or empty title query parameter falls back to conversation_detail.
        title = TextUtils.isEmpty(title) ? getResources().getString(R.string.conversation_detail) : title;
        showTitleBar(title, resId);
        // Only group conversations load members; the result arrives later through
        // onGroupMembersLoaded.
        if (conversationType == Conversation.ConversationType.GROUP) {
            String targetId = getIntent().getData().getQueryParameter("targetId");
            conversationPresenter.loadGroupMembers(targetId);
        }

    }

    private void showTitleBar(String title, int resId) {
        // When the title equals the pm_mailbox string, the toolbar is built without a right image.
        if (title.equals(getResources().getString(R.string.pm_mailbox))) {
            BaseActivity.ToolbarBuilder.of(this)
                    .setBackVisible(true)
                    .setTitle(title)
                    .apply();
        } else {
            BaseActivity.ToolbarBuilder.of(this)
                    .setBackVisible(true)
                    .setTitle(title)
                    .setRightImage(resId)
                    .apply();
        }
    }

    private void refreshGroupTitle() {
        // Runs from onResume, so a group name saved elsewhere shows on return. The name comes from
        // local storage via AttendanceHelper keyed by targetId, not from the URI title.
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            //群聊
            String targetId = getIntent().getData().getQueryParameter("targetId");
            //读取本地保存的群名称
            String title = AttendanceHelper.getGroupName(this, targetId);
            if (TextUtils.isEmpty(title)) {
                title = getResources().getString(R.string.conversation_detail);
            }
            this.title.setText(title);
        }
    }

    /**
     * 点击标题栏右侧按钮，跳转聊天详情
     */
    @OnClick(R.id.right_image)
    public void showTargetInfo() {
        // The targetId is stored as the contact's email. For private chats it is also stored as
        // the phone and used to look up the name.
        ContactInfo contactInfo = new ContactInfo();
        String targetId = getIntent().getData().getQueryParameter("targetId");
        contactInfo.setEmail(targetId);
        // Types other than GROUP and PRIVATE open nothing.
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            //群聊
            Intent intent = new Intent(this, GroupConversationInfoActivity.class);
            intent.putExtra("privateConversationInfo", contactInfo);
            startActivity(intent);
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            //私聊
            contactInfo.setName(queryEmployeeName(targetId));
            contactInfo.setPhone(targetId);
            Intent intent = new Intent(this, PrivateConversationInfoActivity.class);
            intent.putExtra("privateConversationInfo", contactInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onGroupMembersLoaded(List<UserInfo> members) {
        setGroupMembers(members);
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Only location messages are handled, by opening the location screen in show-only mode
        // with the message content. FLAG_ACTIVITY_NEW_TASK is set because the launch goes through
        // the passed context, which need not be an Activity.
        if (message.getContent() instanceof LocationMessage) {
            Intent intent = new Intent(context, RongCloudCurrentLocationActivity.class);
            intent.putExtra("onlyShowLocation", message.getContent());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Returning false does not mark the click as consumed.
        return false;

    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshGroupTitle();
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
        // Opens the employee profile for the tapped portrait, passing the user's name as the
        // screen title and the user id.
        Intent intent = new Intent(this, EmployeeInfoActivity.class);
        intent.putExtra("title", user.getName());
        intent.putExtra("userId", user.getUserId());
        context.startActivity(intent);
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
        return false;
    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {
        // Parks RongIM's location callback in LocationCallbackHolder, then opens the location
        // screen without extras.
        LocationCallbackHolder.getInstance().setCallback(locationCallback);
        Intent intent = new Intent(this, RongCloudCurrentLocationActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onMentionedInput(Conversation.ConversationType conversationType, String s) {
        return false;
    }
}
