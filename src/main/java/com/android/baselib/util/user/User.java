/*
 * Gson fills these fields from the token payload. Gson uses the default constructor, so fields
 * absent from the JSON keep the initial values written here, while an explicit JSON null
 * overwrites them with null.
 */
package com.android.baselib.util.user;

/**
 * The user carried in the token. loginType is "guest" or "phone"; a guest's phone is "".
 * userVipObj is null when the user is not a VIP.
 */
public class User {

    private long id;
    private String nickname = "";
    private String phone = "";
    private String headImgUrl = "";
    /**
     * UserUtils.isGuest treats every value except "phone" as a guest, null included.
     */
    private String loginType = "guest";
    private UserVip userVipObj;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getLoginType() {
        return loginType;
    }

    public UserVip getUserVipObj() {
        return userVipObj;
    }
}
