// Stand-in for RongCloud IMKit/IMLib: the client's callback types and status enums; the work is done by
// MemoryCloud and RongIM.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode { IPC_DISCONNECT, PARAMETER_ERROR, REJECTED_BY_BLACKLIST, UNKNOWN }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess receives the connected user's id. */
    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }
}
