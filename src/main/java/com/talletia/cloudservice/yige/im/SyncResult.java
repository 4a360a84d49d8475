/*
 * Holds a group sync response whose payload carries one group's id, name, member ids and admin
 * ids. They are read only through getters and stay null unless something fills the fields, since
 * no setter or constructor here does.
 */
package com.talletia.cloudservice.yige.im;

import java.util.List;

public class SyncResult {
    private GroupPayload payload;

    public GroupPayload getPayload() {
        return payload;
    }

    public static class GroupPayload {
        private String groupId;

        private String groupName;

        private List<String> memberIds;

        private List<String> adminIds;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<String> getMemberIds() {
            return memberIds;
        }

        public List<String> getAdminIds() {
            return adminIds;
        }
    }
}
