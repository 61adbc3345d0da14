/*
 * Carries a user's VIP goods code and remaining search count, read through getters; the class has
 * no setters and no constructor arguments.
 */
package com.android.baselib.util.user;

/**
 * A user's VIP: vipType is the goods code ("UN_LIMIT_VIP", "LIMIT50_VIP", "LIMIT20_VIP") and
 * remainTimes the searches left.
 */
public class UserVip {

    private String vipType;
    private int remainTimes;

    public String getVipType() {
        return vipType;
    }

    public int getRemainTimes() {
        return remainTimes;
    }
}
