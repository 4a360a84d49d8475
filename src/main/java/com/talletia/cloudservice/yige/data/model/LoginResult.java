/*
 * Login outcome: success flag, message and token, all set together through the only constructor.
 */
package com.talletia.cloudservice.yige.data.model;

public class LoginResult {

    public boolean success;
    public String message;
    public String token;

    public LoginResult(boolean success, String message, String token) {
        this.success = success;
        this.message = message;
        this.token = token;
    }
}
