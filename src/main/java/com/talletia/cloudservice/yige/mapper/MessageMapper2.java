/*
 * Maps sign status records to SignRecord models, copying the user, address and id fields and
 * deriving the read flag and sign time; toMessages keeps input order.
 */
package com.talletia.cloudservice.yige.mapper;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.model.SignStatus;
import com.talletia.cloudservice.yige.modle.SignRecord;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageMapper2 {

    @Inject
    public MessageMapper2() {
    }

    public SignRecord toMessage(SignStatus msg) {
        SignRecord m = new SignRecord();
        m.setHeadUrl(msg.headUrl);
        m.setAddress(msg.address);
        m.setUserName(msg.userName);
        m.setId(msg.id);
        // A null or empty isRead counts as read; otherwise only the exact value "Y" marks the
        // record read.
        if(TextUtils.isEmpty(msg.isRead)) {
            m.setRead(true);
        } else {
            m.setRead(msg.isRead.equals("Y"));
        }
        try {
            // The dashes in the date become dots; on any conversion exception the raw sign time is
            // kept.
            m.setSignTime(DateUtils.convertDateFormat(msg.signTime, "yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm"));
        } catch (Exception e) {
            m.setSignTime(msg.signTime);
        }
        return m;
    }

    public List<SignRecord> toMessages(List<SignStatus> data) {
        List<SignRecord> msgs = new ArrayList<>();
        for(SignStatus signStatus : data) {
            msgs.add(toMessage(signStatus));
        }
        return msgs;
    }
}
