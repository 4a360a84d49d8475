// Stand-in for RongCloud IMKit/IMLib: a group notification payload (who did what to the group), sent
// into group conversations by the server side (MemoryCloud.sendFrom).
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

/**
 * No CREATOR field here, unlike RongCloud's GroupNotificationMessage, so writeToParcel has no
 * matching reader and the payload cannot be read back from a Parcel.
 */
public class GroupNotificationMessage extends MessageContent {
    private final String operatorUserId;
    private final String operation;
    private final String data;
    private final String message;

    private GroupNotificationMessage(String operatorUserId, String operation, String data, String message) {
        this.operatorUserId = operatorUserId;
        this.operation = operation;
        this.data = data;
        this.message = message;
    }

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        return new GroupNotificationMessage(operatorUserId, operation, data, message);
    }

    public String getOperatorUserId() { return operatorUserId; }

    public String getOperation() { return operation; }

    public String getData() { return data; }

    public String getMessage() { return message; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operatorUserId);
        dest.writeString(operation);
        dest.writeString(data);
        dest.writeString(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
