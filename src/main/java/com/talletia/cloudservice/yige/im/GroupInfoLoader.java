/*
 * Answers RongIM's requests for group details from locally saved group names. A known name is also
 * pushed into the SDK's group cache, while an unknown group gets the fixed default name, which is
 * returned but not cached.
 */
package com.talletia.cloudservice.yige.im;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

final class GroupInfoLoader implements RongIM.GroupInfoProvider {

    final String defaultName;

    GroupInfoLoader(String defaultName) {
        this.defaultName = defaultName;
    }

    @Override
    public Group getGroupInfo(String id) {
        String name = AttendanceHelper.getGroupName(AppManager.getContext(), id);
        if (TextUtils.isEmpty(name)) {
            name = defaultName;
        } else {
            RongIM.getInstance().refreshGroupInfoCache(new Group(id, name, null));
        }
        return new Group(id, name, null);
    }
}
