/*
 * Shows a single image whose path comes from the "path" intent extra. After the views are bound
 * and the toolbar is set, loading is posted to the decor view as an ImageLoadRunnable. It
 * therefore runs on the UI thread once the current message, including onCreate, has finished.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;

public class ImageDetailsActivity extends BaseActivity {

    @Bind(R.id.image)
    ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.details)).apply();
        // A missing "path" extra passes null on to the runnable.
        showImage(getIntent().getStringExtra("path"));
    }

    private void showImage(final String imagePath) {
        getWindow().getDecorView().post(new ImageLoadRunnable(this, imagePath));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
