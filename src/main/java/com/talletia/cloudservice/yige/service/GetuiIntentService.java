/*
 * Receives callbacks from the Getui push SDK. A new client id is stored with PushHelper and passed
 * to MainActivity when that activity is found and the id is non-empty. A transparent message
 * payload is decoded to text and handled by handleMessage, which requires a current enabled user
 * and a matching tag, builds an intent for the screen the type field picks, and posts it as a
 * notification through showNotification. The remaining callbacks have empty bodies.
 */
package com.talletia.cloudservice.yige.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.model.ApprovalRecord;
import com.talletia.cloudservice.yige.push.PushHelper;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.BonusListActivity;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;

import org.json.JSONObject;

public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {}

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The id is stored even when empty; only the MainActivity update checks for emptiness.
        PushHelper.getInstance().setPushInfo(clientId, "getui");

        MainActivity mainActivity = (MainActivity) AppManager.getInstance().findActivity(MainActivity.class);
        if (mainActivity != null ) {
            if(!TextUtils.isEmpty(clientId)){
                mainActivity.setUserInfo(clientId,"getui" );
            }
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            handleMessage(context, data);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {}

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {}

    /**
     * The intent is later launched through a PendingIntent from outside an activity, hence
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Uses the same extra keys as the Xiaomi receiver, so ApprovalDetailsActivity reads both
     * launches alike.
     */
    private Intent createApprovalIntent(Context context, Class<?> cls, String bizId, String id, String name, int type) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bizId", bizId);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("fromApproval", true);
        return intent;
    }

    private Intent createAttendanceIntent(Context context, Class<?> cls, boolean isNeedShot){
        Intent intent = new Intent(context, cls);
        intent.putExtra("clock_need_camera", isNeedShot);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void showNotification(Context context, Intent intent, String title, String
            text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // With request code 0 and FLAG_UPDATE_CURRENT, an equal intent reuses the existing
        // PendingIntent and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.mipmap.launcher_ic)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .getNotification();
        // The fixed notification id 0 makes each new notification replace the one still shown.
        manager.notify(0, notification);
    }

    private void handleMessage(Context context, String text) {
        // Empty or null text is ignored.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            EmployeeEntity user=DaoManager.getInstance().loadCurrentUser();
            if (user==null || !user.getEnabled()){
                return;
            }
            //tag需与当前用户匹配，才响应跳转
            JSONObject json = new JSONObject(text);
            // getInt throws JSONException when type is missing or not a number, so no notification
            // is shown; optString returns an empty string for missing fields.
            int type = json.getInt("type");
            String title = json.optString("title");
            String tittext = json.optString("text");
            String tag=json.optString("tag");
            // A missing tag becomes an empty string and is compared against both user fields,
            // while a null user field throws and is only printed.
            if (!user.getOfficeWifi().equals(tag) && !user.getSalaryRecord().equals(tag)){
                return;
            }

            // With no default branch, type 7 and unknown types show nothing.
            switch (type) {
                case 1:
                    showNotification(context, createIntent(context, LatestNoticeListActivity.class), title, tittext);
                    break;

                case 2:
                    showNotification(context, createIntent(context, CheckSalaryPasswordActivity.class), title, tittext);
                    break;

                case 3:
                case 4:
                case 5:

                    // Gson maps the whole JSON text onto ApprovalRecord to read bizId, id, name
                    // and approvalType.
                    ApprovalRecord record = new Gson().fromJson(text, ApprovalRecord.class);
                    showNotification(context, createApprovalIntent(context, ApprovalDetailsActivity.class,
                            record.bizId, record.id, record.name, record.approvalType), title, tittext);
                    break;
                // Type 6 repeats the handling of types 3 to 5.
                case 6:

                    record = new Gson().fromJson(text, ApprovalRecord.class);
                    showNotification(context, createApprovalIntent(context, ApprovalDetailsActivity.class,
                            record.bizId, record.id, record.name, record.approvalType), title, tittext);

                    break;

                // Types 8 and 9 both open BonusListActivity.
                case 8:
                    showNotification(context, createIntent(context, BonusListActivity.class), title, tittext);
                    break;

                case 9:
                    showNotification(context, createIntent(context, BonusListActivity.class), title, tittext);
                    break;

                case 10:
                    showNotification(context, createIntent(context, PerformanceListActivity.class), title, tittext);
                    break;
                case 11:
                    // Only Y or y in isPhoto asks the attendance screen for the camera.
                    boolean isNeedShot = "Y".equalsIgnoreCase(json.optString("isPhoto"));
                    showNotification(context, createAttendanceIntent(context, AttendanceActivity.class, isNeedShot), title, tittext);
                    break;

            }
        } catch (Exception e) {
            // Any failure is printed and dropped, and no notification is posted.
            e.printStackTrace();
        }
    }

}
