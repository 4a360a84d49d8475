/*
 * Maps each SectionData to a SalaryItem, copying title, value and header. It adds an in-section
 * flag computed from the positions of the header rows.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.SectionData;
import com.talletia.cloudservice.yige.modle.SalaryItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SectionMapper {
    @Inject
    public SectionMapper() {
    }

    private SalaryItem toSection(SectionData data, boolean isInSection) {
        SalaryItem section = new SalaryItem();
        section.setTitle(data.title);
        section.setValue(data.value);
        section.setHeader(data.header);
        section.setInSection(isInSection);
        return section;
    }

    public List<SalaryItem> toSections(List<SectionData> dataList) {
        List<SalaryItem> sections = new ArrayList<>();
        int length = dataList.size();
        // Both bounds start at length, so if no header is titled 基本信息, no index lies strictly
        // between them and every row is flagged false.
        int sectionBegin = length;
        int sectionEnd = length;
        // Items after the "基本信息" header and before the last header following it belong to the section.
        for (int i = 0; i < length; i++) {
            SectionData section = dataList.get(i);
            if (section.header) {
                if (section.title.equals("基本信息")) {
                    sectionBegin = i;
                }
            }
            if (section.header) {
                if (i > sectionBegin) {
                    sectionEnd = i;
                }
            }
        }
        for (int i = 0; i < length; i++) {
            // Both bounds are exclusive, and headers inside them count too. With headers at 0
            // (基本信息), 3 and 6 in eight rows, rows 1 to 5 are in the section.
            if (i > sectionBegin && i < sectionEnd) {
                sections.add(toSection(dataList.get(i), true));
            } else {
                sections.add(toSection(dataList.get(i), false));
            }
        }
        return sections;
    }
}
