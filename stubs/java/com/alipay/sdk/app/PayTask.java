// Stand-in for Alipay's payment SDK, which is not used here: a payment goes through
// billing.BillingStandIn, which answers unpaid ("6001", the user left the payment) unless a test
// has set paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import billing.BillingStandIn;

/** Pays an order string handed out by the server. Blocks: call it off the main thread. */
public class PayTask {

    private static final Pattern OUT_TRADE_NO = Pattern.compile("out_trade_no=([^&]*)");

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the order named by out_trade_no in orderInfo. The result map holds resultStatus
     * ("9000" paid, "6001" cancelled), memo and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Matcher matcher = OUT_TRADE_NO.matcher(orderInfo);
        if (!matcher.find()) {
            throw new IllegalArgumentException("order string has no out_trade_no: " + orderInfo);
        }
        String orderNo;
        try {
            orderNo = URLDecoder.decode(matcher.group(1), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        Map<String, String> result = new HashMap<>();
        // The activity and showLoading are ignored here, and no payment screen is shown, unlike
        // Alipay's PayTask, which opens its payment flow from the given activity; the outcome
        // comes only from BillingStandIn.
        if (BillingStandIn.pay(orderNo)) {
            result.put("resultStatus", "9000");
            result.put("memo", "paid");
            result.put("result", "out_trade_no=" + orderNo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "payment cancelled by the user");
            result.put("result", "");
        }
        return result;
    }
}
