/*
 * Plain row object for sectioned lists: one constructor fills two parallel sets of fields, so code
 * written against either naming reads the same row.
 */
package com.talletia.cloudservice.yige.data.model;

/**
 * One row of a sectioned list: a header row (header true, title only) or a name/value row. The
 * parsers call the three values name, content and group, the list mappers title, value and header;
 * both sets hold the same values. current marks the row of the current period.
 */
public class SectionData {
    public String name;
    public String content;
    public boolean group;

    public String title;
    public String value;
    public boolean header;

    public boolean current;

    /**
     * Both sets are copied only here; assigning name, content or group later does not update
     * title, value or header, or the reverse. current is not set here and starts false.
     */
    public SectionData(String name, String content, boolean group) {
        this.name = name;
        this.content = content;
        this.group = group;
        this.title = name;
        this.value = content;
        this.header = group;
    }
}
