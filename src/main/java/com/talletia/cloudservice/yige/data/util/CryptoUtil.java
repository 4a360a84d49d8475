/*
 * Static helper that hashes a string with MessageDigest and writes the digest as hex text.
 */
package com.talletia.cloudservice.yige.data.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way digest of a password: lower-case hex MD5 of its UTF-8 bytes, so the typed password is
 * compared with the stored digest, never stored itself.
 */
public class CryptoUtil {

    private CryptoUtil() {
    }

    public static String encrypt(String text) {
        // A null input gives "", not the digest of an empty string.
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff makes each byte an unsigned value, so it prints as exactly two hex
                // digits; the 16-byte MD5 digest becomes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is expected to provide MD5, so this branch only wraps the
            // checked exception as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
