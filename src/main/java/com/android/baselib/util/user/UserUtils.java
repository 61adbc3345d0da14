/*
 * Static access to the token kept in the CommonUtils store under KEY_TOKEN. saveToken replaces it,
 * and every other method re-reads and re-decodes it on each call, so a new token shows at once in
 * isGuest, isVip and isUnlimitedVip.
 */
package com.android.baselib.util.user;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import common.CommonUtils;

/**
 * The stored user token and the user it carries. The token is JWT-shaped,
 * base64url(header).base64url(payload).base64url(signature); only the payload is read here (the
 * server signs and checks it).
 */
public class UserUtils {

    private static final String KEY_TOKEN = "token";

    public static void saveToken(String token) {
        CommonUtils.getInstance().putString(KEY_TOKEN, token);
    }

    /** The stored token, or "" when there is none. */
    public static String getToken() {
        return CommonUtils.getInstance().getString(KEY_TOKEN, "");
    }

    /**
     * The token's payload; without a token, a guest with empty fields.
     */
    public static TokenUser getTokenUser() {
        // Needs exactly three dot-separated parts; anything else, including no token, skips
        // decoding and gives the fallback guest.
        String[] parts = getToken().split("\\.");
        if (parts.length == 3) {
            // The payload is base64url without padding. Input that is not valid base64, or not
            // valid JSON below, throws out of this method, because nothing here catches it.
            String json = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                    StandardCharsets.UTF_8);
            TokenUser tokenUser = new Gson().fromJson(json, TokenUser.class);
            // A payload of JSON null, or one without a user, also falls back to the guest.
            if (tokenUser != null && tokenUser.getUser() != null) {
                return tokenUser;
            }
        }
        // The fallback User has id 0 and no VIP, so isGuest is true and both VIP checks are false.
        return new TokenUser(new User());
    }

    public static boolean isGuest() {
        return !"phone".equals(getTokenUser().getUser().getLoginType());
    }

    public static boolean isVip() {
        return getTokenUser().getUser().getUserVipObj() != null;
    }

    public static boolean isUnlimitedVip() {
        UserVip vip = getTokenUser().getUser().getUserVipObj();
        // The constant is compared first, so a null vipType gives false rather than throwing.
        return vip != null && "UN_LIMIT_VIP".equals(vip.getVipType());
    }
}
