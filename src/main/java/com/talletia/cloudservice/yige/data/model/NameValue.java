/*
 * Plain pair of name and value strings, both null until set.
 */
package com.talletia.cloudservice.yige.data.model;

public class NameValue {

    public String name;
    public String value;
}
