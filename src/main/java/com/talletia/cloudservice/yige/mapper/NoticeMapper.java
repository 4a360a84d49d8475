/*
 * Converts Notice records into AttendanceItem objects, copying title, date, notice id, outline and
 * publisher unchanged. The list method returns one item per notice, in input order.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.Notice;
import com.talletia.cloudservice.yige.modle.AttendanceItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeMapper {
    @Inject
    public NoticeMapper() {
    }

    public AttendanceItem toNotice(Notice notice) {
        AttendanceItem result = new AttendanceItem();
        result.setTitle(notice.title);
        result.setDate(notice.date);
        result.setNoticeId(notice.noticeId);
        result.setOutline(notice.outLine);
        result.setPublisher(notice.publisher);
        return result;
    }

    public List<AttendanceItem> toNoticeList(List<Notice> noticeList) {
        List<AttendanceItem> list = new ArrayList<>();
        // There is no null check, so a null list throws; an empty one gives an empty result.
        for (Notice item : noticeList) {
            list.add(toNotice(item));
        }
        return list;
    }
}
