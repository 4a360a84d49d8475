/*
 * Static entry points that plug UserInfoLoader and GroupInfoLoader into RongIM as its providers,
 * push user details through UserInfoSubscriber, and store a group name both locally and in
 * RongIM's cache.
 */
package com.talletia.cloudservice.yige.im;

import android.content.Context;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import rx.Observable;

public class RongHelper {
    public static void initUserInfoProvider(Context context) {
        RongIM.setUserInfoProvider(new UserInfoLoader(context), true);
    }

    /**
     * Runs on the calling thread because no scheduler is set; an empty id refreshes the whole
     * company.
     */
    public static void loadUserInfo(String id) {
        Observable.just(id).subscribe(new UserInfoSubscriber());
    }

    public static void updateGroupInfo(String id, String name) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            return;
        }
        // Saving locally first lets GroupInfoLoader return this name later instead of its default.
        AttendanceHelper.saveGroupName(AppManager.getContext(), id, name);
        Group group = new Group(id, name, null);
        RongIM.getInstance().refreshGroupInfoCache(group);
    }

    public static void initGroupInfoProvider(String defaultName) {
        RongIM.setGroupInfoProvider(new GroupInfoLoader(defaultName), true);
    }
}
