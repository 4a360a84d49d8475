/*
 * Adapts PickerData for a picker: getNames passes the data's own name list through, and toComments
 * copies each picker item, in order, into a new ApprovalProcessItem.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.PickerData;
import com.talletia.cloudservice.yige.data.model.PickerData.PickerItem;
import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentMapper {

    @Inject
    public CommentMapper() {

    }

    public List<String> getNames(PickerData p) {
        return p.getNames();
    }

    public List<ApprovalProcessItem> toComments(PickerData p) {
        List<ApprovalProcessItem> items = new ArrayList<>();
        for(PickerItem item : p.getItems()) {
            ApprovalProcessItem c = new ApprovalProcessItem();
            c.setId(item.id);
            // The sort order is stored as text via String.valueOf.
            c.setSortOrder(String.valueOf(item.sortOrder));
            c.setLabel(item.label);
            c.setSelected(item.selected);
            c.setHint(item.hint);
            c.setExtra(item.extra);
            c.setDetail(item.detail);
            // The item's opinion is carried as the reject reason.
            c.setRejectReason(item.opinion);
            c.setValue(item.value);
            items.add(c);
        }
        return items;
    }


}
