package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.entity.PerformanceRecord;
import com.talletia.cloudservice.yige.modle.PerformanceDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemMapper {
    @Inject
    public ItemMapper() {
    }

    /**
     * A null input gives an empty list, never null. Records are copied in order, taking title,
     * value and id.
     */
    public List<PerformanceDetail> toItems(List<PerformanceRecord> dataList) {
        List<PerformanceDetail> list = new ArrayList<>();
        if (dataList != null) {
            for (PerformanceRecord item : dataList) {
                PerformanceDetail detail = new PerformanceDetail();
                detail.setTitle(item.title);
                detail.setValue(item.value);
                detail.setId(item.id);
                list.add(detail);
            }
        }
        return list;
    }
}
