/*
 * Base class that supplies a checked flag starting as false.
 */
package com.talletia.cloudservice.yige.data.model;

/**
 * @Description: 考勤类型复选框
 */
public class ToggleBase {
    public ToggleBase(){
        checked=false;
    }
    public boolean checked;
}
