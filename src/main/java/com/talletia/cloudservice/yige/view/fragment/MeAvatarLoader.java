package com.talletia.cloudservice.yige.view.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

/**
 * Loads the current user's avatar (getEmployeeInfo holds its address), cropped to a circle,
 * into the profile header.
 */
class MeAvatarLoader implements Runnable {
    final MeFragment fragment;
    final ImageView userIcon;

    MeAvatarLoader(MeFragment fragment, ImageView userIcon) {
        this.fragment = fragment;
        this.userIcon = userIcon;
    }

    @Override
    public void run() {
        if (fragment.activity == null || fragment.activity.isFinishing() || userIcon == null) {
            return;
        }
        String url = null;
        try {
            url = DaoManager.getInstance().loadCurrentUser().getEmployeeInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(fragment.activity)
                .load(url)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .dontAnimate()
                .transform(new CircleCropTransformation(fragment.activity))
                .into(userIcon);
    }
}
