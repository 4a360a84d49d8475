/*
 * Answers RongIM's requests for user details. One fixed account gets its name from string
 * resources, and every other id is looked up in the local employee table. Each result is also
 * pushed into the SDK's user cache before it is returned.
 */
package com.talletia.cloudservice.yige.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

final class UserInfoLoader implements RongIM.UserInfoProvider {

    final Context context;

    UserInfoLoader(Context context) {
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String id) {
        UserInfo userInfo;
        // Fixed id of the feedback account
        if (id.equals("738f91df6055412f90c64554ee9b12aa")) {
            String name = context.getResources().getString(R.string.feedback);
            userInfo = new UserInfo(id, name, null);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        } else {
            Uri imageUri;
            try {
                // An id with no matching row makes get(0) throw. Any exception lands in the catch
                // below, which falls back to the id as the display name with no avatar.
                Employee2 e = DaoManager.getInstance().getEmployeeDao().queryBuilder().
                        where(EmployeeDao.Properties.UserId.eq(id)).build().list().get(0);
                // Text10 is used as the portrait URI and Text2 as the display name; a null or
                // empty Text10 gives no portrait instead of parsing an empty string.
                if (e.getText10() == null || TextUtils.isEmpty(e.getText10())) {
                    imageUri = null;
                } else {
                    imageUri = Uri.parse(e.getText10());
                }
                userInfo = new UserInfo(id, e.getText2(), imageUri);
            } catch (Exception e) {
                userInfo = new UserInfo(id, id, null);
            }
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
        return userInfo;
    }
}
