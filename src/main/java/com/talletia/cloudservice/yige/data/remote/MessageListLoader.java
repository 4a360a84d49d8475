/*
 * Serves the current user's messages from the local database instead of the network, so the args
 * are ignored. The rows are read at call time and wrapped in Observable.just.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Message3;
import com.talletia.cloudservice.yige.data.cache.db.MessageDao;
import com.talletia.cloudservice.yige.data.model.ApprovalRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MessageListLoader extends BaseApiRequest {
    @Inject
    public MessageListLoader() {
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // The query runs when executeWithArgs is called, not when the Observable is subscribed, so
        // later database changes are not seen by an existing Observable.
        List<ApprovalRecord> messages = loadLocalMessages();
        return Observable.just(messages);
    }

    // Loads the current user's stored messages, newest first
    private List<ApprovalRecord> loadLocalMessages() {
        List<ApprovalRecord> list = new ArrayList<>();
        // Filters on userProperty equal to the current user's id and adds no ordering clause, so
        // the list keeps whatever order the query returns.
        List<Message3> messages = DaoManager.getInstance().getMessageDao().queryBuilder()
                .where(MessageDao.Properties.userProperty.eq(DaoManager.getInstance().loadCurrentUser().getId()))
                .build().list();
        for (Message3 message : messages) {
            // Copies the generic numbered columns of each row into named ApprovalRecord fields; a
            // change to how messages are stored must keep this column mapping in step.
            ApprovalRecord approvalRecord = new ApprovalRecord();
            approvalRecord.title = message.getText1();
            approvalRecord.content = message.getText2();
            approvalRecord.title = message.getText3();
            approvalRecord.type = message.getNumber1();
            approvalRecord.id = message.getText4();
            approvalRecord.bizId = message.getText5();
            approvalRecord.approvalType = message.getNumber2();
            approvalRecord.year = message.getNumber3();
            approvalRecord.month = message.getNumber4();
            approvalRecord.selected = message.getFlag1();
            // The row id serves as the record's timestamp.
            approvalRecord.timestamp = message.getId();
            list.add(approvalRecord);
        }
        // Reversing flips the query order. For example, rows returned as A, B, C come out as C, B,
        // A.
        Collections.reverse(list);
        return list;
    }
}
