/*
 * The Gson target for the token's decoded payload; getUser returns null when the JSON has no user,
 * and UserUtils checks for that.
 */
package com.android.baselib.util.user;

/**
 * The payload of the user token: {"user": {...}}.
 */
public class TokenUser {

    private User user;

    public TokenUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
