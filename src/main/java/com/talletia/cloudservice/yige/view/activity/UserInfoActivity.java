/*
 * Shows a user's profile: a header with avatar, name and company above a list of grouped details.
 * onCreate injects the presenter, builds the list with an inflated header, starts the load and
 * shows a loading dialog. The presenter answers through showUserInfo, which fills the header and
 * hands the groups to the adapter, or through showWarning.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerUserInfoComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DefaultUseCaseModule;
import com.talletia.cloudservice.yige.modle.DetailModel;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter2;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;
import com.talletia.cloudservice.yige.view.adapter.UserInfoAdapter;
import com.talletia.cloudservice.yige.view.adapter.header.HeaderAdapterWrapper;
import com.talletia.cloudservice.yige.view.contract.UserInfoView;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity implements UserInfoView {

    @Bind(R.id.user_info)
    RecyclerView userInfo;

    @Inject
    UserInfoPresenter2 presenter;

    /**
     * These views live inside the inflated header, not the activity layout. They are therefore
     * found by hand in bindHeaderViews rather than bound by ButterKnife.
     */
    private ImageView headImage;
    private TextView nameView, companyView;

    private UserInfoAdapter adapter;

    private void bindHeaderViews(View view) {
        headImage = (ImageView) view.findViewById(R.id.user_head);
        nameView = (TextView) view.findViewById(R.id.name);
        companyView = (TextView) view.findViewById(R.id.company);
    }

    private void initRecyclerView() {
        userInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts without groups; showUserInfo supplies them later.
        adapter = new UserInfoAdapter(null);
        // userInfo is passed as the parent only for layout params; the view is not attached here,
        // and the header wrapper adds it to the list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.recycler_header_user_info, userInfo, false);
        // Lets the list's children, including the header, draw outside the list's bounds.
        userInfo.setClipChildren(false);
        bindHeaderViews(headerView);
        // bindHeaderViews has already run, so the header fields point into this same header view
        // that the wrapper adds.
        HeaderAdapterWrapper.wrap(adapter).addHeader(userInfo, headerView);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.cl_user_info_top_color);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        DaggerUserInfoComponent.builder().applicationComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .defaultUseCaseModule(new DefaultUseCaseModule())
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this)
            .setBackVisible(true)
            .setTitleColor(getResources().getColor(R.color.cl_white))
            .setTitle(getResources().getString(R.string.user_info))
            .setBackImage(R.drawable.selector_tv_navigation_white)
            .setBackgroundRes(R.color.cl_user_info_top_color)
            .apply();
        // initView is called here to inject the presenter before loadUserInfo uses it.
        // initRecyclerView must also finish first, since showUserInfo writes to the header views
        // and the adapter it sets up.
        initView();
        initRecyclerView();
        presenter.loadUserInfo();
        DialogManager.getInstance().showLoading(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void showUserInfo(DetailModel userViewModel) {
        // The default head image shows while the avatar loads and replaces it on error. The loaded
        // image is cropped to a circle and cross-faded in.
        Glide.with(this)
            .load(userViewModel.getAvatarUrl())
            .error(R.drawable.ic_default_head)
            .placeholder(R.drawable.ic_default_head)
            .transform(new CircleCropTransformation(this))
            .crossFade()
            .into(headImage);
        nameView.setText(userViewModel.getName());
        companyView.setText(userViewModel.getCompany());
        adapter.setGroups(userViewModel.getGroups());
    }

    @Override
    public void showWarning(LoadingDialog.LoadingState state, String hint) {
        showLoading(state, hint);
    }
}
