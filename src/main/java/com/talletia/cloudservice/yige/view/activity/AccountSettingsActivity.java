/*
 * Account settings screen for changing the avatar, opening the password check and clearing cached
 * files. An avatar change starts in a chooser dialog and goes through GalleryFinal's gallery or
 * camera, with listener objects that hold this activity; uploadAvatar hands the chosen path to the
 * injected presenter and starts the timing used by showResult. Cache clearing runs on a worker
 * thread, and only when one of three external-storage folders exists.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeEntity;
import com.talletia.cloudservice.yige.di.activity.ActivityComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ChangeHeadIconModule;
import com.talletia.cloudservice.yige.im.RongHelper;
import com.talletia.cloudservice.yige.overscroll.ScrollViewActivity;
import com.talletia.cloudservice.yige.presenter.ChangeHeadIconPresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.transform.SelectFileDialogs;
import com.talletia.cloudservice.yige.view.contract.ResultLoadView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

public class AccountSettingsActivity extends ScrollViewActivity implements ResultLoadView {

    /**
     * Injected in initView and attached to this view; uploadAvatar and onDestroy rely on it.
     */
    @Inject
    public ChangeHeadIconPresenter presenter;

    @Bind(R.id.head_ic)
    ImageView userIcon;

    /**
     * Elapsed-realtime timestamp set in uploadAvatar; showResult subtracts it to get the upload
     * duration.
     */
    private long startTime;

    @Override
    protected void initView() {
        // Builds the activity-scoped component from the app component and injects the presenter
        // field before attachView uses it.
        ActivityComponent.builder().appComponent(getComponent())
           .activityModule(new ActivityModule(this))
           .changeHeadIconModule(new ChangeHeadIconModule())
           .build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.account_settings)).apply();
        ButterKnife.bind(this);
        // Called after ButterKnife.bind, so userIcon is set before any avatar code can use it.
        initView();
        // Posting to the decor view queues the runnable on the UI thread, so it runs after
        // onCreate returns rather than inside it.
        getWindow().getDecorView().post(new AccountAvatarLoadRunnable(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps teardown from throwing if injection never completed.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_settings;
    }

    @Override
    public void reloadAvatar() {
        try {
            // A null entity or any failure in the lookup, load or Rong call falls into the catch
            // below, which only prints the stack trace and leaves the current image in place.
            EmployeeEntity entity = DaoManager.getInstance().loadCurrentUser();
            // The image source is entity.getEmployeeInfo(), shown with the default head as
            // placeholder and on error, without fade, cropped to a circle.
            Glide.with(this).load(entity.getEmployeeInfo())
               .placeholder(R.drawable.ic_default_head)
               .error(R.drawable.ic_default_head)
               .dontAnimate()
               .transform(new BitmapTransformation[]{new CircleCropTransformation(this)})
               .into(userIcon);
            RongHelper.loadUserInfo(entity.getOfficeWifi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ScrollView getScrollView() {
        return (ScrollView) findViewById(R.id.scroll);
    }

    @OnClick(R.id.head_layout)
    public void headIconLayoutClicked() {
        showAvatarChooser();
    }

    @OnClick(R.id.change_pwd_layout)
    public void changePwdLayoutClicked() {
        Intent intent = new Intent();
        intent.setClass(this, CheckPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.clear_cache_layout)
    public void clearCache() {
        // Three places are cleared: the app's folder under Android/data and two GalleryFinal
        // folders.
        String sdInternalRoot = Environment.getExternalStorageDirectory().getAbsolutePath() +
           "/Android/data/com.talletia.cloudservice.yige/";
        String sdGallaryRooot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/GalleryFinal/";
        String sdGallaryRooot0 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GalleryFinal/edittemp/";
        File fileNoCacheLoc = new File(sdInternalRoot);
        File fileNoCacheGal = new File(sdGallaryRooot);
        File fileNoCacheGal0 = new File(sdGallaryRooot0);
        // The worker thread starts only if at least one folder exists; otherwise success is
        // reported at once through handleLoading.
        if (fileNoCacheLoc.exists() || fileNoCacheGal.exists() || fileNoCacheGal0.exists()) {
            new Thread(new AccountSettingsClearCacheRunnable(this, fileNoCacheLoc, fileNoCacheGal, fileNoCacheGal0)).start();
        } else {
            handleLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
               getResources().getString(R.string.clear_success));
        }
    }

    /**
     * Package-private so the chooser and gallery listener objects can call it; it sends the
     * request first, then records startTime and shows a loading dialog with no hint.
     */
    void uploadAvatar(String avatarPath) {
        presenter.changeHeadIcon(avatarPath);
        startTime = SystemClock.elapsedRealtime();
        DialogManager.getInstance().showLoading(this, null);
    }

    private void showAvatarChooser() {
        // Both listener objects get this activity so the dialog's choices can call back into it.
        SelectFileDialogs.showAccountSettingsSelectFileDialog(this,
           new AccountSettingsClickListener(this), new AccountSettingsClickListener2(this)).show();
    }

    final void pickImage() {
        // Gallery settings: camera off, square crop forced, edit, rotate and preview on.
        GalleryFinal.openGalleryMuti(
           requestCodeGallery,
           new cn.finalteam.galleryfinal.FunctionConfig.Builder().setEnableCamera(false).setEnableEdit(true).setEnableCrop(true).setEnableRotate(true).setCropSquare(true).setEnablePreview(true).setForceCrop(true).build(),
           new AccountSettingsGalleryListener(this));
    }

    final void takePhoto() {
        // The camera path uses the same square crop, edit and rotate settings, and its result goes
        // to a PhotoSelectCallback.
        GalleryFinal.openCamera(
           requestCodeCamera, new cn.finalteam.galleryfinal.FunctionConfig.Builder().setEnableEdit(true).setEnableCrop(true).setEnableRotate(true).setCropSquare(true).setEnablePreview(true).setForceCrop(true).build(),
           new PhotoSelectCallback(this));
    }

    /**
     * If no upload has started, startTime is still 0 and the duration is measured from boot.
     */
    @Override
    public void showResult(boolean result, String hint) {
        // Duration is reported in units of 100 ms, at least one unit
        long duration = SystemClock.elapsedRealtime() - startTime;
        if (duration < 100) duration = 100;
        // Integer division truncates: 250 ms gives "2", and 40 ms is first raised to 100, which
        // gives "1".
        String time = String.valueOf(duration / 100);
        HashMap<String, String> params = new HashMap<>();
        params.put("result", result ? "success" : "fail");
        // The hint string is sent under the "http_code" key.
        params.put("http_code", hint);
        params.put("duration", time);
        AnalyticsEvents.trackChangeHeadIc(this, params);
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String hint) {
        showLoading(state, hint);
    }

    /**
     * Deletes files at every depth but leaves the directories in place.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (null != fileOrDirectory) {
            // listFiles returns null for a plain file or on an I/O error, so such input is
            // skipped.
            File[] arr = fileOrDirectory.listFiles();
            if (null != arr) {
                for (File file : arr) {
                    if (file.isDirectory())
                        deleteRecursive(file);
                    else
                        file.delete();
                }
            }
        }
    }
}
