/*
 * Shows details for a one-to-one chat partner and offers actions on that chat. onCreate binds the
 * views and calls initListeners. That method first reads the ContactInfo passed in the intent,
 * fills in the name and avatar, and asks RongIM for the conversation's pinned and notification
 * state. It then attaches listeners to the two switches. The clear-history and add-person handlers
 * both read the phone from conversationInfo, so they depend on that load having run in onCreate.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;
import com.talletia.cloudservice.yige.modle.ContactInfo;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.CustomSwitch;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class PrivateConversationInfoActivity extends BaseActivity {

    @Bind(R.id.target_head_icon)
    ImageView targetHead;
    @Bind(R.id.target_name)
    TextView targetName;
    @Bind(R.id.top_switch)
    CustomSwitch topSwitch;
    @Bind(R.id.message_notice)
    CustomSwitch messageNotice;

    /**
     * Set from the intent extra "privateConversationInfo". Its phone is used both as the RongIM
     * target id and as the employee lookup key.
     */
    ContactInfo conversationInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_conversation_info;
    }

    @Override
    protected void initView() {

    }

    /**
     * Returns the text10 value of the first EmployeeDao row whose Phone equals the argument;
     * loadTargetInfo passes this value to Glide as the image source. If no row matches, get(0)
     * throws, the empty catch swallows the exception and the initial value is returned. Any other
     * failure in the query ends the same way.
     */
    private String queryEmployeeName(String phone) {
        Employee2 employee2 = null;
        String phoneNo = "";
        try {
            EmployeeDao employeeDao = DaoManager.getInstance().getEmployeeDao();
            employee2 = employeeDao.queryBuilder()
                    .where(EmployeeDao.Properties.Phone.eq(phone)).build().list().get(0);

            phoneNo = employee2.getText10();
        } catch (Exception e) {
        }
        return phoneNo;
    }

    @OnClick(R.id.clear_message_history)
    public void clearHistoryMessage() {

        showClearHistoryDialog();
    }

    public void showClearHistoryDialog() {
        // Two guards share one failure message: a contact with no phone has no conversation to
        // clear, and a null RongIM instance means the IM client is not available.
        if (TextUtils.isEmpty(conversationInfo.getPhone())
                || RongIM.getInstance() == null) {
            showLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.clear_message_history_fail));
            return;
        }
        // Nothing is cleared here. The clearing is left to ClearMessagesClickListener on the
        // dialog's positive button.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.clear_message_history_or_not))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new ClearMessagesClickListener(PrivateConversationInfoActivity.this))
                .setCancelable(false)
                .create()
                .show();
    }

    @OnClick(R.id.add_conversation_person)
    public void addConversionPerson() {
        Intent intent = new Intent(new Intent(PrivateConversationInfoActivity.this, SelectRongCloudPersonActivity.class));
        intent.putExtra("selectGroupList", 0);
        ArrayList<String> addGroupList = new ArrayList<>();
        addGroupList.add(conversationInfo.getPhone());//私人会话中默认选中target
        intent.putStringArrayListExtra("addGroupList", addGroupList);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.private_conversation_info)).apply();

        initListeners();

    }

    private void initListeners() {
        // Runs before the switch listeners are attached, so conversationInfo is already set when
        // either listener is created.
        loadTargetInfo();
        messageNotice.setOnStateChageListener(new PrivateConversationNotificationSwitchListener(PrivateConversationInfoActivity.this));
        topSwitch.setOnStateChageListener(new PrivateConversationTopSwitchListener(PrivateConversationInfoActivity.this));
    }

    private void loadTargetInfo() {
        // The extra is required: if it is missing, conversationInfo is null and getName() on the
        // next line throws.
        conversationInfo = (ContactInfo)getIntent().getSerializableExtra("privateConversationInfo");
        targetName.setText(conversationInfo.getName());

        // A failed load falls back to ic_default_head, the same drawable used as the placeholder.
        // dontAnimate makes the circle-cropped result replace the placeholder directly.
        Glide.with(this)
                .load(queryEmployeeName(conversationInfo.getPhone()))
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .dontAnimate()
                .transform(new CircleCropTransformation(PrivateConversationInfoActivity.this))
                .into(targetHead);

        // Both status queries are skipped when RongIM is not available, so the switches keep their
        // layout state. TopStatusCallback and NotificationStatusCallback receive the results
        // through the activity passed to them.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, conversationInfo.getPhone(), new TopStatusCallback(PrivateConversationInfoActivity.this));
            RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, conversationInfo.getPhone(), new NotificationStatusCallback(PrivateConversationInfoActivity.this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
