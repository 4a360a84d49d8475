/*
 * Shows one employee's profile and offers actions on it. onCreate binds views, injects the
 * presenter, registers this activity as its view and queries by the userId intent extra. The
 * presenter then calls the show methods, which fill each field and put in a no-info text for empty
 * values. Tapping a phone or email row opens a two-button dialog built with listener objects that
 * receive this activity. The send button either invites the employee or opens a private chat,
 * depending on the state set by showInviteState.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.di.component.EmployeeInfoComponentBuilder;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.EmployeeInfoModule;
import com.talletia.cloudservice.yige.im.ChatManager;
import com.talletia.cloudservice.yige.presenter.EmployeeInfoPresenter;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.view.contract.ErrorMessageView;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * 员工详细信息页
 */
public class EmployeeInfoActivity extends BaseActivity implements ErrorMessageView {


    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.user_code)
    TextView userCode;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.email)
    TextView email;
    @Bind(R.id.department)
    TextView department;
    @Bind(R.id.sex)
    ImageView sex;
    @Bind(R.id.role)
    TextView role;
    @Bind(R.id.other_phone)
    TextView otherPhone;
    @Bind(R.id.tel_phone)
    TextView telPhone;
    @Bind(R.id.send_message)
    TextView sendMessage;
    @Bind(R.id.position)
    TextView position;

    @Inject
    EmployeeInfoPresenter presenter;
    /**
     * This comes from showUserIdAndCheckSelf, not from the intent. showMoreInfo and the chat start
     * read it, so both see null until the presenter reports the id.
     */
    private String userId;
    /**
     * Set by showInviteState. It is false until then, so the send button opens a chat rather than
     * sending an invite.
     */
    private boolean notOnYige;
    private String headUrl;


    @OnClick(R.id.phone_info_layout)
    public void phoneClicked() {
        showContactActions(phone);
    }

    @OnClick(R.id.other_phone_info_layout)
    public void otherPhoneClicked() {
        showContactActions(otherPhone);
    }

    @OnClick(R.id.tel_phone_info_layout)
    public void telPhoneClicked() {
        showContactActions(telPhone);
    }

    /**
     * The negative button (copy label) and the positive button (dial label) each get their own
     * listener, holding this activity and the tapped TextView. Each action therefore works on that
     * view's current text.
     */
    private void showContactActions(final TextView contact) {
        new CustomDialog.CustomDialogBuilder(this, R.layout.dialog_show_dail_and_copy).
                setNegativeButton(R.id.copy, getResources().getString(R.string.copy_phone_number)).
                setNegativeListener(new EmployeeInfoCopyTextListener(this, contact)).
                setPositiveButton(R.id.dial, getResources().getString(R.string.dial_phone)).
                setPositiveListener(new EmployeeInfoTextCopyListener(this, contact)).
                create().show();
    }

    @OnClick(R.id.email_info_layout)
    public void emailClicker() {
        showEmailActions();
    }

    /**
     * Uses the same dialog layout as the phone rows, relabelled for copying and sending email.
     * Both listeners receive only the activity, not a view.
     */
    private void showEmailActions() {
        new CustomDialog.CustomDialogBuilder(this, R.layout.dialog_show_dail_and_copy).
                setNegativeButton(R.id.copy, getResources().getString(R.string.copy_email_address)).
                setNegativeListener(new EmployeeInfoEmailFieldListener(this)).
                setPositiveButton(R.id.dial, getResources().getString(R.string.send_email)).
                setPositiveListener(new EmployeeInfoEmailTextListener(this)).
                create().show();
    }

    @OnClick(R.id.head)
    public void headClicked() {
        Intent intent = new Intent();
        intent.setClass(this, ImageDetailsActivity.class);
        intent.putExtra("path", headUrl);
        startActivity(intent);
    }

    @OnClick(R.id.right_text)
    public void showMoreInfo() {
        Intent intent = new Intent(this, MoreEmployeeInfoActivity.class);
        intent.putExtra("employeeUserId", userId);
        startActivity(intent);
    }

    final void copyText(TextView contact) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the view shows under the clip label "text", then reports success through
        // the loading dialog.
        ClipData clipData = ClipData.newPlainText("text", contact.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        showLoading(LoadingDialog.LoadingState.STATE_SUCCEED, getResources().getString(R.string.copy_success));
    }

    final void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; for
        // phone 12345 the URI is tel:12345. If no app handles it, the exception is swallowed and
        // nothing happens.
        Uri telNumber = Uri.parse("tel:" + phone);
        Intent telIntent = new Intent(Intent.ACTION_DIAL, telNumber);
        try {
            startActivity(telIntent);
        } catch (ActivityNotFoundException e) {
            // No dialer on this device; nothing to open.
        }
    }

    final void sendEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email));
        // resolveActivity is checked first, so a device without a mail app shows a warning state
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_install_email));
        }
    }

    @Override
    public void showHead(String headUrl) {
        // The default head shows while loading and if the load fails. The circle crop is applied
        // to the loaded image, and dontAnimate turns off the load animation.
        Glide.with(this).
                load(headUrl).
                placeholder(R.drawable.ic_default_head).
                error(R.drawable.ic_default_head).
                dontAnimate().
                transform(new CircleCropTransformation(this)).
                into(head);
        this.headUrl = headUrl;
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void showName(String name) {
        this.name.setText(name);
    }


    @Override
    public void showUserCode(String userCode) {
        // An empty or null code falls back to the no-info text before it is formatted into the
        // user-code template.
        if (TextUtils.isEmpty(userCode)) {
            userCode = getResources().getString(R.string.no_info);
        }
        this.userCode.setText(getResources().getString(R.string.employee_info_user_code, userCode));
    }

    @Override
    public void showPhone(String phone) {
        // An empty number shows the no-info text and disables its row, so a tap on that row does
        // not open the copy-and-dial dialog. A later non-empty value enables the row again, and
        // the other phone, tel and email methods follow the same rule.
        if (TextUtils.isEmpty(phone)) {
            phone = getResources().getString(R.string.no_info);
            findViewById(R.id.phone_info_layout).setEnabled(false);
        } else {
            findViewById(R.id.phone_info_layout).setEnabled(true);
        }
        this.phone.setText(phone);
    }

    @Override
    public void showOtherPhone(String otherPhone) {
        if (TextUtils.isEmpty(otherPhone)) {
            otherPhone = getResources().getString(R.string.no_info);
            findViewById(R.id.other_phone_info_layout).setEnabled(false);
        } else {
            findViewById(R.id.other_phone_info_layout).setEnabled(true);
        }
        this.otherPhone.setText(otherPhone);
    }

    @Override
    public void showTelPhone(String telPhone) {
        if (TextUtils.isEmpty(telPhone)) {
            telPhone = getResources().getString(R.string.no_info);
            findViewById(R.id.tel_phone_info_layout).setEnabled(false);
        } else {
            findViewById(R.id.tel_phone_info_layout).setEnabled(true);
        }
        this.telPhone.setText(telPhone);
    }

    @Override
    public void showEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            email = getResources().getString(R.string.no_info);
            findViewById(R.id.email_info_layout).setEnabled(false);
        } else {
            findViewById(R.id.email_info_layout).setEnabled(true);
        }
        this.email.setText(email);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_info;
    }

    @Override
    public void showDepartment(String department) {
        if (TextUtils.isEmpty(department)) {
            department = getResources().getString(R.string.no_info);
        }
        this.department.setText(department);
    }

    @Override
    public void showPosition(String position) {
        if (TextUtils.isEmpty(position)) {
            position = getResources().getString(R.string.no_info);
        }
        this.position.setText(position);

    }

    @Override
    protected void initView() {
        EmployeeInfoComponentBuilder.builder().
                appComponent(getComponent()).
                activityModule(new ActivityModule(this)).
                employeeInfoModule(new EmployeeInfoModule()).
                build().
                inject(this);
    }

    @Override
    public void showRole(String roleName) {
        if (TextUtils.isEmpty(roleName)) {
            role.setVisibility(View.GONE);
        } else {
            // Only the first comma-separated role is shown: for roles A,B the label is A. The
            // admin background is used only when that label equals the super-administrator string.
            String adminName = roleName.split(",")[0];
            role.setText(adminName);
            int drawableId = adminName.equals(getResources().getString(R.string.super_administrator)) ?
                    R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other;
            role.setBackgroundResource(drawableId);
        }
    }

    @Override
    public void showSex(String sex) {
        // Sex is matched against the localised male and female strings. An empty value or any
        // other text hides the icon.
        if (TextUtils.isEmpty(sex)) {
            this.sex.setVisibility(View.GONE);
        } else {
            if (sex.equals(getResources().getString(R.string.male))) {
                this.sex.setVisibility(View.VISIBLE);
                this.sex.setImageResource(R.drawable.ic_male);
            } else if (sex.equals(getResources().getString(R.string.female))) {
                this.sex.setVisibility(View.VISIBLE);
                this.sex.setImageResource(R.drawable.ic_female);
            } else {
                this.sex.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showUserIdAndCheckSelf(String userId) {
        this.userId = userId;
        // The send button and the right-text view are hidden when this profile belongs to the
        // current user. If loading the current user or the comparison throws, for example on a
        // null userId, the send button is made visible instead.
        try {
            String me = DaoManager.getInstance().loadCurrentUser().getUserId();
            if (userId.equals(me)) {
                sendMessage.setVisibility(View.GONE);
                TextView toolText = (TextView) findViewById(R.id.right_text);
                if (toolText != null) {
                    toolText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            sendMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInviteState(String yigeOrgId) {
        // TextUtils.isEmpty already treats null as empty, so a missing or empty org id sets
        // notOnYige. In that case the button shows the invite label instead of the send-message
        // one.
        notOnYige = yigeOrgId == null || TextUtils.isEmpty(yigeOrgId);
        sendMessage.setText(notOnYige ? R.string.invite_open_yigewang : R.string.send_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the toolbar and presenter setup. The title comes from the title
        // extra and falls back to the user-info string when that extra is absent or empty.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        ToolbarBuilder.of(this).
                setBackVisible(true).
                setTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.user_info) : title).
                setRightText(getResources().getString(R.string.more)).
                apply();
        // initView has to run before setView and the query because it fills presenter. The userId
        // extra is passed to the presenter unchanged, and the loading dialog is shown after the
        // query call.
        initView();
        presenter.setView(this);
        String userId = intent.getStringExtra("userId");
        presenter.queryEmployeeInfo(userId);
        DialogManager.getInstance().showLoading(this, null);
    }

    @OnClick(R.id.send_message)
    public void sendMessage() {
        // In invite mode the number sent is the phone view's text, which is the no-info string
        // when showPhone had no number. Otherwise a private chat opens with the stored userId and
        // the displayed name.
        if (notOnYige) {
            DialogManager.getInstance().showLoading(this, null);
            presenter.inviteEmployee(phone.getText().toString());
        } else {
            ChatManager.startPrivateChat2((Context) this, userId, name.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if onCreate stopped before injection, so it is checked before its
        // work is cancelled.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }
}
