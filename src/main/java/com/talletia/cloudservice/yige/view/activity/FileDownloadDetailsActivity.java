/*
 * Shows one remote file and lets the user download and then open it. onCreate binds the views,
 * injects the DownloadPresenter in initView and then reads the path, key and length from the
 * intent to show the name, the size and either a Glide image preview or a file-type icon.
 * startDownload passes the key to the presenter and swaps the button for a progress bar. The
 * view-contract callbacks drive the rest: onDownloadStarted and onDownloadEnded toggle the
 * downloading flag that finish checks, showProgress moves the bar and switches to the open state
 * at 100, and setLocalPath stores the path that openFile hands to FileOpener.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.DownloadComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RemoteBindingModule;
import com.talletia.cloudservice.yige.presenter.DownloadPresenter;
import com.talletia.cloudservice.yige.transform.FileOpener;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.contract.EditableFormView;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.io.File;
import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * desc  : 文件下载详情页面
 */
public class FileDownloadDetailsActivity extends BaseActivity implements EditableFormView {


    /**
     * Injected in initView and attached to this view there; null before that, so startDownload
     * must not run before onCreate finishes.
     */
    @Inject
    DownloadPresenter presenter;

    @Bind(R.id.start_download)
    TextView startDownload;

    @Bind(R.id.download_process_layout)
    LinearLayout downloadProcessLayout;

    @Bind(R.id.download_progress)
    ProgressBar downloadProgress;

    @Bind(R.id.progress_percent)
    TextView progressPercent;

    @Bind(R.id.open_file)
    TextView openFile;

    @Bind(R.id.file_size)
    TextView fileSize;

    @Bind(R.id.image_layout)
    View imageLayout;

    @Bind(R.id.download_succeed_hint)
    TextView downloadSucceedHint;

    @Bind(R.id.image)
    ImageView image;

    @Bind(R.id.file_doc_layout)
    LinearLayout fileDocLayout;

    @Bind(R.id.file_doc_icon)
    ImageView fileDocIcon;

    @Bind(R.id.file_name)
    TextView fileName;

    @Bind(R.id.refreshing)
    ImageView refreshing;

    /**
     * The remote path exactly as passed in; it can carry a query string, which loadIntentData
     * strips only for name and type checks.
     */
    String filePath;
    private String fileKey;
    /**
     * Holds -1 when the launching intent has no "fileLength" extra.
     */
    private long fileLength;

    /**
     * True between onDownloadStarted and onDownloadEnded; while set, finish shows the task-exists
     * dialog instead of closing.
     */
    private boolean downloading;

    /**
     * Sizes up to and including 1 MiB are shown in K and larger ones in M, both with two decimals:
     * 512000 gives 500.00K, 1048576 gives 1024.00K and 3145728 gives 3.00M; a missing length of -1
     * falls into the K branch.
     */
    private void showFileSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String s;
        if (size <= 1024 * 1024) {
            float kbSize = size / 1024f;
            s = decimalFormat.format(kbSize) + "K";
        } else {
            float mSize = size / (1024 * 1024f);
            s = decimalFormat.format(mSize) + "M";
        }
        fileSize.setText(s);
    }

    /**
     * Hides the image preview and shows the document layout with the given drawable in its place.
     */
    private void showFileIcon(int fileIconId) {
        imageLayout.setVisibility(View.GONE);
        fileDocLayout.setVisibility(View.VISIBLE);
        fileDocIcon.setImageResource(fileIconId);
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");
        fileKey = intent.getStringExtra("fileKey");
        fileLength = intent.getLongExtra("fileLength", -1);
        showFileSize(fileLength);

        // With no path only the size is filled in and a failure message is shown; no name, icon or
        // preview is set.
        if (TextUtils.isEmpty(filePath)) {
            handleLoading(LoadingDialog.LoadingState.STATE_FAIL, (this.getResources().getString(R.string.read_file_path_error)));
        } else {
            // Drops everything from the last '?' on before the checks: "/files/Report.PDF?t=1"
            // becomes "/files/report.pdf", so the extension tests are case-insensitive and the
            // shown name, "report.pdf", is lowercased too.
            int splitIndex = filePath.lastIndexOf("?");
            if (splitIndex == -1) {
                splitIndex = filePath.length();
            }
            String subFilePath = filePath.substring(0, splitIndex).toLowerCase();
            fileName.setText(subFilePath.substring(subFilePath.lastIndexOf("/") + 1));

            // Glide is given the full filePath, query included, while the stripped copy is only
            // used to decide the file type.
            if (MoneyFormatter.isImagePath(subFilePath)) {
                imageLayout.setVisibility(View.VISIBLE);
                fileDocLayout.setVisibility(View.GONE);
                //加载图片
                Glide.with(this)
                    .load(filePath)
                    .dontAnimate()
                    .listener(new FileDownloadImageLoadListener(this))
                    .into(image);

                // The spinner is started right after the Glide request is issued.
                startRefreshAnimation();
            } else if (subFilePath.endsWith(".doc") || subFilePath.endsWith(".docx")) {
                showFileIcon(R.drawable.im_doc_word_big);
            } else if (subFilePath.endsWith(".xls") || subFilePath.endsWith(".xlsx")) {
                showFileIcon(R.drawable.im_doc_xls_big);
            } else if (subFilePath.endsWith(".pdf")) {
                showFileIcon(R.drawable.im_doc_pdf_big);
            } else if (subFilePath.endsWith(".txt")) {
                showFileIcon(R.drawable.im_doc_txt_big);
            } else {
                showFileIcon(R.drawable.im_doc_default_big);
            }

        }
    }

    /**
     * onDownloadEnded() clears the downloading flag, so finish() closes the page again instead
     * of showing the dialog.
     */
    private void onDownloadComplete() {
        onDownloadEnded();
        // resetViews hides the progress layout and size, so the page now shows only the open-file
        // button and the success hint.
        resetViews();
        //显示打开文件按钮
        imageLayout.setVisibility(View.GONE);
        openFile.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; only its two buttons close it, each
     * handled by a listener that holds this activity.
     */
    private void showTaskExistsDialog() {
        AlertDialog customDialog = new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, this.getResources().getString(R.string.download_task_exists))
                .setNegativeButton(R.id.negative, this.getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, this.getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new FileDownloadCloseClickListener(this))
                .setNegativeListener(new FileDownloadCancelClickListener(this))
                .setCancelable(false)
                .create();

        customDialog.show();
    }

    /**
     * refreshing is null after ButterKnife.unbind, so a late call returns without touching views.
     */
    private void startRefreshAnimation() {
        if (refreshing == null) {
            return;
        }

        // A full turn about the view's own centre every 1200 ms at constant speed, repeating until
        // stopRefreshAnimation clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        refreshing.setVisibility(View.VISIBLE);
        refreshing.startAnimation(rotateAnimation);
    }

    /**
     * Not private, so it can be called from other classes in this package; it is also null-guarded
     * for calls after unbind.
     */
    final void stopRefreshAnimation() {
        if (refreshing == null) {
            return;
        }
        refreshing.clearAnimation();
        refreshing.setVisibility(View.GONE);
    }

    //展示进度
    @Override
    public void showProgress(int process) {
        // A value of 42 shows "42" followed by the percent-symbol string and sets the bar to 42.
        String resultString = String.valueOf(process) + this.getResources().getString(R.string.percent_symbol);
        progressPercent.setText(resultString);
        downloadProgress.setProgress(process);

        // Any value of 100 or more switches to the finished state, and a repeated call at 100 runs
        // that switch again.
        if (process >= 100) {
            onDownloadComplete();
        }
    }

    /**
     * Stays null until setLocalPath is called; openFile checks for that.
     */
    String localPath;

    //保存本地文件路径
    @Override
    public void setLocalPath(String path) {
        localPath = path;
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }

    @Override
    public void finish() {
        // Blocks closing while a download is running, so the page stays open until onDownloadEnded
        // clears the flag.
        if (downloading) {
            showTaskExistsDialog();
        } else {
            super.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_download_detials;
    }

    @Override
    protected void initView() {
        // Builds the download component from the app component, injects the presenter and then
        // attaches this activity as its view.
        DownloadComponent
            .builder()
            .appComponent(getComponent())
            .activityModule(new ActivityModule(this))
            .remoteBindingModule(new RemoteBindingModule())
            .build()
            .inject(this);

        presenter.attachView(this);
    }


    /**
     * 下载完成后更新界面
     */
    public void resetViews() {
        // setProgress here is the activity's own method, not the progress bar's.
        downloadProcessLayout.setVisibility(View.GONE);
        setProgress(0);
        fileSize.setVisibility(View.GONE);
        // For images the success hint keeps its space but is invisible and the file name is
        // hidden; other files show the hint.
        if (MoneyFormatter.isImagePath(filePath)) {
            downloadSucceedHint.setVisibility(View.INVISIBLE);
            fileName.setVisibility(View.GONE);
        } else {
            downloadSucceedHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isClosing() {
        return isFinishing();
    }

    @Override
    public void onDownloadStarted() {
        downloading = true;
    }

    @Override
    public void onDownloadEnded() {
        downloading = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting the flag first keeps finish working normally until a download reports that it
        // has started.
        downloading = false;
        // Views must be bound before loadIntentData writes to them.
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this)
            .setBackVisible(true)
            .setTitle(super.getResources().getString(R.string.file_details))
            .apply();
        initView();
        loadIntentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound fields are null, which is why the animation helpers check
        // refreshing.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.open_file)
    public void openFile() {
        // localPath stays null until setLocalPath supplies it, so the file cannot be opened before
        // that.
        if(TextUtils.isEmpty(localPath)) {
            // A tap before a local path is known shows a failure message instead of opening
            // anything.
            handleLoading(LoadingDialog.LoadingState.STATE_FAIL, this.getResources().getString(R.string.read_file_path_error));
        } else {
            FileOpener.open(this, new File(localPath));
        }
    }

    @OnClick(R.id.start_download)
    public void startDownload() {
        // The guard tests filePath, but fileKey is what the presenter receives, so a present path
        // with a missing key still starts the call.
        if(TextUtils.isEmpty(filePath)) {
            handleLoading(LoadingDialog.LoadingState.STATE_FAIL, this.getResources().getString(R.string.read_file_path_error));
        } else {
            presenter.download(fileKey);
            // The start button is hidden at once and the progress layout is shown, so it cannot be
            // tapped a second time.
            startDownload.setVisibility(View.GONE);
            downloadProcessLayout.setVisibility(View.VISIBLE);
        }
    }
}
