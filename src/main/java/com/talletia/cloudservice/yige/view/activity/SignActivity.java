/*
 * Screen for submitting a sign-in with a photo, location, notified persons, customer and remark.
 * onCreate binds views, then initView injects signPresenter through a Dagger component. initData
 * then requests the default leaders, whose results arrive in showItems, records the start time and
 * starts a single Baidu location fix that ends in onLocationReceived. Child screens report back
 * through onActivityResult: code 2 for the photo detail, 3 for the person picker and 4 for the
 * place picker. Submission needs a photo and must happen within ten minutes. It compresses the
 * photo, builds a JSON payload and hands both to the presenter, and onSignSaved finishes the
 * screen after 1.5 seconds.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.cache.sync.SignCache;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LeaderSignModule;
import com.talletia.cloudservice.yige.di.activity.SignActivityComponent;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.PlaceInfo;
import com.talletia.cloudservice.yige.modle.SelectedPersonList;
import com.talletia.cloudservice.yige.presenter.SignPresenter;
import com.talletia.cloudservice.yige.transform.ImageUtils2;
import com.talletia.cloudservice.yige.transform.LocationOptions;
import com.talletia.cloudservice.yige.view.contract.ItemsEmptyView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SignActivity extends BaseActivity implements ItemsEmptyView {
    @Bind(R.id.show_photo)
    ImageView showPicture;
    @Bind(R.id.take_photo)
    ImageView takePhoto;
    @Bind(R.id.to_take_photo)
    TextView toTakePhoto;
    @Bind(R.id.notify_person)
    TextView notifyPerson;
    @Bind(R.id.people_count)
    TextView personCount;
    @Bind(R.id.current_locate)
    TextView currentLocate;
    @Bind(R.id.locate_layout)
    View locateLayout;
    @Bind(R.id.locating_icon)
    ImageView locatingIcon;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.customer)
    EditText customer;
    @Bind(R.id.point)
    View point;

    /**
     * Path of the photo to upload. Null or empty means no photo, which blocks submit. Request code
     * 2 can replace it, and submitSign overwrites it with the compressed file's path.
     */
    String photoPath;
    /**
     * Persons to notify, in display order. It is null until initData creates it, and
     * showSelectedPersons only ever appends to it.
     */
    private ArrayList<ApprovalDetail> selectedPersons;

    /**
     * Created in startLocating. onDestroy stops it if it is still running.
     */
    LocationClient locationClient;

    /**
     * Null until a location fix arrives or a place is picked. While it is null, the request JSON
     * has no address or coordinate keys.
     */
    private PlaceInfo signPlace;
    /**
     * Taken from elapsedRealtime, which does not change when the wall clock is set.
     * sendSignRequest uses it for the ten-minute limit.
     */
    private long signStartTime;

    @Inject
    SignPresenter signPresenter;

    /**
     * Returns whatever path ImageUtils2.compressImage yields for the given source, with the output
     * folder set to the app's condense directory on external storage.
     */
    private String compressPhoto(String filePath) {
        String ratio = ImageUtils2.compressImage(
                filePath,
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/Android/data/com.talletia.cloudservice.yige/condense/", 95);
        return ratio;
    }

    /**
     * Builds a fresh PlaceInfo from the fix, stops the spinning icon, hides the locating layout
     * and shows the address. If the fix arrives after the user has picked a place, it replaces
     * that place.
     */
    void onLocationReceived(BDLocation location) {
        signPlace = new PlaceInfo();
        signPlace.setAddress(location.getAddrStr());
        signPlace.setLatitude(location.getLatitude());
        signPlace.setLongitude(location.getLongitude());

        locatingIcon.clearAnimation();
        locateLayout.setVisibility(View.GONE);
        currentLocate.setText(signPlace.getAddress());
    }

    /**
     * Appends persons to the selection, then renders it. With 0 persons both labels are blank;
     * with 1 the label shows its step name; with 2 it shows "A、B". With 3 or more it shows the
     * first two names and formats R.string.etc with the total, e.g. 5 persons shows "A、B" plus etc
     * with 5. Callers that want to replace the selection must clear it first.
     */
    private void showSelectedPersons(List<ApprovalDetail> persons) {
        selectedPersons.addAll(persons);
        if (selectedPersons.isEmpty()) {
            notifyPerson.setText("");
            personCount.setText("");
        } else if (selectedPersons.size() == 1) {
            notifyPerson.setText(selectedPersons.get(0).getStepName());
            personCount.setText("");
        } else if (selectedPersons.size() == 2) {
            String text = selectedPersons.get(0).getStepName() + "、" + selectedPersons.get(1).getStepName();
            notifyPerson.setText(text);
            personCount.setText("");
        } else {
            String text = selectedPersons.get(0).getStepName() + "、" + selectedPersons.get(1).getStepName();
            notifyPerson.setText(text);
            personCount.setText(getResources().getString(R.string.etc, selectedPersons.size()));
        }
    }

    /**
     * Must run before initData: signPresenter is null until inject, and setView lets the presenter
     * call back into showItems and handleLoading.
     */
    @Override
    protected void initView() {
        SignActivityComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(SignActivity.this))
                .leaderSignModule(new LeaderSignModule())
                .build().inject(this);
        signPresenter.setView(this);
    }

    /**
     * Creates selectedPersons after loadLeaders has been requested, and records the start time
     * before location begins.
     */
    private void initData() {
        initPresenter();
        signStartTime = SystemClock.elapsedRealtime();
        selectedPersons = new ArrayList<>();
        startLocating();
    }

    /**
     * Opens the GalleryFinal camera with editing, cropping and rotation off and preview on. The
     * result goes to a SignPhotoPickCallback that holds this activity.
     */
    private void openCamera() {
        cn.finalteam.galleryfinal.GalleryFinal.openCamera(requestCodeCamera,
                new cn.finalteam.galleryfinal.FunctionConfig.Builder()
                        .setEnableEdit(false)
                        .setEnableCrop(false)
                        .setEnableRotate(false)
                        .setCropSquare(false)
                        .setEnablePreview(true)
                        .setForceCrop(false)
                        .build(),
                new SignPhotoPickCallback(this));
    }

    /**
     * Hides both take-photo prompts and loads photoPath into the preview. Glide shows
     * im_doc_default while loading and if the load fails.
     */
    final void showPhoto() {
        takePhoto.setVisibility(View.GONE);
        toTakePhoto.setVisibility(View.GONE);
        showPicture.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(photoPath)
                .placeholder(R.drawable.im_doc_default)
                .error(R.drawable.im_doc_default)
                .into(showPicture);
    }

    /**
     * Reverses showPhoto. setImageResource(0) removes the old image so a deleted photo is no
     * longer displayed.
     */
    private void resetPhoto() {
        takePhoto.setVisibility(View.VISIBLE);
        toTakePhoto.setVisibility(View.VISIBLE);
        showPicture.setVisibility(View.GONE);
        showPicture.setImageResource(0);
    }

    /**
     * Spins the icon, then configures a client with the default options but a scan span of 0,
     * which asks for a one-time fix rather than periodic updates. The listener routes the result
     * to onLocationReceived.
     */
    private void startLocating() {
        startLocatingAnimation();
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = LocationOptions.createDefault();
        option.setScanSpan(0);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new SignLocationListener(this));
        locationClient.start();
    }

    /**
     * Turns the icon a full 360 degrees about its centre every 1200 ms at constant speed,
     * repeating until onLocationReceived clears the animation.
     */
    private void startLocatingAnimation() {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(1200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(RotateAnimation.INFINITE);
        locatingIcon.startAnimation(animation);
    }

    /**
     * Joins each selected person's opinion value with commas, e.g. three persons with values a, b,
     * c give "a,b,c", and an empty selection gives "". A JSON error is only printed, and the
     * partly filled object is still returned.
     */
    private String buildSignRequestJson() {
        StringBuilder sign = new StringBuilder();
        int size = selectedPersons.size();
        for (int i = 0; i < size; i++) {
            sign.append(selectedPersons.get(i).getOpinion());
            if (i != size - 1) {
                sign.append(",");
            }
        }

        JSONObject object = new JSONObject();
        try {
            if (signPlace != null) {
                object.put("addressName", signPlace.getAddress());
                object.put("lat", signPlace.getLatitude());
                object.put("lng", signPlace.getLongitude());
            }
            object.put("sendPersons", sign.toString());
            object.put("customer", customer.getText().toString());
            object.put("remark", remark.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Compresses first so the presenter uploads the compressed file. Because photoPath is
     * overwritten, a second submit compresses the already compressed file again.
     */
    private void submitSign() {
        photoPath = compressPhoto(photoPath);
        signPresenter.sign(photoPath, buildSignRequestJson(), customer.getText().toString());
    }

    private void initPresenter() {
        signPresenter.loadLeaders();
    }

    /**
     * Handles the leaders the presenter loaded, ignoring a null or empty list. If nothing is
     * selected yet, every fetched entry is appended. Otherwise any fetched entry whose opinion
     * matches a selected one is removed from items, and the remainder is appended. For example,
     * selected [x] and fetched [x, y] leave [x, y]. Note that the caller's list is modified.
     */
    @Override
    public void showItems(List<ApprovalDetail> items) {
        if (items != null && !items.isEmpty()) {
            if (selectedPersons.isEmpty()) {
                showSelectedPersons(items);
            } else {
                // leave out persons that are already selected
                List<ApprovalDetail> duplicated = new ArrayList<>();
                for (ApprovalDetail selected : selectedPersons) {
                    for (ApprovalDetail fetched : items) {
                        if (fetched.getOpinion().equals(selected.getOpinion())) {
                            duplicated.add(fetched);
                        }
                    }
                }
                items.removeAll(duplicated);
                showSelectedPersons(items);
            }
        }
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String tipMessage) {
        showLoading(state, tipMessage);
    }

    /**
     * Stops location updates and cancels pending presenter work before the view fields are
     * cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        if (signPresenter != null) {
            signPresenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    /**
     * initView must follow bind, and initData must follow initView, because initData uses the
     * injected presenter and bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * The Handler uses the looper of the calling thread. The 1500 ms delay leaves the result
     * visible before SignActivityFinishTask runs.
     */
    @Override
    public void onSignSaved() {
        Handler handler = new Handler();
        handler.postDelayed(new SignActivityFinishTask(SignActivity.this), 1500);
    }

    /**
     * Request code 4 brings the picked place back through onActivityResult.
     */
    @OnClick(R.id.layout_locate_place)
    public void locateLayoutClicked() {
        startActivityForResult(new Intent(SignActivity.this, SelectSignPlaceActivity.class), 4);
    }

    /**
     * resultCode is not checked; whether data is null decides what happens. With a null result,
     * code 2 and code 4 return without calling super, while code 3 still clears the selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 2 comes from the photo detail screen. An empty returned path means the photo
            // was removed, so the take-photo prompts are shown again.
            case 2:
                if (data != null) {
                    photoPath = data.getStringExtra("filePath");
                    if (TextUtils.isEmpty(photoPath)) {
                        resetPhoto();
                    }
                    break;
                }
                return;
            // Clearing first makes the picker's list replace the selection, because
            // showSelectedPersons appends.
            case 3:
                selectedPersons.clear();
                if (data != null) {
                    // getPersons is read without a null check, so the extra must be present
                    // whenever data is returned.
                    SelectedPersonList list = (SelectedPersonList) data.getSerializableExtra("selectedPerson");
                    showSelectedPersons(list.getPersons());
                }
                break;
            // Code 4 is the place picker. Its PlaceInfo replaces any location fix.
            case 4:
                if (data != null) {
                    signPlace = (PlaceInfo) data.getSerializableExtra("place");
                    currentLocate.setText(signPlace.getAddress());
                    break;
                }
                return;
        }
        // Reached for handled codes that returned data and for every other request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The cached count is read again on every resume, so the dot updates after returning from the
     * record screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ApprovalCount cache = new SignCache().load();
        point.setVisibility(cache.sign > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.select_place)
    public void selectPlaceClicked() {
        startActivityForResult(new Intent(SignActivity.this, SelectSignPlaceActivity.class), 4);
    }

    /**
     * Checks in order: a photo is present, then no more than 10 × 60 × 1000 = 600000 ms have
     * passed since initData. Only then does it show the loading dialog and submit.
     */
    @OnClick(R.id.sign_submit)
    public void sendSignRequest() {
        if (TextUtils.isEmpty(photoPath)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_take_a_photo));
        } else if (SystemClock.elapsedRealtime() - signStartTime > 10 * 60 * 1000) {
            // the page must be submitted within ten minutes of opening it
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.sign_timeout));
        } else {
            // The dialog is shown before submitSign, which compresses the photo on this thread.
            DialogManager.getInstance().showLoading(SignActivity.this, null);
            submitSign();
        }
    }

    @OnClick(R.id.sign_record)
    public void showAttendanceRecord() {
        startActivity(new Intent(SignActivity.this, SignRecordActivity.class));
    }

    /**
     * Sends the current selection, wrapped in a serializable list, so the picker can start with
     * those persons checked. The result comes back as request code 3.
     */
    @OnClick(R.id.layout_notify_person)
    public void showEmployee() {
        Intent intent = new Intent(SignActivity.this, SelectNotifyPersonActivity.class);
        SelectedPersonList selected = new SelectedPersonList();
        selected.setPersons(selectedPersons);
        intent.putExtra("selectedPerson", selected);
        startActivityForResult(intent, 3);
    }

    /**
     * Request code 2 lets the detail screen return a path, or an empty one if the photo was
     * removed.
     */
    @OnClick(R.id.show_photo)
    public void showPhotoDetail() {
        Intent intent = new Intent();
        intent.setClass(this, FileLocalDetailsActivity.class);
        intent.putExtra("filePath", photoPath);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.take_photo)
    public void takePhoto() {
        openCamera();
    }
}
