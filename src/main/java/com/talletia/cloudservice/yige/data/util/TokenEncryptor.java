/*
 * Static helper that encodes the token with Android's Base64, which any holder can reverse.
 */
package com.talletia.cloudservice.yige.data.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Form of the session token kept in the user row: Base64 (no wrap) of its UTF-8 bytes. The stored
 * form is what the requests send as "token".
 */
public class TokenEncryptor {

    private TokenEncryptor() {
    }

    public static String encrypt(String token) {
        // A null token gives "", not an encoding of empty input.
        if (token == null) {
            return "";
        }
        // NO_WRAP leaves out the line breaks Base64 would otherwise insert, so the value fits on
        // one line.
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
