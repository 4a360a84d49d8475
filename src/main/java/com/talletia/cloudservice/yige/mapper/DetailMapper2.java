/*
 * Converts an ApprovalDetail into a DetailModel for display. toDetail copies the title, subtitle
 * and status, then calls toEntries. toEntries turns each step into an entry named by its step
 * name, and toItems turns that step's items into key/value item models. Output keeps the input
 * order, and the mapper holds no state.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.ApprovalDetail;
import com.talletia.cloudservice.yige.data.model.ApprovalDetail.DetailItem;
import com.talletia.cloudservice.yige.data.model.ApprovalDetail.DetailStep;
import com.talletia.cloudservice.yige.modle.DetailModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailMapper2 {

    @Inject
    public DetailMapper2() {
    }

    private DetailModel.DetailItemModel toItem(DetailItem i) {
        DetailModel.DetailItemModel item = new DetailModel.DetailItemModel();
        item.setValue(i.value);
        item.setKey(i.key);
        return item;
    }

    private DetailModel.DetailEntryModel toEntry(DetailStep e) {
        DetailModel.DetailEntryModel entry = new DetailModel.DetailEntryModel();
        entry.setName(e.stepName);
        entry.setItems(toItems(e.items));
        return entry;
    }

    private List<DetailModel.DetailItemModel> toItems(List<DetailItem> data) {
        List<DetailModel.DetailItemModel> items = new ArrayList<>();
        // A null or empty item list yields a new empty list, so every entry gets a non-null item
        // list.
        if(data == null || data.isEmpty()) {
            return items;
        }
        for(DetailItem i : data) {
            items.add(toItem(i));
        }
        return items;
    }

    private List<DetailModel.DetailEntryModel> toEntries(List<DetailStep> data) {
        List<DetailModel.DetailEntryModel> entries = new ArrayList<>();
        // Likewise, a detail with null or empty steps gets an empty entry list rather than null.
        if(data == null || data.isEmpty()) {
            return entries;
        }
        for(DetailStep e : data) {
            entries.add(toEntry(e));
        }
        return entries;
    }

    public DetailModel toDetail(ApprovalDetail m) {
        DetailModel d = new DetailModel();
        d.setTitle(m.title);
        d.setSubtitle(m.subtitle);
        d.setStatus(m.status);
        d.setEntries(toEntries(m.steps));
        return d;
    }
}
