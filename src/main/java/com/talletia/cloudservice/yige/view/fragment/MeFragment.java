/*
 * Shows the current user's avatar, name and code on a profile screen, and routes its menu taps to
 * other activities, dialogs or the dialer. The host is cast to MainActivity in onCreate and read
 * again in onResume if still null. The click handlers, the avatar loader and the dialogs all go
 * through that one reference. initView puts the app version into the update label, initData fills
 * name and code from DaoManager's current user, and onResume reloads the avatar. The service-phone
 * dialog has copy and dial buttons, each with a listener that holds this fragment.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseFragment;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.util.DeviceUtils;
import com.talletia.cloudservice.yige.view.activity.AboutActivity;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.UserInfoActivity;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public class MeFragment extends BaseFragment {

    @Bind(R.id.user_info)
    ImageView userIcon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_code)
    TextView userCode;
    @Bind(R.id.update)
    TextView checkUpdate;
    @Bind(R.id.user_info_layout)
    View userInfoLayout;
    /**
     * Must be a MainActivity, since setNotifyEnabled and handleLoading are called on it. Another
     * host makes the cast in onCreate throw ClassCastException.
     */
    MainActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View view) {
        String version = DeviceUtils.getVersionName(activity);
        // If the update string is "Update", the current string is "current" and the version is
        // 1.2.0, the label reads "Update(current:1.2.0)".
        String checkUpdateStr = getResources().getString(R.string.update) + "(" + getResources().getString(R.string.current) + ":" + version + ")";
        checkUpdate.setText(checkUpdateStr);
    }

    @Override
    public void initData() {
        showUserInfo();
    }

    @OnClick(R.id.update)
    public void checkUpdate() {
        // Shows the loading dialog, then enables notifications on the activity. This method starts
        // no request itself and never dismisses the dialog.
        DialogManager.getInstance().showLoading(activity, null);
        activity.setNotifyEnabled(true);
    }

    @OnClick(R.id.go_user_info)
    public void showUserInfoActivity() {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.account_settings)
    public void showAccountSettingActivity() {
        Intent intent = new Intent(activity, AccountSettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.about_yige)
    public void showAboutActivity() {
        Intent intent = new Intent(activity, AboutActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.feed_back)
    public void showFeedbackActivity() {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.logout)
    public void logout() {
        // The dialog title is the logout string with a question mark appended.
        DialogManager.getInstance().showLogoutDialog(activity, activity.getResources().getString(R.string.logout) + "?");
    }

    private void loadUserIcon(final ImageView userIcon) {
        // Posting to the decor view defers the load to a later turn of the UI thread's queue. The
        // loader gets the ImageView passed in, not a fresh read of the field.
        activity.getWindow().getDecorView().post(new MeAvatarLoader(this, userIcon));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where getActivity() returned null during onCreate.
        if (activity == null)
            activity = (MainActivity) getActivity();
        // Runs on every resume, not only when the data is first shown, so the avatar is loaded
        // again each time the fragment comes back.
        loadUserIcon(userIcon);
    }

    @OnClick(R.id.server_phone)
    public void callServerPhone() {
        showCallDialog();
    }

    void dialNumber(String phoneNumber) {
        // A number of 4000000000 becomes tel:4000000000. ACTION_DIAL opens the dialer prefilled
        // without placing the call.
        Uri uri = Uri.parse("tel:" + phoneNumber);
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // No dialer on this device; nothing to open.
        }
    }


    private void showUserInfo() {
        loadUserIcon(userIcon);
        try {
            // loadCurrentUser is called once per field. Any exception, including a null user,
            // lands in the catch; if only the second lookup fails, the name may already be set
            // while the code is not.
            userName.setText(DaoManager.getInstance().loadCurrentUser().getUserName());
            // With a code of 1001, the text is the user_code string, a space, then 1001.
            String code = getResources().getString(R.string.user_code) + " " + DaoManager.getInstance().loadCurrentUser().getUserCode();
            userCode.setText(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*show the dialog with two buttons: copy number and dial*/
    private void showCallDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(activity, R.layout.dialog_show_dail_and_copy);
        // Copy is wired as the negative button and dial as the positive one.
        builder.setNegativeButton(R.id.copy, getResources().getString(R.string.copy_phone_number))
                .setNegativeListener(new MeActionClickListener(this))
                .setPositiveButton(R.id.dial, getResources().getString(R.string.dial_phone))
                .setPositiveListener(new MeServicePhoneClickListener(this))
                .create().show();
    }

    final void copyServicePhone() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The number is fixed here rather than read from a resource; "text" is only the clip's
        // label.
        ClipData clip = ClipData.newPlainText("text", "4000000000");
        clipboard.setPrimaryClip(clip);
        // Success is reported through the activity's loading dialog, using the copy_success
        // message.
        activity.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, getResources().getString(R.string.copy_success));
    }
}
