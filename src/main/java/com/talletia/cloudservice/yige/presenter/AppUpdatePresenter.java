/*
 * Coordinates background work for the main screen: a home-config request that carries version and
 * patch data, APK and welcome-file downloads, push-token upload and a group list sync.
 * checkVersion builds the request, and VersionCheckSubscriber compares the server version with the
 * installed one. When an update is due, it asks the top BaseActivity to show a dialog and passes
 * this presenter along so the dialog can call downloadApk. DownloadSubscriber feeds progress into
 * one reused notification. At 100 percent the file is checked against the installed package's name
 * and signatures before the notification becomes tappable and installation starts.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.base.BaseObserver;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.request.HomeConfigRequest;
import com.talletia.cloudservice.yige.data.request.PatchConfigRequest;
import com.talletia.cloudservice.yige.data.request.UpdateConfigRequest;
import com.talletia.cloudservice.yige.data.model.GroupItem;
import com.talletia.cloudservice.yige.data.model.HomeData;
import com.talletia.cloudservice.yige.data.model.RatingItem;
import com.talletia.cloudservice.yige.data.model.UpdateInfo;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;
import com.talletia.cloudservice.yige.data.util.DeviceUtils;
import com.talletia.cloudservice.yige.view.contract.MessageLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AppUpdatePresenter implements Presenter {
    private UseCase fileDownloadUseCase;
    private MessageLoadView view;
    /**
     * Built once per download and reused on every progress tick; downloadApk resets it to null so
     * the next download builds a fresh one.
     */
    private Notification notification;
    /**
     * Kept so that the finished state can be rebuilt from the same builder when progress reaches
     * 100.
     */
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Written by checkVersion and read by VersionCheckSubscriber; it decides whether an up-to-date
     * result is reported and which errors reach the base handler.
     */
    private boolean silent;
    private Activity activity;
    private UseCase groupUseCase;
    private UseCase homeIndexUseCase;
    private UseCase uploadTokenUseCase;

    @Inject
    public AppUpdatePresenter(
            @Named("fileDownloadUseCase") UseCase fileDownloadUseCase,
            @Named("getRongCloudGroupUseCase") UseCase groupUseCase,
            @Named("homeIndexUseCase") UseCase homeIndexUseCase,
            @Named("uploadPushTokenUseCase") UseCase uploadTokenUseCase,
            Activity activity) {
        this.fileDownloadUseCase = fileDownloadUseCase;
        this.groupUseCase = groupUseCase;
        this.homeIndexUseCase = homeIndexUseCase;
        this.uploadTokenUseCase = uploadTokenUseCase;
        this.activity = activity;
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // Nothing is assigned to the request here, unlike in checkVersion, and Gson leaves null
        // fields out of the JSON by default.
        HomeConfigRequest request = new HomeConfigRequest();
        // silent is not touched here, so it keeps the value from the last checkVersion call, or
        // false if there was none.
        homeIndexUseCase.execute(new VersionCheckSubscriber(activity), new String[]{new Gson().toJson(request)});
    }

    public void setView(MessageLoadView view) {
        this.view = view;
    }

    public void downloadApk(String apkUrl) {
        // Forces showDownloadNotification to build a new notification for this download.
        notification = null;
        // Cancels an earlier download so that two progress streams never drive the single
        // notification.
        fileDownloadUseCase.unsubscribe();
        // The second argument is the target folder under external storage; each progress item
        // reports the downloaded file's path in its label.
        fileDownloadUseCase.execute(new DownloadSubscriber(activity), new String[]{apkUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/download/"});
    }

    public void uploadPushToken(String token, String pushType) {
        // Failures are ignored, because UploadTokenSubscriber overrides onError with an empty
        // body.
        uploadTokenUseCase.execute(new UploadTokenSubscriber(activity), new String[]{token, pushType});
    }

    public void checkVersion(boolean silent) {
        this.silent = silent;
        String deviceId = String.valueOf(DeviceUtils.getDeviceId(activity));
        String telNumber = DeviceUtils.getTelNumber(activity);
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        // loadCurrentUser is dereferenced directly, so a user must already be stored before a
        // version check runs.
        EmployeeEntity userInfo = DaoManager.getInstance().loadCurrentUser();
        String publicKey = userInfo.getSalaryRecord();
        String keyValue = userInfo.getOfficeWifi();
        HomeConfigRequest request = new HomeConfigRequest();
        // Patch config and update config are requested together, so a single HomeData response
        // answers both.
        request.findPatchConfig = new PatchConfigRequest(deviceId, telNumber, sdkVersion, publicKey, keyValue);
        request.findUpdateConfig = new UpdateConfigRequest(deviceId);
        homeIndexUseCase.execute(new VersionCheckSubscriber(activity), new String[]{new Gson().toJson(request)});
    }

    public void loadGroups() {
        // No parameters are sent; the returned groups are saved on a separate thread by
        // GroupListSubscriber.
        groupUseCase.execute(new GroupListSubscriber(activity));
    }

    /**
     * 显示下载进度通知
     * @param progress 进度
     * @param filePath 文件存储位置
     */
    private void showDownloadNotification(int progress, String filePath) {
        // The notification manager is looked up once, on first use, and then reused.
        if(notificationManager == null) {
            notificationManager = (NotificationManager) AppManager.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Built only on the first tick of a download; later ticks only change its RemoteViews.
        if(notification == null){
            notificationBuilder = new NotificationCompat.Builder(AppManager.getContext());
            notification = notificationBuilder.setTicker(activity.getResources().getString(R.string.begin_download))
                                            .setWhen(System.currentTimeMillis())
                                              .setOngoing(true)
                                            .setSmallIcon(R.mipmap.launcher_ic)
                                            .setContent(new RemoteViews(AppManager.getContext().getPackageName(), R.layout.layout_app_update_notify_progress))
                                              .setAutoCancel(false)
                                              .build();
        }
        // For example, progress 42 gives the downloading text followed by "42%".
        String title = activity.getResources().getString(R.string.downloading) + progress + "%";
        boolean sameSigner = false;
        // At 100 or above, the title switches to the finished text and the notification is rebuilt
        // with auto-cancel on.
        if(progress >= 100){
            sameSigner = isApkFromSameSigner(filePath);
            title = activity.getResources().getString(R.string.download_succeed) + "，" + activity.getResources().getString(R.string.click_to_install);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            notificationBuilder.setSmallIcon(R.mipmap.launcher_ic)
                               .setContent(new RemoteViews(AppManager.getContext().getPackageName(), R.layout.layout_app_update_notify_progress))
                               .setAutoCancel(true)
                               .setTicker(activity.getResources().getString(R.string.download_succeed));
            // Tapping the notification opens the installer only when the APK passed the signer
            // check; otherwise the finished notification has no action.
            if(sameSigner) {
                notificationBuilder.setContentIntent(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
            notification = notificationBuilder.build();
        }
        // The progress bar's maximum is 100, so progress is a whole-number percentage.
        notification.contentView.setTextViewText(R.id.title, title);
        notification.contentView.setProgressBar(R.id.download_progress, 100, progress, false);
        // Every update uses id 0, so each tick replaces the previous notification instead of
        // adding a new one.
        notificationManager.notify(0, notification);
        // Installation starts on its own only for a verified file that ends in .apk, once progress
        // reaches 100.
        if(progress >= 100 && sameSigner && !TextUtils.isEmpty(filePath) && filePath.endsWith(".apk")) {
            installApk(filePath);
        }
    }

    /**
     * 校验Apk的包名与签名是否与当前应用一致
     * @param apkPath
     */
    private boolean isApkFromSameSigner(String apkPath) {
        // Returns true only when the archive's package name equals this app's and its signature
        // array equals the installed one; any missing data or failed lookup gives false.
        if(TextUtils.isEmpty(apkPath)) {
            return false;
        }
        PackageManager pm = activity.getPackageManager();
        // getPackageArchiveInfo returns null for a file it cannot parse, and the next line treats
        // that as a mismatch.
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if(archive == null || archive.signatures == null || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares both length and order, so a different number of signatures
            // fails the check.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装Apk
     * @param apkPath
     */
    private void installApk(String apkPath) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        // NEW_TASK lets the package installer open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 下载订阅者
     */
    private class DownloadSubscriber extends BaseObserver<RatingItem> {
        public DownloadSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(RatingItem downloadRate) {
            super.onNext(downloadRate);
            // Progress is shown only for items whose enabled flag is false; all other items go
            // only to the base class.
            if(!downloadRate.enabled) {
                try {
                    // rating is a fraction, so 0.5 becomes 50 percent; label carries the file
                    // path.
                    showDownloadNotification((int)(downloadRate.rating * 100), downloadRate.label);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 版本更新订阅者
     */
    private class VersionCheckSubscriber extends BaseObserver<HomeData> {
        public VersionCheckSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            DialogManager.getInstance().dismissLoading();
        }

        @Override
        public void onNext(HomeData homeData) {
            super.onNext(homeData);
            //加载欢迎页
            if(!TextUtils.isEmpty(homeData.welcome)) {
                // A non-empty welcome value is downloaded into the same folder, using the same
                // fileDownloadUseCase as downloadApk, and DownloadProgressSubscriber passes the
                // result on to the view.
                fileDownloadUseCase.execute(new DownloadProgressSubscriber(activity), new String[]{homeData.welcome, Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/download/"});
            }

            //检查版本更新
            UpdateInfo update = homeData.version;
            // For example, a server versionCode of 12 against an installed 11 offers an update; 11
            // or lower does not.
            if(update.versionCode > DeviceUtils.getVersionCode(activity)) {
                // When silent is false, a version equal to the number stored under the ignore key
                // is skipped without a dialog; when silent is true, the dialog is shown anyway.
                if(AttendanceHelper.getInt(activity, AttendanceHelper.getIgnoreKey()) == update.versionCode && !silent) {
                    return;
                }
                // The dialog goes to whichever activity is on top, which may differ from the
                // stored activity; if that activity is not a BaseActivity, nothing is shown.
                Activity topActivity = AppManager.getInstance().getTopActivity();
                if(topActivity instanceof BaseActivity) {
                    ((BaseActivity)topActivity).showDialog(update.apkSize, update.versionName, update.content, update.forced, update.url, update.versionCode, AppUpdatePresenter.this);
                }
            }
            else if(silent) {
                // The up-to-date message is shown only when silent is true.
                view.handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED, activity.getResources().getString(R.string.is_latest_version));
            }
        }

        @Override
        public void onError(Throwable e) {
            //用户主动检查更新的情况
            if(silent) {
                super.onError(e);
                return;
            }
            // When silent is false, only a ServiceException with code 3 reaches the base handler;
            // every other error is dropped without a message.
            if(e instanceof ServiceException) {
                if(((ServiceException)e).getErrorCode() == 3) {
                    super.onError(e);
                }
            }
        }
    }

    /**
     * 下载进度订阅者
     */
    private class DownloadProgressSubscriber extends BaseObserver<RatingItem> {
        public DownloadProgressSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(RatingItem rate) {
            // The base onNext is not called; the view gets the file path only once this check
            // reaches 100.
            if ((int) rate.rating * 100 >= 100) {
                view.installPatch(rate.label);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors from the welcome download are only printed.
            e.printStackTrace();
        }
    }

    /**
     * 上传推送token订阅者
     */
    private class UploadTokenSubscriber extends BaseObserver<Boolean> {
        public UploadTokenSubscriber(Context context) {
            super(context);
        }

        /**
         * Empty on purpose: upload errors skip the base handler entirely.
         */
        @Override
        public void onError(Throwable e) {

        }
    }

    class GroupListSubscriber extends BaseObserver<List<GroupItem>> {
        public GroupListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(List<GroupItem> list) {
            super.onNext(list);
            // A null or empty list starts no thread.
            if(list == null || list.isEmpty()) {
                return;
            }

            // Group info is saved on a plain new Thread, off the thread that delivered the list.
            new Thread(new GroupSaveRunnable(this, list)).start();
        }

        /**
         * Errors from the group request are dropped without calling the base handler.
         */
        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * 资源回收
     */
    public void release() {
        // Each of the four use cases is unsubscribed, including any download in progress.
        fileDownloadUseCase.unsubscribe();
        groupUseCase.unsubscribe();
        homeIndexUseCase.unsubscribe();
        uploadTokenUseCase.unsubscribe();
    }

}
