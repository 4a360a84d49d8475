/*
 * Base for approval request forms. onCreate finds the shared remark, attachment and approver
 * views, sets up an ApplyActorAdapter, then calls the subclass's initView. Approval steps arrive
 * through setProgressData; tapping a step either explains why it has no approver or opens a picker
 * of position names. One attachment can come from the file picker, the camera or the gallery.
 * showFile displays it with name, size and type icon, and a details screen can return a
 * replacement. Before submitting, subclasses use validateActors, getActorList and getRemark, then
 * finishWithResult.
 */
package com.talletia.cloudservice.yige.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.transform.ImageUtils2;
import com.talletia.cloudservice.yige.transform.PickerHelper;
import com.talletia.cloudservice.yige.transform.SelectFileDialogs;
import com.talletia.cloudservice.yige.view.activity.FileLocalDetailsActivity;
import com.talletia.cloudservice.yige.view.adapter.ApplyActorAdapter;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.talletia.cloudservice.yige.view.widget.TitleBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplyActivity extends BaseActivity implements ApplyActorAdapter.ActorClickListener {

    protected final int applyType = 1;

    @Override
    protected abstract int getLayoutId();

    @Override
    protected abstract void initView();

    protected abstract String getProgressName();

    public ApplyActorAdapter actorAdapter;
    protected TextView remarkView;
    View toolbarView;
    private TitleBarHelper titleBarHelper;
    protected TextView addFileButton;
    protected TextView fileNameView;
    protected TextView fileSizeView;
    protected View openDetailView;
    protected ImageView addFileView;
    protected RecyclerView actorsRecyclerView;
    protected com.bigkoo.pickerview.view.BasePickerView pickerView;
    protected String filePath;
    /**
     * Index of the step from the last onActorClick, set before its picker opens.
     */
    int selectedPosition;

    protected void dismissLoading() {
        if (titleBarHelper != null) {
            titleBarHelper.dismiss();
        }
    }

    public void showLoadingData() {
        if (titleBarHelper != null) {
            titleBarHelper.showLoading(R.string.loading_data);
        }
    }

    protected void showRetry() {
        if (titleBarHelper != null) {
            titleBarHelper.showRetry(R.string.click_retry);
        }
    }

    @Override
    public LoadingDialog showLoading(LoadingDialog.LoadingState state, String message) {
        // Every branch returns null. STATE_SUCCEED shows the timed dialog through super but
        // discards it. Warning and failure show a non-cancelable dialog that stays until its
        // button is pressed. Any other state shows nothing.
        switch (state) {
            case STATE_WARNING:
                new CustomDialog.CustomDialogBuilder(this, R.layout.dialog_show_message)
                        .setMessage(R.id.content, message)
                        .setPositiveButton(R.id.button, getResources().getString(R.string.i_already_know))
                        .setCancelable(false)
                        .create().show();
                return null;
            case STATE_SUCCEED:
                super.showLoading(state, message);
                break;
            case STATE_FAIL:
                new CustomDialog.CustomDialogBuilder(this, R.layout.dialog_show_message)
                        .setTitle(R.id.title, getResources().getString(R.string.operation_failed))
                        .setMessage(R.id.content, message)
                        .setPositiveButton(R.id.button, getResources().getString(R.string.dialog_ok))
                        .setCancelable(false)
                        .create().show();
                break;
        }
        return null;
    }

    private void showNotice(String message) {
        new CustomDialog.CustomDialogBuilder(this, R.layout.dialog_show_message)
                .setMessage(R.id.content, message)
                .setPositiveButton(R.id.button, getResources().getString(R.string.already_know))
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onActorClick(int position, final List<ApproverGroup> approverGroups) {
        // approverGroups must hold at least one entry, because the first group decides which
        // branch runs.
        selectedPosition = position;
        List<String> groupsTemp = new ArrayList<>();
        for (ApproverGroup approverGroup : approverGroups) {
            groupsTemp.add(approverGroup.getPositionName());
        }
        // An empty uid on the first group means no approver can be chosen. The generic process
        // notice is used when the group's position name equals the no_apply_actor string.
        // Otherwise the "*" in position_no_apply_actor is replaced by the position name; for
        // example, "Finance" fills the "*" with "Finance".
        if (TextUtils.isEmpty(approverGroups.get(0).getUid())) {
            String title = getResources().getString(R.string.process_no_apply_actor);
            if (!approverGroups.get(0).getPositionName().equals(getResources().getString(R.string.no_apply_actor))) {
                title = getResources().getString(R.string.position_no_apply_actor).replace("*", approverGroups.get(0).getPositionName());
            }
            showNotice(title);
        } else {
            showGroups(groupsTemp);
        }
    }


    private void showGroups(final List<String> groups) {
        // The selection goes to ActorOptionSelectListener. pickerView is kept so that onDestroy
        // and the back key can dismiss it.
        pickerView = PickerHelper.showOptionsPicker(this, groups, 1, new ActorOptionSelectListener(this));
        pickerView.show();
    }

    protected void setToolbarClickListener(View.OnClickListener onBackClickListener) {
        // Without a toolbar view, titleBarHelper stays null and the loading, retry and dismiss
        // helpers do nothing.
        toolbarView = findViewById(R.id.toolbar);
        if (toolbarView != null) {
            titleBarHelper = TitleBarHelper.attach(this, toolbarView);
            titleBarHelper.setOnClickListener(onBackClickListener);
        }
    }


    private void initBaseViews() {
        remarkView = (TextView) findViewById(R.id.apply_remark);
        addFileView = (ImageView) findViewById(R.id.add_file);
        addFileButton = (TextView) findViewById(R.id.add_file_btn);
        // These IDs must exist in every subclass layout: actorsRecyclerView is used without a null
        // check, and showFile uses the file views unchecked. Opening the details stays disabled
        // until a file is chosen.
        actorsRecyclerView = (RecyclerView) findViewById(R.id.approval_actors);
        fileNameView = (TextView) findViewById(R.id.file_name);
        fileSizeView = (TextView) findViewById(R.id.file_size);
        openDetailView = findViewById(R.id.open_detail);
        if (openDetailView != null) {
            openDetailView.setEnabled(false);
        }
        actorsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty; setProgressData supplies the steps.
        actorAdapter = new ApplyActorAdapter(null);
        actorAdapter.setActorListener(this);
        actorsRecyclerView.setAdapter(actorAdapter);

        initFileClickListeners();
    }

    private void initFileClickListeners() {
        if (addFileButton != null) {
            addFileButton.setOnClickListener(new AddFileClickListener(this));
        }
        if (openDetailView != null) {
            openDetailView.setOnClickListener(new OpenDetailClickListener(this));
        }
    }

    void pickFile() {
        final Intent intent = new Intent(this, FilePickerActivity.class);
        // The chosen path comes back in onActivityResult under request code 1.
        startActivityForResult(intent, 1);
    }

    void showImageSourceDialog() {
        // Offers three sources: the file picker, the camera and the gallery.
        SelectFileDialogs.showApplySelectFileDialog(this, new PickFileOptionListener(this),
                new TakePhotoOptionListener(this), new PickImageOptionListener(this)).show();
    }

    void pickImage() {
        cn.finalteam.galleryfinal.FunctionConfig galleryFinalConfiguration = new cn.finalteam.galleryfinal.FunctionConfig.Builder().setEnableCamera(false).setEnableEdit(false).setEnableCrop(false).setEnableRotate(false).setCropSquare(false).setEnablePreview(true).build();
        // Multi-select gallery with only preview enabled. The result goes to PickImageCallback
        // under requestCodeGallery.
        cn.finalteam.galleryfinal.GalleryFinal.openGalleryMuti(requestCodeGallery, galleryFinalConfiguration, new PickImageCallback(this));
    }

    void takePhoto() {
        cn.finalteam.galleryfinal.FunctionConfig galleryFinalConfiguration = new cn.finalteam.galleryfinal.FunctionConfig.Builder().setEnableCamera(false).setEnableEdit(false).setEnableCrop(false).setEnableRotate(false).setCropSquare(false).setEnablePreview(true).build();
        // Camera capture with editing and cropping off. The result goes to TakePhotoCallback under
        // requestCodeCamera.
        cn.finalteam.galleryfinal.GalleryFinal.openCamera(requestCodeCamera, galleryFinalConfiguration, new TakePhotoCallback(this));
    }

    protected void openFileDetails() {
        Intent intent = new Intent();
        intent.setClass(this, FileLocalDetailsActivity.class);
        // Sends the current filePath, which after showFile is the compressed copy's path. The
        // screen's result comes back under request code 2.
        intent.putExtra("filePath", filePath);
        startActivityForResult(intent, 2);
    }

    protected boolean validateActors() {
        final List<ActorInfo> actorInfoList = getActorList();
        // Fails with the same notice when nothing is selected or any approver has an empty uid.
        // For example, three selections where the second lacks a uid return false.
        if (!actorInfoList.isEmpty()) {
            for (ActorInfo actorInfo : actorInfoList) {
                if (TextUtils.isEmpty(actorInfo.actorUid)) {
                    showNotice(getResources().getString(R.string.process_no_apply_actor));
                    return false;
                }
            }
        } else {
            showNotice(getResources().getString(R.string.process_no_apply_actor));
            return false;
        }
        return true;
    }

    public void showFile(String resultFilePath) {
        if (!TextUtils.isEmpty(resultFilePath)) {
            // The name is the text after the last slash: "/sdcard/docs/plan.pdf" gives "plan.pdf".
            // A path without a slash is used whole.
            final int indexOf = resultFilePath.lastIndexOf("/");
            fileNameView.setText(resultFilePath.substring(indexOf + 1, resultFilePath.length()));
            // A failure while building the size text is printed and ignored, so the icon and
            // button state still update.
            try {
                File f = new File(resultFilePath);
                fileSizeView.setText(cn.finalteam.toolsfinal.FileUtils.generateFileSize(f.length()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            addFileView.setVisibility(View.VISIBLE);
            addFileButton.setVisibility(View.GONE);
        } else {
            fileNameView.setText(null);
            fileSizeView.setText(null);
            addFileView.setVisibility(View.INVISIBLE);
            addFileButton.setVisibility(View.VISIBLE);
        }
        // The details button is enabled exactly when a path is present.
        openDetailView.setEnabled(!TextUtils.isEmpty(resultFilePath));

        int defaultResId = R.drawable.im_doc_default;

        // The extension picks the icon Glide falls back to when the file can't be decoded as an
        // image; for example, ".xlsx" gives im_doc_xls. Matching is case-sensitive, and unknown
        // types keep im_doc_default.
        if (TextUtils.isEmpty(resultFilePath)) {
            defaultResId = R.drawable.im_doc_default;
        } else if (resultFilePath.endsWith(".doc") || resultFilePath.endsWith(".docx")) {
            defaultResId = R.drawable.im_doc_word;
        } else if (resultFilePath.endsWith(".xls") || resultFilePath.endsWith(".xlsx")) {
            defaultResId = R.drawable.im_doc_xls;
        } else if (resultFilePath.endsWith(".pdf")) {
            defaultResId = R.drawable.im_doc_pdf;
        } else if (resultFilePath.endsWith(".txt")) {
            defaultResId = R.drawable.im_doc_txt;
        }
        Glide.with(this)
                .load(new File(resultFilePath))
                .placeholder(R.drawable.im_doc_default)
                .error(defaultResId)
                .dontAnimate()
                .into(addFileView);

        // filePath keeps what ImageUtils2.compressToCondenseDir returns for the path, not the
        // picked path itself.
        filePath = ImageUtils2.compressToCondenseDir(resultFilePath);
    }

    public void setProgressData(List<List<ApproverGroup>> actorGroups) {
        checkProgress(actorGroups);
        actorAdapter.setData(actorGroups);
    }

    /**
     * A null or empty list shows a notice with "*" replaced by getProgressName(). setProgressData still
     * passes the list to the adapter.
     */
    protected void checkProgress(List<List<ApproverGroup>> actorGroups) {
        if (actorGroups == null || actorGroups.isEmpty()) {
            showNotice(getResources().getString(R.string.no_progress).replace("*", getProgressName()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 1 is the file picker. An existing regular file over 10 * 1024 * 1024 =
            // 10,485,760 bytes raises a warning and is not attached; a smaller file is shown. For
            // a missing path or a directory, the method returns without calling super.
            case 1:
                if (resultCode == RESULT_OK) {
                    final String resultFilePath = data.getStringExtra("result_file_path");
                    File file = new File(resultFilePath);
                    if (file.exists() && !file.isDirectory()) {
                        if (file.length() > 10 * 1024 * 1024) {
                            showLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.file_cannot_bigger_than_10M));
                            break;
                        }
                        showFile(resultFilePath);
                        break;
                    }
                    return;
                }
                break;
            case 2:
                // Request 2 is the details screen. The filePath it returns is passed straight to
                // showFile.
                if (data != null) {
                    final String filePath = data.getStringExtra("filePath");
                    showFile(filePath);
                }
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: BaseActivity.onCreate sets the layout, the base views need that layout,
        // and initView runs last so subclasses can use actorAdapter and the file views.
        initBaseViews();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // An open picker is dismissed and dropped along with the activity, after any title-bar
        // loading state is dismissed.
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
            pickerView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open picker and consumes the key instead of leaving the screen.
            if (pickerView != null && pickerView.isShowing()) {
                pickerView.dismiss();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * One selected approver. order is its 1-based position among the adapter's selected groups.
     */
    public static class ActorInfo {
        public String actorName;
        public String actorUid;
        public int order;

        protected ActorInfo() {

        }
    }

    protected List<ActorInfo> getActorList() {
        List<ActorInfo> list = new ArrayList<>();
        if (actorAdapter != null) {
            List<ApproverGroup> groups = actorAdapter.getSelectedGroups();

            for (int i = 0; i < groups.size(); i++) {
                ActorInfo info = new ActorInfo();
                info.actorName = groups.get(i).getName();
                info.actorUid = groups.get(i).getUid();
                // For example, selected groups [A, B] give A order 1 and B order 2.
                info.order = i + 1;
                list.add(info);
            }
        }
        return list;
    }

    protected String getRemark() {
        // Returns "" when there is no remark view or its text is empty, never null.
        return remarkView == null ? "" : TextUtils.isEmpty(remarkView.getText().toString()) ? "" : remarkView.getText().toString();
    }

    protected void finishWithResult() {
        // The result is set before the delayed task is posted. DelayedFinishTask then runs after
        // 500 ms on a Handler bound to the calling thread's looper.
        setResult(RESULT_OK);
        Handler handler = new Handler();
        handler.postDelayed(new DelayedFinishTask(this), 500);
    }

}
