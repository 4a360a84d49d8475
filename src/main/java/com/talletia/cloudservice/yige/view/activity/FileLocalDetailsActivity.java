/*
 * Shows a file that is already stored on the device. onCreate reads the path from the intent and
 * shows either an image view, filled by a runnable posted to the decor view, or a document layout
 * with an icon chosen by extension, plus the file name. The open button hands the path to
 * FileOpener. The toolbar's delete text returns result code 2 with an empty path and closes the
 * page.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.transform.FileOpener;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.io.File;

public class FileLocalDetailsActivity extends BaseActivity {

    /**
     * Passes a state and text to the base class's showLoading.
     */
    public void showMessage(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Bind(R.id.image)
    ImageView imageView;

    @Bind(R.id.file_doc_layout)
    LinearLayout fileLayout;

    @Bind(R.id.file_doc_icon)
    ImageView fileIcon;

    @Bind(R.id.file_name)
    TextView fileName;

    @Bind(R.id.right_text)
    TextView deleteFile;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_local_detials;
    }

    @Override
    protected void initView() {

    }

    /**
     * The extensions are matched case-sensitively, so "a.PDF" gets the default icon; an empty path
     * also gets the default.
     */
    private void setFileIcon(String path) {
        if (TextUtils.isEmpty(path)) {
            fileIcon.setImageResource(R.drawable.im_doc_default);
            return;
        }

        if (path.endsWith(".doc") || path.endsWith(".docx")) {
            fileIcon.setImageResource(R.drawable.im_doc_word);
        } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
            fileIcon.setImageResource(R.drawable.im_doc_xls);
        } else if (path.endsWith(".pdf")) {
            fileIcon.setImageResource(R.drawable.im_doc_pdf);
        } else if (path.endsWith(".txt")) {
            fileIcon.setImageResource(R.drawable.im_doc_txt);
        } else {
            fileIcon.setImageResource(R.drawable.im_doc_default);
        }
    }

    private void showFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // With no '/' in the path, lastIndexOf returns -1 and the whole path becomes the name.
        int startIndex = path.lastIndexOf("/");
        fileName.setText(path.substring(startIndex + 1, path.length()));
    }

    String filePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(super.getResources().getString(R.string.file_details))
                .setRightText(super.getResources().getString(R.string.delete))
                .apply();
        // The selector is applied only if it resolves; otherwise the delete text keeps its default
        // color.
        ColorStateList textColors = ContextCompat.getColorStateList(this, R.drawable.selector_common_text_color_blue);
        if (textColors != null) {
            deleteFile.setTextColor(textColors);
        }

        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");
        // A missing extra becomes "", so every later check works with a non-null path.
        filePath = TextUtils.isEmpty(filePath) ? "" : filePath;

        if (MoneyFormatter.isImagePath(filePath)) {
            imageView.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.GONE);
            // The runnable is queued on the decor view rather than run inline, so it executes on
            // the main thread after onCreate returns.
            Runnable runnable = new FileLocalImageRunnable(this);
            getWindow().getDecorView().post(runnable);
        } else {
            imageView.setVisibility(View.GONE);
            fileLayout.setVisibility(View.VISIBLE);
            setFileIcon(filePath);
        }

        showFileName(filePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.open_file)
    public void openFile() {
        if(TextUtils.isEmpty(filePath)) {
            showMessage(LoadingDialog.LoadingState.STATE_FAIL, this.getResources().getString(R.string.read_file_path_error));
        } else {
            FileOpener.open(this, new File(filePath));
        }
    }

    @OnClick(R.id.right_text)
    public void deleteFile() {
        // The caller receives code 2 with an empty "filePath" extra; removing the file on disk is
        // not done here.
        filePath = "";
        Intent intent = new Intent();
        intent.putExtra("filePath", filePath);
        FileLocalDetailsActivity.this.setResult(2, intent);
        FileLocalDetailsActivity.this.finish();
    }





}
