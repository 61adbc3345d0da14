// Stand-in for the payment services (Alipay, WeChat pay), which are not served here: a payment
// answers unpaid, unless a test has set paid; then the app-server replacement gets its payment
// notice, as the real payment service would send it.
package billing;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** The one place where payments are decided. Default: unpaid. */
public final class BillingStandIn {

    private static volatile boolean paid;

    private BillingStandIn() {
    }

    /** Only tests call this. */
    public static void setPaidForTest(boolean paid) {
        BillingStandIn.paid = paid;
    }

    /**
     * Pays the order. Unpaid: returns false. Paid: POSTs {"orderNo": orderNo} to
     * &lt;app.server.url&gt;pay/notify and returns true. Blocks while it posts: call it off the main
     * thread.
     */
    public static boolean pay(String orderNo) {
        if (!paid) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection)
                    new URL(System.getProperty("app.server.url") + "pay/notify").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("orderNo", orderNo).toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("payment notice answered HTTP " + status);
            }
            return true;
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("payment notice failed", e);
        }
    }
}
