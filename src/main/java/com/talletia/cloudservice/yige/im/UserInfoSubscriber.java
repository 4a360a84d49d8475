/*
 * Receives user ids from RongHelper.loadUserInfo and copies employee rows from the local database
 * into RongIM's user cache. Text1 or the given id becomes the user id, Text2 the name and Text10
 * the portrait. Completion and errors are ignored, since both callbacks are empty.
 */
package com.talletia.cloudservice.yige.im;

import android.net.Uri;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.db.EmployeeDao;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import rx.Subscriber;

final class UserInfoSubscriber extends Subscriber<String> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    // An empty id refreshes every employee matching the current user, otherwise only that employee
    @Override
    public void onNext(String id) {
        if (TextUtils.isEmpty(id)) {
            // Text11 is compared with the signed-in user's company id, so only that company's
            // employees are refreshed; an empty result refreshes none.
            List<Employee2> list = DaoManager.getInstance().getEmployeeDao().queryBuilder().
                    where(EmployeeDao.Properties.Text11.eq(DaoManager.getInstance().loadCurrentUser().getCompanyId())). build().list();

            UserInfo userInfo;
            Uri imageUri;
            for (Employee2 e : list) {
                if (TextUtils.isEmpty(e.getText10())) {
                    imageUri = null;
                } else {
                    imageUri = Uri.parse(e.getText10());
                }

                userInfo = new UserInfo(e.getText1(), e.getText2(), imageUri);
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
        } else {
            // Unlike UserInfoLoader there is no catch here, so an id with no matching row makes
            // get(0) throw out of onNext instead of falling back to the id.
            Employee2 e = DaoManager.getInstance().getEmployeeDao().queryBuilder().
                    where(EmployeeDao.Properties.UserId.eq(id)).build().list().get(0);
            Uri imageUri = TextUtils.isEmpty(e.getText10()) ? null : Uri.parse(e.getText10());
            UserInfo userInfo = new UserInfo(id, e.getText2(), imageUri);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }
}
