/*
 * About screen whose entries open WebActivity with a "url" and "title" extra, or start the HR and
 * friends share screens without extras. onCreate runs super.onCreate first, then binds the
 * @OnClick handlers through ButterKnife and sets up the toolbar with a back button; onDestroy
 * unbinds.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.overscroll.ScrollViewActivity;

public class AboutActivity extends ScrollViewActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {

        // Layout must contain every id bound in bind and the R.id.scroll view used below.
        return R.layout.activity_about;
    }

    @Override
    public ScrollView getScrollView() {

        // Supplies the scrollable view to ScrollViewActivity; if the layout lacks R.id.scroll,
        // findViewById returns null and that null is returned.
        return (ScrollView) findViewById(R.id.scroll);
    }

    @OnClick(R.id.yige_website)
    public void yigeWebSite() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        // "url" and "title" are the extra keys WebActivity receives; the title comes from a string
        // resource, so it follows the device locale.
        intent.putExtra("url", "http://www.portal.example/");
        intent.putExtra("title", getResources().getString(R.string.yige_website));
        startActivity(intent);
    }

    @OnClick(R.id.yige_hr_tutorials)
    public void hrTourials() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("url", "https://hr.portal.example/");
        intent.putExtra("title", getResources().getString(R.string.yige_hr_tutorials));
        startActivity(intent);
    }

    @OnClick(R.id.yige_employee_tutorials)
    public void employeeTourials() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        // Same address as the HR tutorials entry; only the title extra differs.
        intent.putExtra("url", "https://hr.portal.example/");
        intent.putExtra("title", getResources().getString(R.string.yige_employee_tutorials));
        startActivity(intent);
    }

    @OnClick(R.id.share_to_hr)
    public void shareToHr() {
        Intent intent = new Intent();
        // The share screens are started with no extras.
        intent.setClass(this, HrShareActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.share_to_friend)
    public void shareToFriend() {
        Intent intent = new Intent();
        intent.setClass(this, FriendsShareActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate lets the ButterKnife binder find the required views and
        // attach the click handlers.
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.about_yige)).apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind after super.onDestroy; for this activity it does nothing, since the binder stores
        // no fields.
        ButterKnife.unbind(this);
    }
}
