/*
 * Unchecked error that carries a numeric code plus either a string resource or a plain message,
 * and getMessageText chooses which text to show. The constructors that take a code map known codes
 * to resources through resolveMessageResId, while the String constructor sets no resource.
 * Throwable's own detail message is never set, so getMessage() returns null and callers read the
 * text through getMessageText.
 */
package com.talletia.cloudservice.yige.data.error;

import android.content.Context;
import android.text.TextUtils;

import yige.cloudservice.zte.com.data.R;

/**
 * <p>Description: 业务模块抛出的错误基类
 */
public class ServiceException extends RuntimeException {
    private String message = "Unknown error";
    private int errorCode = -1;
    private int messageResId = -1; //该资源用于记录本地错误或系统错误的提示文本,对应的提示文本在string资源文件中

    public ServiceException(int errorCode) {
        this.errorCode = errorCode;
        resolveMessageResId(this.errorCode);
    }

    /**
     * A non-empty message is stored, but for codes that have a resource getMessageText still
     * returns the resource text. For example, code 1 with any message shows connect_error.
     */
    public ServiceException(int errorCode, String message) {
        this.errorCode = errorCode;
        resolveMessageResId(this.errorCode);
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
    }

    /**
     * An empty message, a null message or the literal text null becomes Unknown error.
     * messageResId stays -1, so getMessageText returns this message.
     */
    public ServiceException(String message) {
        this.message = message;
        if(TextUtils.isEmpty(this.message) || "null".equals(this.message)) {
            this.message = "Unknown error";
        }
        this.errorCode = -1;
    }

    private void resolveMessageResId(int errorCode) {
        // Case -1 has no break and falls into case 0, so code -1 also gets server_error. Any code
        // other than -1, 0, 1, 2, 4 or 6 leaves messageResId at -1.
        switch (errorCode) {
            case -1:
                this.message = "Unknown error";
            case 0:
                this.messageResId = R.string.server_error;
                break;
            case 1:
                this.messageResId = R.string.connect_error;
                break;
            case 2:
                this.messageResId = R.string.response_error;
                break;
            case 4:
                this.messageResId = R.string.parse_error;
                break;
            case 6:
                this.messageResId = R.string.query_sql_error;
                break;
            default:
                this.errorCode = errorCode;
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessageText(Context context) {
        return messageResId != -1 ? context.getResources().getString(messageResId) : message;
    }
}
