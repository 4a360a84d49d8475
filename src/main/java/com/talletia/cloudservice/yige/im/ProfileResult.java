/*
 * Read-only holder that exposes a nested name through getData().getName(); getData() returns null
 * until something fills the field.
 */
package com.talletia.cloudservice.yige.im;

public class ProfileResult {
    private ProfileData data;

    public ProfileData getData() {
        return data;
    }

    public static class ProfileData {
        private String name;

        public String getName() {
            return name;
        }
    }
}
