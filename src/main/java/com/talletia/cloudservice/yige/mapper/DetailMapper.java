/*
 * Copies a DetailData profile into a ProfileInfo field by field. Thirteen values, from nickname
 * through realName, are each passed to the setter of the same name, with no conversion, defaults
 * or null checks.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.DetailData;
import com.talletia.cloudservice.yige.modle.ProfileInfo;

import javax.inject.Inject;

public class DetailMapper {
    @Inject
    public DetailMapper() {
    }

    public ProfileInfo toDetail(DetailData data) {
        ProfileInfo info = new ProfileInfo();
        info.setNickname(data.nickname);
        info.setBirthday(data.birthday);
        info.setGender(data.gender);
        info.setCompany(data.company);
        info.setJobTitle(data.jobTitle);
        info.setAvatarUrl(data.avatarUrl);
        info.setMobile(data.mobile);
        info.setEmail(data.email);
        info.setSignature(data.signature);
        info.setHometown(data.hometown);
        info.setEducation(data.education);
        info.setAddress(data.address);
        info.setRealName(data.realName);
        return info;
    }
}
