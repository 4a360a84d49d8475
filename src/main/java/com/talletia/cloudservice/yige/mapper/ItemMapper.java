package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.LoginResult;
import com.talletia.cloudservice.yige.modle.PerformanceDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemMapper {
    @Inject
    public ItemMapper() {
    }

    /**
     * A null input gives an empty list, never null. Rows are copied in order: the field name as
     * title, its content as value, and the header flag as id.
     */
    public List<PerformanceDetail> toItems(List<LoginResult> dataList) {
        List<PerformanceDetail> list = new ArrayList<>();
        if (dataList != null) {
            for (LoginResult item : dataList) {
                PerformanceDetail detail = new PerformanceDetail();
                detail.setTitle(item.message);
                detail.setValue(item.token);
                detail.setId(item.success);
                list.add(detail);
            }
        }
        return list;
    }
}
