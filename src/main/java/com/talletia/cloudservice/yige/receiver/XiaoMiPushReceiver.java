/*
 * Handles callbacks from the Xiaomi push SDK. When a notification is clicked, dealMessage requires
 * a current enabled user and a tag equal to one of two of that user's fields, then maps the
 * numeric type extra to a screen and starts it in a new task. A failed user or tag check starts
 * nothing, while an exception sends the user to SplashActivity. A successful register result
 * stores the registration id with PushHelper and hands it to MainActivity when that activity is
 * found.
 */
package com.talletia.cloudservice.yige.receiver;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.push.PushHelper;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.BonusListActivity;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import java.util.List;
import java.util.Map;

public class XiaoMiPushReceiver extends PushMessageReceiver {

    private void dealMessage(Context context, MiPushMessage message) {


        // A null message returns before any activity is started.
        if (message==null){
            return;
        }
        Intent intent = new Intent();
        // The receiver's context is not an activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start one from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {

            EmployeeEntity user = DaoManager.getInstance().loadCurrentUser();
            // Returning inside the try skips startActivity, so no screen opens for a missing or
            // disabled user.
            if (user==null || !user.getEnabled()){
                return;
            }
            //tag需与当前用户匹配，才响应跳转
            Map<String,String> map=message.getExtra();
            String tag=map.get("tag");
            // The tag must equal the user's officeWifi or salaryRecord value; a missing tag is
            // null, fails both equals calls and returns, while a null user field throws and ends
            // at the splash screen.
            if (!user.getOfficeWifi().equals(tag) && !user.getSalaryRecord().equals(tag)){
                return;
            }

            // A missing or non-numeric type throws NumberFormatException, and the catch below
            // switches the target to SplashActivity.
            int type= Integer.parseInt(map.get("type"));
            switch (type) {
                case 1:

                    intent.setClass(context, LatestNoticeListActivity.class);
                    break;

                case 2:
                    intent.setClass(context, CheckSalaryPasswordActivity.class);
                    break;

                case 3:
                case 4:
                case 5:
                case 6:

                    String bizId = map.get("bizId");
                    String applyId = map.get("applyId");
                    String name = map.get("name");
                    String approvalType=map.get("approvalType");
                    intent.setClass(context, ApprovalDetailsActivity.class);
                    intent.putExtra("bizId", bizId);
                    intent.putExtra("id", applyId);
                    // applyId is sent under the key id; a missing approvalType makes parseInt
                    // throw, so the catch replaces ApprovalDetailsActivity with the splash screen.
                    intent.putExtra("type", Integer.parseInt(approvalType));
                    intent.putExtra("name", name);
                    intent.putExtra("fromApproval", true);

                    break;

                // Types 8 and 9 both open BonusListActivity, and type 7 falls to the default
                // branch.
                case 8:

                    intent.setClass(context, BonusListActivity.class);
                    break;

                case 9:

                    intent.setClass(context, BonusListActivity.class);
                    break;

                case 10:

                    intent.setClass(context, PerformanceListActivity.class);
                    break;
                case 11:
                    // Only Y or y in isPhoto sets the camera flag; any other value, or none, gives
                    // false.
                    boolean isNeedShot = "Y".equalsIgnoreCase(map.get("isPhoto"));
                    intent.setClass(context, AttendanceActivity.class);
                    intent.putExtra("clock_need_camera", isNeedShot);
                    break;
                default:
                    intent.setClass(context, SplashActivity.class);
                    break;

            }
        } catch (Exception e) {
            // Any exception, such as a NullPointerException from a null extras map, keeps the
            // launch but retargets it at SplashActivity.
            intent.setClass(context, SplashActivity.class);

        }

        // Reached when no early return fired, with either the chosen screen or the splash
        // fallback.
        context.startActivity(intent);
    }




    //消息在通知栏被点击之后的回调函数，不是点击透传消息
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        //如果需要启动应用，需要出入FLAG_ACTIVITY_NEW_TASK
        dealMessage(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // regId is null when the command has no arguments, and that null is still passed on below.
        String regId = ((arguments != null) && (arguments.size() > 0)) ? arguments.get(0) : null;
        // Only a "register" command whose getResultCode() returns 0 updates the push info.
        if (("register".equals(command) && (message.getResultCode() == 0L))) {

            PushHelper.getInstance().setPushInfo(regId, "xiaomi");
            // A null result here means MainActivity was not found, and the update below is
            // skipped.
            MainActivity mainActivity = (MainActivity) AppManager.getInstance()
                    .findActivity(MainActivity.class);
            if (mainActivity != null) {
                mainActivity.setUserInfo(regId,"xiaomi");
            }
        }


    }

}
