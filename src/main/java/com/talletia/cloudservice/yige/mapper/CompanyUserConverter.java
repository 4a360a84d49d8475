/*
 * Copies the fields of each CompanyInfo into a generic ListItem, either for a single company or
 * across a whole list. The list method keeps the input order and produces one item per company.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.modle.ListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyUserConverter {
    @Inject
    public CompanyUserConverter() {
    }

    public ListItem convertCompanyUser(CompanyInfo companyInfo) {
        ListItem item = new ListItem();
        item.setId(companyInfo.companyCode);
        item.setName(companyInfo.companyLogo);
        item.setCode(companyInfo.companyName);
        item.setType(companyInfo.id);
        item.setValue(companyInfo.userName);
        return item;
    }

    public List<ListItem> convertCompanyUsers(List<CompanyInfo> companyInfos) {
        List<ListItem> items = new ArrayList<>();
        // A null list throws NullPointerException from the for-each; an empty list gives an empty
        // result.
        for (CompanyInfo company : companyInfos) {
            items.add(convertCompanyUser(company));
        }
        return items;
    }
}
