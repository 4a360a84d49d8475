/*
 * Result of a check: a valid flag plus a message string.
 */
package com.talletia.cloudservice.yige.data.model;

public class CheckResult {

    public boolean valid;
    public String message;
}
