/*
 * Screen for sending feedback text, a contact detail and attached images. The text must be present
 * and between 4 and 200 characters long. Images are compressed on a background thread and placed
 * after a JSON object in a string array, which goes to the injected presenter. Images are picked
 * from the gallery or the camera through a chooser opened from the horizontal image list. Leaving
 * with unsent input asks for confirmation, and finishDelayed clears the form first so the later
 * finish closes at once.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.data.util.DeviceUtils;
import com.talletia.cloudservice.yige.di.component.DaggerFeedBackComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LocalBindingModule;
import com.talletia.cloudservice.yige.presenter.SubmitApplyPresenter;
import com.talletia.cloudservice.yige.transform.ImageUtils2;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.transform.SelectFileDialogs;
import com.talletia.cloudservice.yige.view.adapter.FeedbackImageAdapter;
import com.talletia.cloudservice.yige.view.adapter.HorizontalDividerDecoration;
import com.talletia.cloudservice.yige.view.contract.CountView;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class FeedBackActivity extends BaseActivity implements CountView, FeedbackImageAdapter.ItemClickListener {

    @Bind(R.id.content)
    EditText content;

    @Bind(R.id.content_length)
    TextView contentLength;

    @Bind(R.id.contact_information)
    EditText contactInformation;

    @Inject
    SubmitApplyPresenter presenter;

    @Bind(R.id.images)
    RecyclerView recyclerView;

    /**
     * Created in initImageList during onCreate; it is null before that, which finish and clearForm
     * check for.
     */
    FeedbackImageAdapter imageAdapter;

    void addImages(List<String> paths) {
        // Null or empty picker results are ignored, so the adapter only receives real paths.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        imageAdapter.addImages(paths);
    }

    @OnClick(R.id.right_text)
    public void submitFeedback() {

        String contentStr = content.getText().toString();
        String contactStr = contactInformation.getText().toString();

        // Checks run in order and only the first failure is shown; for example, content abc with a
        // contact filled in passes the first two checks and fails the 4-character minimum.
        if (TextUtils.isEmpty(contentStr)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.feedback_content_can_not_null));
        } else if (TextUtils.isEmpty(contactInformation.getText().toString())) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.contact_can_not_null));
        } else if (contentStr.length() < 4) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.feedback_content_size_small_warning));
        } else if (contentStr.length() > 200) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.feedback_content_size_big_warning));
        } else {
            DialogManager.getInstance().showLoading(this, null);

            // The field values are read on the main thread before the worker starts, so the worker
            // uses only these captured strings.
            final String finalContentStr = contentStr;
            final String finalContactStr = contactStr;
            // Compress the images off the main thread, then submit.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Compression runs before the params are built, so only paths that compressed
                    // successfully are sent.
                    List<String> files = compressImages(imageAdapter.getDatas());
                    final String[] params = buildFeedbackParams(finalContentStr, finalContactStr, files);

                    submitToServer(params);
                }
            }).start();
        }
    }


    void submitToServer(String[] params) {
        presenter.submitApply(params);
    }

    final String[] buildFeedbackParams(String contentStr, String contactStr, List<String> paths) {
        // Index 0 holds the JSON with content, contact and a remark giving the phone model, system
        // version and app version name and code. Each image path follows it, so two paths give an
        // array of three.
        int imageCount = paths != null && !paths.isEmpty() ? paths.size() + 1 : 1;
        String[] params = new String[imageCount];
        JSONObject jsonParams = new JSONObject();
        try {
            String remark = "手机：" + MoneyFormatter.getPhoneModel() + " 系统版本: " + MoneyFormatter.getSystemVersion() + " App版本名称： " +
                    DeviceUtils.getVersionName(FeedBackActivity.this) + " App版本号: " + DeviceUtils.getVersionCode(FeedBackActivity.this);
            jsonParams.put("content", contentStr);
            jsonParams.put("contactInfo", contactStr);
            jsonParams.put("remark", remark);

        } catch (JSONException e) {
            // If a put fails, the exception is logged and params[0] still holds whatever fields
            // were put before it.
            e.printStackTrace();
        }
        //将json转成字符串
        params[0] = jsonParams.toString();
        if (imageCount > 1) {
            //将图片注入到请求参数中
            for (int i = 0; i < paths.size(); i++) {
                params[i + 1] = paths.get(i);
            }
        }
        return params;
    }

    List<String> compressImages(List<String> paths) {
        // Each image is recompressed at quality 95 into the app's folder on external storage.
        // Paths for which compression returns an empty result are dropped, so the list may be
        // shorter than the input.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.talletia.cloudservice.yige/condense/";
        List<String> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = ImageUtils2.compressImage(paths.get(i), dir, 95);
            if (!TextUtils.isEmpty(path)) {
                result.add(path);
            }
        }
        return result;
    }

    /**
     * The null checks cover calls made before initImageList or after the views are unbound.
     */
    private void clearForm() {
        if (content != null) {
            content.setText("");
        }
        if (contactInformation != null) {
            contactInformation.setText("");
        }
        if (imageAdapter != null) {
            imageAdapter.setImages(null);
        }
    }

    private void initContentCounter() {
        // The image list is built before the counter texts and the content watcher are set up.
        initImageList();
        String resultText = String.valueOf(4) + "-200" + getResources().getString(R.string.words);
        String remindText = String.valueOf(4) + "-200 " + getResources().getString(R.string.words);
        CountdownTextHelper.setText(contentLength, remindText, resultText);
        content.addTextChangedListener(new FeedBackContentWatcher(this));
    }

    private void initImageList() {
        // Images are laid out horizontally with a transparent gap of size 10 between them; the
        // adapter starts with no data and reports taps to onItemClick.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        imageAdapter = new FeedbackImageAdapter(this, null);
        imageAdapter.setItemClickListener(this);

        recyclerView.setAdapter(imageAdapter);
        HorizontalDividerDecoration dividerItemDecoration = new HorizontalDividerDecoration.Builder(this).setColor(getResources().getColor(R.color.transparent))
                .setSize(10).build();

        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        DaggerFeedBackComponent.builder().appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .localBindingModule(new LocalBindingModule()).build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initContentCounter, which uses recyclerView, content and
        // contentLength.
        ButterKnife.bind(this);
        ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(getResources().getString(R.string.feedback))
                .setRightText(getResources().getString(R.string.submit))
                .apply();
        initView();
        initContentCounter();
    }

    final void pickImages() {
        // Gallery selection allows up to 5 images, with camera, editing and cropping off and
        // rotation on; the results come back through FeedBackMultiImageCallback.
        GalleryFinal.openGalleryMuti(requestCodeGallery, new FunctionConfig.Builder().setEnableCamera(false).setEnableEdit(false).setEnableCrop(false).setEnableRotate(true).setMutiSelectMaxSize(5).build(), new FeedBackMultiImageCallback(this));
    }

    final void takePhoto() {
        // Camera capture with editing, rotation and a square crop; the single result comes back
        // through its own callback.
        GalleryFinal.openCamera(requestCodeCamera, new FunctionConfig.Builder().setEnableEdit(true).setEnableRotate(true).setCropSquare(true).build(), new FeedBackSingleImageCallback(this));
    }

    private void showPhotoChooser() {
        SelectFileDialogs.showAccountSettingsSelectFileDialog(this, new FeedBackFirstActionClickListener(this), new FeedBackSecondActionClickListener(this)).show();
    }

    /**
     * delayMillis is the delay in milliseconds, as taken by postDelayed, before the finish
     * runnable runs. The form is cleared first so finish does not warn.
     */
    @Override
    public void finishDelayed(int delayMillis) {
        clearForm();
        new Handler().postDelayed(new FeedBackFinishRunnable(this), delayMillis);
    }


    private void showQuitDialog() {
        // The dialog cannot be cancelled, so one of its buttons has to be chosen.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.feedback_quit_queries))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new FeedBackLimitClickListener(this)).setCancelable(false)
                .create().show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only positions 0 to 2 open the chooser; taps on later items do nothing.
        if (position < 3) {
            showPhotoChooser();
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String data) {
        showLoading(state, data);
    }

    @Override
    public void finish() {
        String contentStr = "";
        String contactStr = "";
        if (content != null) {
            contentStr = content.getText().toString();
        }
        if (contactInformation != null) {
            contactStr = contactInformation.getText().toString();
        }
        // The form counts as empty only when both fields are empty and the adapter has at most one
        // item; anything more shows the quit dialog instead of finishing.
        boolean needWarn = !(TextUtils.isEmpty(contentStr) && TextUtils.isEmpty(contactStr) && (imageAdapter == null || imageAdapter.getItemCount() <= 1));
        if (needWarn) {
            showQuitDialog();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null-checked because it is set only once initView has injected it.
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }
}
