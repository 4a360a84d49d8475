/*
 * Read-only view of one sign record. onCreate sets up the toolbar, binds views and injects the
 * presenter. It then asks the presenter to load the record named by the "get_sign_details" intent
 * extra and shows a loading dialog. The presenter delivers the record through bindData, which
 * fills every label and keeps the photo address so a tap can open it full size.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.model.SignRecord;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ServiceModule;
import com.talletia.cloudservice.yige.di.activity.SignDetailsComponent;
import com.talletia.cloudservice.yige.presenter.ItemDetailPresenter;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.view.contract.DataBindView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;

import javax.inject.Inject;

public class SignDetailsActivity extends BaseActivity implements DataBindView {
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.department)
    TextView department;
    @Bind(R.id.sign_time)
    TextView signTime;
    @Bind(R.id.sign_place)
    TextView signPlace;
    @Bind(R.id.customer)
    TextView customer;
    @Bind(R.id.notify_person)
    TextView notifyPerson;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.upload_image)
    ImageView uploadPhoto;
    @Inject
    ItemDetailPresenter presenter;

    /**
     * Set in bindData. A tap before the data arrives passes null to the viewer.
     */
    private String photoPath;

    /**
     * Must run before loadSignDetails, because presenter is null until inject, and setView is what
     * lets bindData be called.
     */
    @Override
    protected void initView() {
        SignDetailsComponent
                .builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .serviceModule(new ServiceModule())
                .build().inject(this);
        presenter.setView(this);
    }

    /**
     * Required by DataBindView. This screen does nothing on that callback.
     */
    @Override
    public void onBound() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(getResources().getString(R.string.details)).apply();
        ButterKnife.bind(this);
        initView();
        loadSignDetails(getIntent().getStringExtra("get_sign_details"));
        DialogManager.getInstance().showLoading(SignDetailsActivity.this, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_details;
    }

    private void loadSignDetails(String key) {
        presenter.loadItemDetail(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Fills the labels from the record. The time is converted from dash-separated to dot-separated
     * form, and if conversion throws, the raw string is shown instead. An empty customer, address
     * or remark shows R.string.nothing. The head image is cropped to a circle.
     */
    @Override
    public void bindData(SignRecord signRecord) {
        name.setText(signRecord.userName);
        department.setText(signRecord.department);
        try {
            signTime.setText(DateUtils.convertDateFormat(signRecord.time, "yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm"));
        } catch (Exception e) {
            signTime.setText(signRecord.time);
        }
        notifyPerson.setText(signRecord.notifyPerson);
        customer.setText(TextUtils.isEmpty(signRecord.customer) ? getResources().getString(R.string.nothing) : signRecord.customer);
        signPlace.setText(TextUtils.isEmpty(signRecord.address) ? getResources().getString(R.string.nothing) : signRecord.address);
        remark.setText(TextUtils.isEmpty(signRecord.remark) ? getResources().getString(R.string.nothing) : signRecord.remark);
        photoPath = signRecord.photo;
        Glide.with(this).load(signRecord.headUrl)
                .transform(new CircleCropTransformation(SignDetailsActivity.this))
                .placeholder(R.drawable.ic_default_head).into(head);
        // The photo is sized to the screen width by 210 dp in pixels, e.g. at density 2 the height
        // is 420 px.
        Glide.with(this).load(signRecord.photo)
                .override(getResources().getDisplayMetrics().widthPixels,
                        (int) (210 * getResources().getDisplayMetrics().density))
                .into(uploadPhoto);
    }

    /**
     * Opens the download viewer with the photo address saved in bindData. No result is expected
     * back.
     */
    @OnClick(R.id.upload_image)
    public void showImageDetails() {
        Intent intent = new Intent();
        intent.putExtra("filePath", photoPath);
        intent.setClass(SignDetailsActivity.this, FileDownloadDetailsActivity.class);
        startActivity(intent);
    }
}
