/*
 * Turns member records into io.rong.imlib UserInfo objects built from the user id, user name and
 * avatar Uri; toUserInfos keeps list order.
 */
package com.talletia.cloudservice.yige.mapper;

import android.net.Uri;
import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.model.MemberItem;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInfoMapper {
    @Inject
    public UserInfoMapper() {
    }

    public UserInfo toUserInfo(MemberItem item) {
        // A null or empty headPic gives Uri.EMPTY instead of being parsed.
        Uri uri = Uri.EMPTY;
        if (!TextUtils.isEmpty(item.headPic)) {
            uri = Uri.parse(item.headPic);
        }
        return new UserInfo(item.userId, item.userName, uri);
    }

    public List<UserInfo> toUserInfos(List<MemberItem> items) {
        List<UserInfo> userInfos = new ArrayList<>();
        for (MemberItem item : items) {
            userInfos.add(toUserInfo(item));
        }
        return userInfos;
    }
}
